/*
 * Lets the job view model read the list source, location and row position.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface JobView extends MvvmView {

    String getSource();

    Location getLocation();

    int getAdapterPosition();
}
