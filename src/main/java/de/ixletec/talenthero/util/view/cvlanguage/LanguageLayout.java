/*
 * Shows one chip view per Language in a flow layout, marks languages that have a level as
 * selected, and reports clicks to a listener. The stored language list decides where each view is
 * inserted, and selectLanguage later finds a view again through its Language tag.
 */
package de.ixletec.talenthero.util.view.cvlanguage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.view.CustomFontTextView;
import de.ixletec.talenthero.util.view.ViewUtils;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class LanguageLayout extends FlowLayout {

    private List<Language> languages;
    private LanguageListener listener;
    private View lastView;
    private boolean isReadOnly = false;

    public LanguageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LanguageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLanguages(final List<Language> languages) {
        // Must be set before addLanguage runs, because addLanguage reads this list and fails when
        // it is null.
        this.languages = languages;
        removeAllViews();
        for (Language l : languages) {
            addLanguage(l);
        }
    }

    public void addLanguage(final Language language) {
        int position = -1;
        // A language found at index 2 of the stored list is inserted as child 2 and any other is
        // appended; the index must not exceed the current child count.
        if (languages.contains(language)) {
            position = languages.indexOf(language);
        }
        View v = inflate(getContext(), R.layout.interests_chip, null);

        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ViewUtils.dpToPx(4), ViewUtils.dpToPx(4), ViewUtils.dpToPx(4), ViewUtils.dpToPx(8));
        v.setLayoutParams(layoutParams);

        v.findViewById(R.id.interests_chip_margin).setVisibility(View.VISIBLE);
        v.findViewById(R.id.interests_chip_remove).setVisibility(View.GONE);

        CustomFontTextView text = (CustomFontTextView) v.findViewById(R.id.interests_chip_text);
        text.setText(language.getLanguage());

        // A read-only layout leaves every view unselected.
        if (!isReadOnly) {
            v.setSelected(language.hasLevel());

        }

        v.setTag(language);
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onLanguageClick(language);
                view.invalidate();
                view.requestLayout();
            }

        });

        // Runs after setOnClickListener, which itself makes the view clickable; setReadOnly
        // affects only views added after it is called.
        v.setClickable(!isReadOnly);

        if (position != -1) {
            addView(v, position);
        } else {
            addView(v);
        }

    }

    public static void setLanguages(LanguageLayout chipLayout, List<Language> languages) {
        if (chipLayout != null && chipLayout.getVisibility() == View.VISIBLE && languages != null) {
            chipLayout.addLanguages(languages);
        }
    }

    public void setListener(LanguageListener listener) {
        this.listener = listener;
    }

    public void selectLanguage(Language language) {
        // Finds the view by its tag and refreshes its selection from the current level, whatever
        // the read-only flag says.
        View viewWithTag = findViewWithTag(language);
        if (viewWithTag != null) {
            viewWithTag.setSelected(language.hasLevel());
        }

    }

    public void setReadOnly() {
        isReadOnly = true;
    }
}
