/*
 * A WebViewClient that hides a given loader view by setting it GONE once a page finishes or an
 * error is reported. With a null loader, both callbacks only pass through to the base class.
 */
package de.ixletec.talenthero.util.view;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides the loader view when the page is loaded or loading fails
 */
public class LoaderWebClient extends WebViewClient {
	private View loader;

	public LoaderWebClient(View loader) {
		super();
		this.loader = loader;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (this.loader != null) this.loader.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		// This callback can fire for any failed resource of the page, so the loader may go away
		// before onPageFinished.
		if (this.loader != null) this.loader.setVisibility(View.GONE);
	}

}
