/*
 * Text span that puts an asset typeface on the paint for both drawing and measuring, and imitates
 * any style the new face lacks.
 */
package de.ixletec.talenthero.util.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets a typeface loaded from the assets on a span of text (TypefaceSpan only takes family
 * names). A bold or italic style the text had but the typeface lacks is faked.
 */
public class CustomFontSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomFontSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (typeface == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        // Styles of the paint's current typeface that the new one lacks form a bit mask. A
        // BOLD_ITALIC paint (3) given a regular typeface (0) leaves 3 missing, so both fake bold
        // and the skew are set.
        int oldStyle = old != null ? old.getStyle() : 0;
        int missing = oldStyle & ~typeface.getStyle();
        if ((missing & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missing & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
