/*
 * Lets the single company view model read the row's adapter position, tracking source and
 * location.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface SingleCompanyView extends MvvmView {

    int getAdapterPosition();

    String getSource();

    Location getLocation();
}
