/*
 * TextView that chooses between two asset fonts by the weight its attributes produced, and offers
 * setCustomFont for later changes. fontFor is shared with the CheckedTextView and EditText
 * variants.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import de.ixletec.talenthero.util.TypefacesHelper;

/**
 * TextView in the app's font: DEMI where the layout asks for bold text, BOOK otherwise.
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style keeps the theme's TextView defaults when the
        // view is inflated from a layout.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super has applied textStyle, so a bold attribute yields DEMI.
        setCustomFont(fontFor(getTypeface()).getFont());
    }

    /**
     * Sets the font of a file under assets/fonts/, e.g. FontType.BOOK.getFont(). A font that
     * cannot be loaded leaves the typeface as it is.
     */
    public void setCustomFont(String font) {
        Typeface typeface = TypefacesHelper.getTypeface(getContext(), "fonts/" + font);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * DEMI for a bold typeface, BOOK for any other.
     */
    static FontType fontFor(Typeface typeface) {
        // Only the bold flag counts: italic or null gives BOOK, and bold italic also gives DEMI.
        return typeface != null && typeface.isBold() ? FontType.DEMI : FontType.BOOK;
    }
}
