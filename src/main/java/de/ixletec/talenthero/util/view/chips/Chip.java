/*
 * Holds one chip's display and state values and converts them to and from an Interest, with
 * removable mirroring the interest's created-by-user flag.
 */
package de.ixletec.talenthero.util.view.chips;

import de.ixletec.talenthero.data.model.Interest;

public class Chip {

    String id;

    String label;

    boolean selected;

    boolean removable;

    public static Chip fromInterest(Interest interest) {
        Chip chip = new Chip();
        chip.id = interest.getId();
        chip.label = interest.getLabel();
        chip.selected = interest.isSelected();
        chip.removable = interest.isCreatedByUser();
        return chip;
    }

    public Interest toInterest() {
        Interest interest = new Interest();
        interest.setLabel(label);
        interest.setSelected(selected);
        interest.setId(id);
        interest.setCreatedByUser(removable);
        return interest;
    }

    /**
     * Leaves id null and both flags false, so the chip is unselected and not removable.
     */
    public static Chip fromString(String label) {
        Chip chip = new Chip();
        chip.label = label;
        return chip;
    }

}
