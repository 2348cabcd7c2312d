/*
 * EditText that replaces its typeface after inflation with the asset font matching the weight its
 * attributes set.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import de.ixletec.talenthero.util.TypefacesHelper;

/**
 * EditText in the app's font: DEMI where the layout asks for bold text, BOOK otherwise.
 */
public class CustomFontEditText extends AppCompatEditText {

    public CustomFontEditText(Context context) {
        this(context, null);
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // getTypeface is read after the superclass constructor has applied textStyle, so bold maps
        // to DEMI and any other or null typeface to BOOK. If loading fails the view keeps its
        // current typeface.
        Typeface typeface = TypefacesHelper.getTypeface(getContext(),
                "fonts/" + CustomFontTextView.fontFor(getTypeface()).getFont());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
