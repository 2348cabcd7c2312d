/*
 * Mutable holder of two strings, a profile link and its icon, set through setters;
 * SocialItem$$Parcelable fills them in that order after creating the item empty.
 */
package de.ixletec.talenthero.data.model;

/**
 * A company's social media profile: the link to it and the URL of its icon.
 */
public class SocialItem {

    private String link;
    private String icon;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
