/*
 * Stand-in for Localytics' install referrer receiver (com.localytics.android.ReferralReceiver),
 * which the registry does not serve: it keeps the "referrer" extra of the install broadcast in the
 * Localytics stand-in and sends nothing.
 */
package com.localytics.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferralReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Localytics.keepInstallReferrer(intent.getStringExtra("referrer"));
    }
}
