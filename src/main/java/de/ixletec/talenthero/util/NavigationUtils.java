package de.ixletec.talenthero.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity;
import de.ixletec.talenthero.ui.orientationcheck.OrientationcheckActivity;

/**
 * Centralized methods for launching new screens.
 */
public class NavigationUtils {

    /**
     * Show the orientationcheck screen. If location is not set, then show the dialog.
     *
     * @param activity Activity
     */
    public static void showOrientationcheckScreen(final Activity activity, final String query,
            final String location, final GisLocation gisLocation) {

        // Only gisLocation decides. A location string alone still leads to the dialog.
        if (gisLocation != null) {
            Intent i = OrientationcheckActivity.getStartIntent(activity, query, location);
            // Request code 789; the result arrives in this activity's onActivityResult and must be
            // matched there.
            activity.startActivityForResult(i, 789);
        } else {
            // The first button opens the location selection screen; the second only dismisses.
            showDialog(activity);
        }
    }

    /**
     * Show dialog.
     *
     * @param activity Activity
     */
    private static void showDialog(final Activity activity) {

        /* ask the user to select a location */
        new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setTitle(R.string.location_dialog_title)
                .setMessage(R.string.location_dialog_text)
                .setPositiveButton(R.string.location_dialog_ok_btn, (dialog, which) -> showCityActivity(activity))
                .setNegativeButton(R.string.location_dialog_cancel_btn, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Show the location selection activity.
     *
     * @param activity Activity
     */
    private static void showCityActivity(final Activity activity) {

        Intent intent = new Intent(activity, LocationSelectionActivity.class);
        // Request code 456 for the location selection result.
        activity.startActivityForResult(intent, 456);
    }


}
