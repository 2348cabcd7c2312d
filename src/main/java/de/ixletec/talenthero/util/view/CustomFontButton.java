/*
 * Button that loads the MEDIUM asset font in each constructor and keeps its default typeface when
 * loading returns null.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import de.ixletec.talenthero.util.TypefacesHelper;

/**
 * Button in the app's MEDIUM font.
 */
public class CustomFontButton extends AppCompatButton {

    public CustomFontButton(Context context) {
        this(context, null);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The one-argument constructor reaches this through the two-argument one. The font is
        // MEDIUM whatever textStyle the layout sets.
        Typeface typeface = TypefacesHelper.getTypeface(getContext(), "fonts/" + FontType.MEDIUM.getFont());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
