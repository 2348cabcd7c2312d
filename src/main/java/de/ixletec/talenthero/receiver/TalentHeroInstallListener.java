/*
 * Broadcast receiver that hands each received intent unchanged to two receivers in turn: the
 * Localytics referral receiver first, then the Branch install listener, each as a new instance per
 * broadcast.
 */
package de.ixletec.talenthero.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.localytics.android.ReferralReceiver;

import io.branch.referral.InstallListener;

public class TalentHeroInstallListener extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		new ReferralReceiver().onReceive(context, intent);
		new InstallListener().onReceive(context, intent);
	}
}
