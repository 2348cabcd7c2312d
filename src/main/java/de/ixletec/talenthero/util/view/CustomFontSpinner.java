/*
 * Spinner that reapplies the BOOK asset font to its closed view after every layout, walking nested
 * view groups down to each TextView.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.ixletec.talenthero.util.TypefacesHelper;

/**
 * Spinner whose closed view shows its text in the app's BOOK font. The adapter makes that view
 * anew for each selection, so the font is set on every layout pass; the drop-down rows keep the
 * adapter's font.
 */
public class CustomFontSpinner extends AppCompatSpinner {

    public CustomFontSpinner(Context context) {
        this(context, null);
    }

    public CustomFontSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The typeface is looked up on each layout pass; a null result leaves the children's fonts
        // as they are.
        Typeface typeface = TypefacesHelper.getTypeface(getContext(), "fonts/" + FontType.BOOK.getFont());
        if (typeface != null) {
            for (int i = 0; i < getChildCount(); i++) {
                applyTypeface(getChildAt(i), typeface);
            }
        }
    }

    /**
     * Recurses through ViewGroups, so a TextView inside a container in the item layout is reached;
     * views that are neither are skipped.
     */
    private static void applyTypeface(View view, Typeface typeface) {
        // setTypeface does nothing when the typeface is already set, so this starts no new layout.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
