/*
 * Holds an icon string and a label; the label has no setter here and reads as an empty string when
 * unset.
 */
package de.ixletec.talenthero.data.model;

public class IconListItem {

    private String label;
    private String icon;

    public String getLabel() {
        return label != null ? label : "";
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
