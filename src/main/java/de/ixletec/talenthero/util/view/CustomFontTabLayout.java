/*
 * TabLayout that sets the MEDIUM asset font on each tab right after the superclass adds it. addTab
 * finds the new tab's view in the strip by the insertion position and walks that view's tree to
 * reach the title TextView.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.ixletec.talenthero.util.TypefacesHelper;

/**
 * TabLayout whose tab titles are in the app's MEDIUM font. Tabs made by setupWithViewPager go
 * through addTab, where the font is set.
 */
public class CustomFontTabLayout extends TabLayout {

    public CustomFontTabLayout(Context context) {
        this(context, null);
    }

    public CustomFontTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        // The superclass runs first, so the tab's view already sits in the strip when the font is
        // applied.
        super.addTab(tab, position, setSelected);
        Typeface typeface = TypefacesHelper.getTypeface(getContext(), "fonts/" + FontType.MEDIUM.getFont());
        // The tab strip is the layout's only child and holds one view per tab.
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        // A null typeface, a missing strip or a position beyond the strip's children leaves the
        // tab in the default font.
        if (typeface != null && tabStrip != null && position < tabStrip.getChildCount()) {
            applyTypeface(tabStrip.getChildAt(position), typeface);
        }
    }

    /**
     * Sets the font on every TextView in the tab view's tree, so the title is reached whatever
     * container holds it; other views are skipped.
     */
    private static void applyTypeface(View view, Typeface typeface) {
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
