/*
 * Realm-stored interest with a random UUID id, a label and two flags: selected and created by
 * user. Equality compares only labels, so two interests with different ids but the same label
 * count as equal.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.util.ObjectUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Interest extends RealmObject {
    @PrimaryKey
    private String id;
    private String label;
    private boolean selected;
    private boolean createdByUser;

    public Interest() {
        // Each new instance gets a fresh random id, which setId can later overwrite; both flags
        // start as false.
        this.id = UUID.randomUUID().toString();
        this.selected = false;
        this.createdByUser = false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCreatedByUser() {
        return createdByUser;
    }

    public void setCreatedByUser(boolean createdByUser) {
        this.createdByUser = createdByUser;
    }

    @Override
    public boolean equals(Object obj) {
        // Any Interest compares by label alone through ObjectUtils.equals, and any other type
        // falls back to the inherited equals.
        if(obj instanceof Interest)
            return ObjectUtils.equals(((Interest) obj).getLabel(), getLabel());

        return super.equals(obj);
    }
}
