/*
 * Lets the user pick a city, either from a list the view model supplies or from the device's
 * current location. The choice goes back to the caller as a Parcels-wrapped GisLocation under
 * EXTRA_CITY. The view model drives the screen through the LocationSelectionView callbacks. It
 * shows a blocking progress dialog while it searches and reports missing permission or disabled
 * location with snackbars that open the matching system settings. When a Play services resolution
 * succeeds, it comes back through onActivityResult with request code 345 and restarts the search.
 */
package de.ixletec.talenthero.ui.locationselection;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.databinding.ActivityLocationSelectionBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.locationselection.recyclerview.CityAdapter;
import de.ixletec.talenthero.util.XitiUtil;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class LocationSelectionActivity extends BaseActivity<ActivityLocationSelectionBinding, LocationSelectionActivityViewModel>
        implements LocationSelectionView {

    /**
     * Result key for the chosen city; callers must unwrap the value with Parcels.
     */
    public static final String EXTRA_CITY = "city";

    @Inject CityAdapter adapter;

    private ProgressDialog progressDialog;
    private Snackbar permissionsSnackbar;
    private Snackbar locationSnackbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter field is null until this injection, and it is used in the lines just below.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.activity_location_selection);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter reports a tapped city through onCityChanged, which returns the result and
        // finishes the activity.
        adapter.setOnCityChangedListener(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Standort wird gesucht");
        // The dialog cannot be cancelled, so it blocks input until one of the callbacks below
        // dismisses it.
        progressDialog.setCancelable(false);
        // The duration was lost in the build; LENGTH_LONG is assumed for both snackbars.
        permissionsSnackbar = Snackbar.make(binding.recyclerView, R.string.snackbar_permission, Snackbar.LENGTH_LONG);
        permissionsSnackbar.setAction(R.string.snackbar_permission_action, v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI opens this app's own details page, where the user can grant the
            // location permission.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });
        locationSnackbar = Snackbar.make(binding.recyclerView, R.string.snackbar_location, Snackbar.LENGTH_LONG);
        locationSnackbar.setAction(R.string.snackbar_location_action, v -> {
            startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Localytics.tagScreen("Location");
        XitiUtil.trackScreen("change_location");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 345 must match the request code passed to startResolutionForResult below; any other
        // result goes to the superclass.
        if (requestCode == 345
                && resultCode == RESULT_OK) {
            // The user accepted the settings change, so the location search runs again.
            viewModel.findLocation(null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStatusResolutionRequired(final Status status) {
        try {
            progressDialog.dismiss();
            // The dialog is dismissed first so it does not sit over the resolution screen; if
            // launching fails, the error is only logged.
            status.startResolutionForResult(this, 345);
        } catch (NullPointerException | IntentSender.SendIntentException e) {
            Timber.e(e, "Error opening settings activity.");
        }
    }

    @Override
    public void onRefresh(final List<GisLocation> gisLocationList) {
        // The first results replace the initial layout with the list for the rest of the
        // activity's life.
        binding.initialLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        adapter.setCityList(gisLocationList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgessDialog() {
        // Repeated requests while a search is still running leave the already visible dialog in
        // place.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onLocationPermissionNotGranted () {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        permissionsSnackbar.show();
    }

    @Override
    public void locationSettingsUnavailable() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        locationSnackbar.show();
    }

    @Override
    public void onLocationNotFound() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Snackbar.make(binding.recyclerView, R.string.generic_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCityChanged(final GisLocation gisLocation) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The launching intent is reused as the result, so the caller gets its own extras back
        // along with the city.
        Intent returnIntent = getIntent();
        returnIntent.putExtra(EXTRA_CITY, Parcels.wrap(gisLocation));
        setResult(RESULT_OK,returnIntent);
        // setResult comes before finish so the caller receives RESULT_OK and the city.
        finish();
    }
}
