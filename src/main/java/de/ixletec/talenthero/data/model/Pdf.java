/*
 * Holds one PDF entry, a type number, a name and two URLs, all set together by the only
 * constructor. Afterwards only viewUrl can change, through its setter. Pdf$$Parcelable depends on
 * this constructor and reads all four values before it builds the object.
 */
package de.ixletec.talenthero.data.model;

/**
 * A CV layout as a PDF. type numbers the layout (0 modern, 1 classic, 2 creative, 3 individual,
 * 4 standard); viewUrl opens it in a web viewer and pdfUrl is the file itself. Both URLs are null
 * until the server has made the PDF.
 */
public class Pdf {

    private int type;
    private String name;
    private String viewUrl;
    private String pdfUrl;

    public Pdf(int type, String name, String viewUrl, String pdfUrl) {
        this.type = type;
        this.name = name;
        this.viewUrl = viewUrl;
        this.pdfUrl = pdfUrl;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
