/*
 * Callback contract that hands the chosen GisLocation to whatever reacts to a city change.
 */
package de.ixletec.talenthero.ui.list;

import de.ixletec.talenthero.data.model.GisLocation;

public interface OnCityChangedListener {
    void onCityChanged(GisLocation location);
}
