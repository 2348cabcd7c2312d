/*
 * Mirrors a position value onto an AdapterView's selection, and skips the call when the view
 * already shows that position, so the view's own selection change does not loop back through
 * setSelection.
 */
package de.ixletec.talenthero.util.bindings;

import android.widget.AdapterView;

/**
 * Pushes a selected position onto an AdapterView (the spinners of the profile forms).
 */
public class AdapterViewBindingsAdapter {

    /**
     * Selects the given position. A view that already shows it is left alone, so a rebind caused
     * by the view's own selection does not select again.
     */
    public static void setSelectedItemPosition(AdapterView view, int position) {
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }
}
