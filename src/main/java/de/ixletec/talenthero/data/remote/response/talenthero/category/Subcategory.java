/*
 * Holds a subcategory's id and label; equals and hashCode both look at the id alone, so the two
 * stay consistent for hash sets and maps.
 */
package de.ixletec.talenthero.data.remote.response.talenthero.category;

/**
 * A target profession within a category. Two subcategories with the same id are equal, so a
 * selection read back from the preferences matches the ones loaded from the server.
 */
public class Subcategory {

    private String id;
    private String label;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Subcategory that = (Subcategory) o;
        // label is ignored here: two instances with the same id but different labels are equal,
        // and two with null ids are equal to each other.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching the case in equals where two null ids count as equal.
        return id != null ? id.hashCode() : 0;
    }
}
