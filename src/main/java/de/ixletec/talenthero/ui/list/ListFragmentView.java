/*
 * Callbacks the view model uses to report location-permission failure, a needed settings
 * resolution and the found city, plus tab switching and location lookup.
 */
package de.ixletec.talenthero.ui.list;

import com.google.android.gms.common.api.Status;

import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface ListFragmentView extends MvvmView, OnCityChangedListener {
    void onPermissionNotGranted();
    void onStatusResolutionRequired(Status status);

    void goToTabIndex(int index);

    GisLocation getCurrentLocation();
}
