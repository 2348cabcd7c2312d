/*
 * Displays a remote web page in a WebView, writes the app's version name into that page with
 * JavaScript, and lets the back key step back through web history. onCreateView injects
 * dependencies and inflates the bound layout. onViewCreated sets the toolbar, then the client and
 * key handler, and loads the URL last so both handlers are in place for the first page. onResume
 * reports a screen view to two analytics libraries.
 */
package de.ixletec.talenthero.ui.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.databinding.FragmentAboutBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.util.XitiUtil;
import de.ixletec.talenthero.util.view.TalentHeroWebClient;

public class AboutFragment extends BaseFragment<FragmentAboutBinding,
		NoOpViewModel> implements MvvmView {

	private static final String IMPRINT_URL =
				"https://www.jobportal.example/ueber-uns-app/";

	public AboutFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		fragmentComponent().inject(this);
		return setAndBindContentView(inflater, container, savedInstanceState,
				R.layout.fragment_about);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getMainActivityView().switchToolbar(0);
		getMainActivityView().setToolbarTitle(R.string.fragment_about);

		// Needed because the page-finished hook runs its update as a javascript: URL.
		binding.imprintWebview.getSettings().setJavaScriptEnabled(true);
		String versionName;
		try {
			versionName = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			logging.core.Logger.error("Cannot get Version Code");
			// With an empty name the page still shows the label, as "Version " followed by
			// nothing.
			versionName = "";
		}

		// A separate final copy is needed so the anonymous client below can capture it.
		final String finalVersionName = versionName;
		binding.imprintWebview.setWebViewClient(new TalentHeroWebClient(
				getActivity()) {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Sets the first element with class "version" to, for example, "Version 2.1"; the
				// script fails inside the page if no such element exists.
				view.loadUrl("javascript:(function(){" +
						"document.getElementsByClassName('version')[0]" +
						".innerHTML = 'Version " + finalVersionName + "';" +
						"})()");
			}
		});

		binding.imprintWebview.setOnKeyListener((v, keyCode, event) -> {
			// Acting only on ACTION_DOWN handles one step per key press. Returning false when
			// there is no history lets the activity process back as usual.
			if(event.getAction() == KeyEvent.ACTION_DOWN) {
				switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
						if (binding.imprintWebview.canGoBack()) {
							binding.imprintWebview.goBack();
							return true;
						}
						break;
				}
			}
			return false;
		});
		binding.imprintWebview.loadUrl(IMPRINT_URL);
	}


	@Override
	public void onResume() {
		super.onResume();
		Localytics.tagScreen("About Us");
		XitiUtil.trackScreen("imprint");
	}
}
