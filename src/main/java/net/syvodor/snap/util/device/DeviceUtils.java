/*
 * Reads device state through the injected Context. isDeviceOnCharger asks each time for the
 * current sticky battery broadcast, so nothing is cached between calls.
 */
package net.syvodor.snap.util.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import javax.inject.Inject;

/**
 * Facts about the device's state.
 */
public class DeviceUtils {

    private final Context context;

    @Inject
    public DeviceUtils(Context context) {
        this.context = context;
    }

    /**
     * True while the device is plugged in to a charger (AC, USB or wireless), read from the last
     * battery broadcast.
     */
    public boolean isDeviceOnCharger() {
        // Registering a null receiver for the sticky battery broadcast returns its last value
        // without subscribing to later updates.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_PLUGGED is 0 on battery power, so any nonzero plug type counts as charging.
        return batteryStatus != null && batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }
}
