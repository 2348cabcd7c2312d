/*
 * Callbacks a location-selection screen receives: a refreshed list of GisLocation entries, a
 * progress request, and permission, location-settings, not-found and resolution-required outcomes,
 * plus city changes through OnCityChangedListener.
 */
package de.ixletec.talenthero.ui.locationselection;

import com.google.android.gms.common.api.Status;

import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.list.OnCityChangedListener;

import java.util.List;

public interface LocationSelectionView extends MvvmView, OnCityChangedListener {
    void onRefresh(List<GisLocation> data);

    void showProgessDialog();

    void onLocationPermissionNotGranted();

    void locationSettingsUnavailable();

    void onLocationNotFound();

    void onStatusResolutionRequired(Status status);
}
