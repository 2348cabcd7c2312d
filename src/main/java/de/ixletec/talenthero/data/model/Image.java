/*
 * Holds one gallery image as its URL; Image$$Parcelable carries it through parcels.
 */
package de.ixletec.talenthero.data.model;

/**
 * An image of a company's gallery.
 */
public class Image {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
