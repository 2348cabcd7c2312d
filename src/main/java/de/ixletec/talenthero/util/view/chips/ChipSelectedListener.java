package de.ixletec.talenthero.util.view.chips;

/**
 * Receives selection toggles and removals from a ChipLayout's chip views.
 */
public interface ChipSelectedListener {

    void onChipChanged(Chip chip);

    void onChipRemoved(Chip chip);

}
