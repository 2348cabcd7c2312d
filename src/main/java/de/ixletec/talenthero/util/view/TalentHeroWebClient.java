/*
 * Intercepts link clicks in a WebView and handles some of them natively instead of loading them.
 * Links with the app's own scheme open the licence screen or the rating dialog, chosen by host;
 * tel and mailto links open a chooser for dialing or e-mail. Returning true tells the WebView the
 * link is handled, and any link left unhandled goes to the default WebViewClient decision.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.main.ratedialog.RatingDialog;
import de.ixletec.talenthero.util.IntentUtil;
import de.ixletec.talenthero.util.XitiUtil;

public class TalentHeroWebClient extends WebViewClient {
	
	private static final String TALENT_HERO_SCHEME = "de.ixletec.talenthero";
	
	private Context context;
	
    public TalentHeroWebClient(Context context) {
    	this.context = context;
    }
		
	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		boolean result = false;
		final Uri uri = Uri.parse(url);
		
		// With a null context nothing is handled and the method returns false, so the WebView
		// loads the URL itself.
		if (uri != null && context != null) {
			if (uri.getScheme() != null) {
				// Schemes and hosts are compared case-insensitively, so an upper-case scheme is
				// handled the same way.
				if (uri.getScheme().equalsIgnoreCase(TALENT_HERO_SCHEME)) {
					if (uri.getHost().equalsIgnoreCase("licence")) {
						// The two booleans were lost in the build; true (detect libraries, show their licences) suits this licence screen.
						new LibsBuilder()
					    .withAutoDetect(true)
						.withFields(R.string.class.getFields())
						.withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR)
						.withActivityTitle(context.getResources().getString(R.string.activity_licenses))
						.withLicenseShown(true)
						.start(context);
						result = true;
					}
					else if (uri.getHost().equalsIgnoreCase("rating")) {
						new RatingDialog(context).show();
						// The screen is tracked only after the dialog has been shown.
						XitiUtil.trackScreen("push_rate_our_app");
						result = true;
					}
				}
				else if (uri.getScheme().equalsIgnoreCase("tel")) {
					final Intent dialIntent = IntentUtil.newDialIntent(uri);
					// The chooser lets the user pick which dialer app handles the number.
					context.startActivity(Intent.createChooser(dialIntent, "Nummer wählen..."));
					result = true;
				}
				else if (uri.getScheme().equalsIgnoreCase("mailto")) {
					final Intent mailToIntent = IntentUtil.newMailToIntent(uri);
					context.startActivity(Intent.createChooser(mailToIntent, "E-Mail versenden..."));
					result = true;
				}
			}

			// Reached for any link no branch handled, such as an http link or an app-scheme link
			// with an unknown host.
			if (!result)
				result = super.shouldOverrideUrlLoading(view, url);
		}

		return result;
	}


}
