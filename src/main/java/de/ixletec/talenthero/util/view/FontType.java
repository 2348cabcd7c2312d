/*
 * Maps the three font weights used by the custom-font views to their asset file names.
 */
package de.ixletec.talenthero.util.view;

/**
 * The app's font weights. getFont() is the file name under assets/fonts/, so a typeface is
 * loaded as TypefacesHelper.getTypeface(context, "fonts/" + FontType.BOOK.getFont()).
 */
public enum FontType {
    BOOK("FuturaNewBook-Reg.otf"),
    DEMI("FuturaNewDemi-Reg.otf"),
    MEDIUM("FuturaNewMedium-Reg.otf");

    private final String font;

    FontType(String font) {
        this.font = font;
    }

    public String getFont() {
        return font;
    }
}
