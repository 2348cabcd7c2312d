/*
 * A LinearLayout that fills itself with CV entry rows, picking the row layout by a Type read from
 * its XML attribute. The "collection" binding adapter clears the existing children and passes the
 * list to the setter matching that type. School, studies and practice entries get a row only when
 * isComplete returns true, while documents always get one. Lists arrive as RealmObject and are
 * cast to the model type, so their contents must match the view's type.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.data.model.Practice;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.databinding.ItemCvDocumentsBinding;
import de.ixletec.talenthero.databinding.ItemCvPracticeBinding;
import de.ixletec.talenthero.databinding.ItemCvSchoolBinding;
import de.ixletec.talenthero.databinding.ItemCvStudiesBinding;

import io.realm.RealmObject;

import java.util.List;

public class OverviewCollectionView extends LinearLayout {

    /**
     * The declaration order matters, because the attribute's integer value is used as the ordinal,
     * for example 2 selects PRACTICE.
     */
    enum Type {SCHOOL, STUDIES, PRACTICE, DOCUMENT}

    /**
     * Stays null when the attribute is missing; setCollection switches on it, and switching on
     * null throws NullPointerException.
     */
    private Type type;

    public OverviewCollectionView(Context context) {
        this(context, null);
    }

    public OverviewCollectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverviewCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default style attribute and resource are both 0, so only the XML attributes and the
        // theme are consulted.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.OverviewCollectionView,
                0, 0);

        try {
            // Index 0 is the first attribute in the OverviewCollectionView styleable; without a
            // value, type is left unset.
            if (a.hasValue(0)) {
                type = Type.values()[a.getInt(0, 0)];
            }
        } finally {
            // Recycling in finally returns the TypedArray even if the lookup throws.
            a.recycle();
        }
    }


    /**
     * Appends without clearing, so calling it directly twice duplicates rows; any element that is
     * not a School throws ClassCastException.
     */
    public void setSchools(List<RealmObject> schools) {
        for (RealmObject schoolItem : schools) {
            School school = (School) schoolItem;
            if (school.isComplete()) {
                ItemCvSchoolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout
                        .item_cv_school, this, true);
                binding.setData(school);
                // Only school rows request a divider.
                binding.setUseDivider(true);
            }
        }
    }

    public void setStudies(List<RealmObject> studies) {
        for (RealmObject studyItem : studies) {
            Studies study = (Studies) studyItem;
            if(study.isComplete()){
                ItemCvStudiesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.item_cv_studies,this,true);
                binding.setData(study);
            }
        }
    }

    public void setPractice(List<RealmObject> practice) {
        for (RealmObject practiceItem : practice) {
            Practice practiceObj = (Practice) practiceItem;
            if(practiceObj.isComplete()){
                ItemCvPracticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.item_cv_practice,this,true);
                binding.setData(practiceObj);
            }
        }
    }

    /**
     * Documents skip the completeness check, so each element gets a row.
     */
    public void setDocuments(List<RealmObject> documents) {
        for (RealmObject documentItem : documents) {
            Document document = (Document) documentItem;

            ItemCvDocumentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout
                    .item_cv_documents,this,true);
            binding.setData(document);
        }
    }

    public Type getType() {
        return type;
    }

    @BindingAdapter("collection")
    public static void setCollection(OverviewCollectionView collectionView, List<RealmObject> schools) {
        // Clearing first keeps repeated bindings from stacking old rows.
        collectionView.removeAllViews();
        switch (collectionView.getType()) {
            case SCHOOL:
                collectionView.setSchools(schools);
                break;
            case STUDIES:
                collectionView.setStudies(schools);
                break;
            case PRACTICE:
                collectionView.setPractice(schools);
                break;
            case DOCUMENT:
                collectionView.setDocuments(schools);
                break;
        }
    }
}
