/*
 * Binds one study entry of a CV layout to a Studies object. setData stores the object and marks it
 * dirty, and executeBindings later copies its timespan, name, city, course, graduation and average
 * into the text views. Pending work is tracked in the mDirtyFlags bit mask, guarded by
 * synchronizing on the instance: invalidateAll and setData set bits, and executeBindings reads and
 * clears them together before touching any view. Course, graduation and average each decide
 * whether their label and value views are shown. The static inflate and bind methods create
 * instances from the item_cv_studies layout.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemCvStudiesBinding extends ViewDataBinding {
    /**
     * With no included layouts and no views located by id alone, every bound view is found through
     * the binding tags that mapBindings reads.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CustomFontTextView city;
    public final CustomFontTextView graduationAverage;
    private final LinearLayout container;
    private final FrameLayout averageContainer;
    private final CustomFontTextView courseLabelView;
    private final CustomFontTextView courseView;
    private final CustomFontTextView graduationLabelView;
    private final CustomFontTextView graduationView;
    private final View averageDividerView;
    private final CustomFontTextView averageLabelView;
    public final CustomFontTextView name;
    public final CustomFontTextView timespan;
    private Studies mData;
    /**
     * Starts with every bit set, so a new binding counts as pending. Bit 0x1 means the data object
     * changed and 0x2 means everything must be redrawn; executeBindings acts only when one of
     * these two bits (mask 0x3) is set.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the 12 tagged views of root into an array indexed by their binding tags, keeps each
     * view and clears its tag, then requests a full first bind. The 0 passed to super means no
     * observable fields are watched, which matches onFieldChange always returning false.
     */
    public ItemCvStudiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.city = (CustomFontTextView) bindings[3];
        this.city.setTag(null);
        this.graduationAverage = (CustomFontTextView) bindings[11];
        this.graduationAverage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.averageContainer = (FrameLayout) bindings[10];
        this.averageContainer.setTag(null);
        this.courseLabelView = (CustomFontTextView) bindings[4];
        this.courseLabelView.setTag(null);
        this.courseView = (CustomFontTextView) bindings[5];
        this.courseView.setTag(null);
        this.graduationLabelView = (CustomFontTextView) bindings[6];
        this.graduationLabelView.setTag(null);
        this.graduationView = (CustomFontTextView) bindings[7];
        this.graduationView.setTag(null);
        this.averageDividerView = (View) bindings[8];
        this.averageDividerView.setTag(null);
        this.averageLabelView = (CustomFontTextView) bindings[9];
        this.averageLabelView.setTag(null);
        this.name = (CustomFontTextView) bindings[2];
        this.name.setTag(null);
        this.timespan = (CustomFontTextView) bindings[1];
        this.timespan.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their inflated contents until
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x2 lies inside the 0x3 mask that
            // executeBindings tests, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setData((Studies) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the object before setting the dirty bit, so the rebind that follows reads the new
     * value. Null is allowed; it blanks every text view and hides the optional groups.
     */
    public void setData(Studies Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the data variable changed, then asks the base class
        // to schedule a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public Studies getData() {
        return mData;
    }

    /**
     * Studies is never registered as an observable, so there are no field changes to handle; edits
     * to the object appear only after setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty flags under the lock, so a change arriving during the bind sets
     * fresh bits and causes another pass instead of being lost. It then reads each property once,
     * turns each null string into an empty string, and turns a null course, graduation or average
     * into View.GONE for that group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData into a local once, so every property comes from the same object even if
        // setData runs during the bind.
        Studies data = mData;
        java.lang.String dataTimeSpan = null;
        java.lang.String dataName = null;
        int dataAverageVISIBLEGONE = 0;
        int dataCourseVISIBLEGONE = 0;
        boolean dataAverageNull = false;
        java.lang.String dataCity = null;
        int dataGraduationVISIBLEGONE = 0;
        java.lang.String dataCourse = null;
        boolean dataCityNull = false;
        boolean dataNameNull = false;
        boolean dataTimeSpanNull = false;
        boolean dataCourseNull = false;
        java.lang.String dataAverage = null;
        boolean dataGraduationNull = false;
        java.lang.String dataGraduation = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // With null data all strings stay null, so every field counts as missing: texts become
            // empty and the course, graduation and average groups are hidden.
            if (data != null) {
                // read data.timeSpan
                dataTimeSpan = data.getTimeSpan();
                // read data.name
                dataName = data.getName();
                // read data.course
                dataCourse = data.getCourse();
                // read data.city
                dataCity = data.getCity();
                // read data.average
                dataAverage = data.getAverage();
                // read data.graduation
                dataGraduation = data.getGraduation();
            }


            // read data.timeSpan == null
            dataTimeSpanNull = (dataTimeSpan) == (null);
            // read data.name == null
            dataNameNull = (dataName) == (null);
            // read data.course == null
            dataCourseNull = (dataCourse) == (null);
            // read data.city == null
            dataCityNull = (dataCity) == (null);
            // read data.average == null
            dataAverageNull = (dataAverage) == (null);
            // read data.graduation == null
            dataGraduationNull = (dataGraduation) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTimeSpanNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataNameNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCourseNull) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCityNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataAverageNull) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataGraduationNull) {
                    dirtyFlags |= 0x20L | 0x8000L;
                } else {
                    dirtyFlags |= 0x10L | 0x4000L;
                }
            }


            // read !data.course == null ? View.VISIBLE : View.GONE
            dataCourseVISIBLEGONE = ((dataCourseNull) ? (false) : (true)) ? View.VISIBLE : View.GONE;
            // read !data.average == null ? View.VISIBLE : View.GONE
            dataAverageVISIBLEGONE = ((dataAverageNull) ? (false) : (true)) ? View.VISIBLE : View.GONE;
            // read !data.graduation == null ? View.VISIBLE : View.GONE
            dataGraduationVISIBLEGONE = ((dataGraduationNull) ? (false) : (true)) ? View.VISIBLE : View.GONE;
        }
        // Example: a Studies with course "Physics" and a null average gives dataCourse1 "Physics"
        // with both course views VISIBLE, and dataAverage1 "" with the average container, divider
        // and label set to GONE.
        java.lang.String dataAverage1 = null;
        java.lang.String dataTimeSpanDataTimeSpan = null;
        java.lang.String dataName1 = null;
        java.lang.String dataGraduation1 = null;
        java.lang.String dataCourse1 = null;
        java.lang.String dataCity2 = null;

        // Empty strings instead of null make each TextView show blank text for a missing value.
        if ((dirtyFlags & 0x3L) != 0) {

            // read data.timeSpan == null ? "" : data.timeSpan
            dataTimeSpanDataTimeSpan = (dataTimeSpanNull) ? ("") : (dataTimeSpan);
            // read data.course == null ? "" : data.course
            dataCourse1 = (dataCourseNull) ? ("") : (dataCourse);
            // read data.average == null ? "" : data.average
            dataAverage1 = (dataAverageNull) ? ("") : (dataAverage);
            // read data.graduation == null ? "" : data.graduation
            dataGraduation1 = (dataGraduationNull) ? ("") : (dataGraduation);
            // read data.city == null ? "" : data.city
            dataCity2 = (dataCityNull) ? ("") : (dataCity);
            // read data.name == null ? "" : data.name
            dataName1 = (dataNameNull) ? ("") : (dataName);
        }
        // One VISIBLE/GONE value for the average is shared by its container, divider and label.
        // Course and graduation each hide both their label and their value view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.city, dataCity2);
            // The visibility of graduationAverage itself is never changed here; only
            // averageContainer, averageDividerView and averageLabelView are toggled.
            TextViewBindingAdapter.setText(this.graduationAverage, dataAverage1);
            this.averageContainer.setVisibility(dataAverageVISIBLEGONE);
            this.courseLabelView.setVisibility(dataCourseVISIBLEGONE);
            this.courseView.setVisibility(dataCourseVISIBLEGONE);
            TextViewBindingAdapter.setText(this.courseView, dataCourse1);
            this.graduationLabelView.setVisibility(dataGraduationVISIBLEGONE);
            this.graduationView.setVisibility(dataGraduationVISIBLEGONE);
            TextViewBindingAdapter.setText(this.graduationView, dataGraduation1);
            this.averageDividerView.setVisibility(dataAverageVISIBLEGONE);
            this.averageLabelView.setVisibility(dataAverageVISIBLEGONE);
            TextViewBindingAdapter.setText(this.name, dataName1);
            TextViewBindingAdapter.setText(this.timespan, dataTimeSpanDataTimeSpan);
        }
    }

    /**
     * Inflates item_cv_studies under root with the default binding component, and DataBindingUtil
     * returns the binding for the inflated layout.
     */
    public static ItemCvStudiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCvStudiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCvStudiesBinding) DataBindingUtil.<ItemCvStudiesBinding>inflate(inflater, R.layout.item_cv_studies, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root view is not attached and gets no layout params from a
     * container.
     */
    public static ItemCvStudiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCvStudiesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cv_studies, null, false), bindingComponent);
    }

    public static ItemCvStudiesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not the root tag of item_cv_studies, so a view from another
     * layout cannot be mapped with the wrong indexes. A view with no tag also fails, because
     * equals on null is false.
     */
    public static ItemCvStudiesBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cv_studies_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCvStudiesBinding(bindingComponent, view);
    }
}
