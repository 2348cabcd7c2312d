/*
 * CheckedTextView that replaces its typeface with the asset font matching the weight its inflated
 * attributes gave it.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

import de.ixletec.talenthero.util.TypefacesHelper;

/**
 * CheckedTextView in the app's font: DEMI where the layout asks for bold text, BOOK otherwise.
 */
public class CustomFontCheckedTextView extends AppCompatCheckedTextView {

    public CustomFontCheckedTextView(Context context) {
        this(context, null);
    }

    public CustomFontCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomFontCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after super has applied the layout attributes, so getTypeface reflects textStyle.
        // Bold picks DEMI, and any other or null typeface picks BOOK; a null load result keeps the
        // current typeface.
        Typeface typeface = TypefacesHelper.getTypeface(getContext(),
                "fonts/" + CustomFontTextView.fontFor(getTypeface()).getFont());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
