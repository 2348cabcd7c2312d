/*
 * Detects WebView pages that came up with almost no content and reloads them, up to a limit. After
 * each page finishes, the client from getClient calls checkContent, which runs JavaScript that
 * passes the page's HTML to showHTML on the JS interface. Short HTML counts as a failure: attempts
 * goes up and a reload is posted, or the Listener is told once attempts passes maxAttempts. For
 * this to work, the caller must add getInterface() to the WebView under the name "Reloader" and
 * install getClient(); restart then starts the first load.
 */
package de.ixletec.talenthero.util.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Utility class for reloading webviews, 
 * sometimes it fails to display the page properly
 *
 */
public class WebViewReloader {
	public static final String TAG = WebViewReloader.class.getSimpleName();

	WebView mWebView;
	String mUrl;

	private ReloadJsInterface mInterface;
	
	private int attempts = 0;
	private int maxAttempts = 10;
	/**
	 * Delay in milliseconds, used only by restart; retries from showHTML are posted without delay.
	 */
	private int attemptDelay = 300;
	
	private Listener mListener;
	
	int MSG_RELOAD = 1;
	
	private Handler mHandler;
	public WebViewReloader(WebView webView, String url, int maxTries) {
		this.mWebView = webView;
		this.mUrl = url;
		this.maxAttempts = maxTries;
		
		// JavaScript interface methods run on a background thread, so showHTML posts to this
		// Handler, which runs loadUrl on the thread that built the reloader.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == MSG_RELOAD) {
					if (mWebView != null)
						mWebView.loadUrl(mUrl);
				}
			}
		};
		
		mInterface = new ReloadJsInterface("Reloader");
	}
	
	public ReloadJsInterface getInterface() {
		return mInterface;
	}
	
	public WebViewClient getClient() {
		return new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				//now check if it's ok 
				checkContent();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every navigation stays in this WebView, so pages reached through links are
				// checked too.
				view.loadUrl(url);
				return true;
			}
			
		};
	}

	public void restart() {
		Log.d(TAG, "restart, url="+mUrl);
		// Resetting the counter gives each restart a full set of attempts.
		attempts = 0;
		mHandler.sendEmptyMessageDelayed(MSG_RELOAD, attemptDelay);	
	}

	final void checkContent() {
		if (mWebView != null) 
			mWebView.loadUrl("javascript:window." + mInterface.name
			+ ".showHTML(document.getElementsByTagName('html')[0].innerHTML);");
	}

	public class ReloadJsInterface {
		String name;
		public ReloadJsInterface (String name) {
			this.name = name;
		}

		@JavascriptInterface
		public void showHTML(String html) {
			//length < 100 => page was not loaded properly
			if (html.length()<100) {
				attempts++;
				Log.d(TAG, "ERROR, attempt = "+attempts +",url=" +mUrl);
				// With maxAttempts 10, failures 1 to 10 each trigger a reload, and the 11th
				// notifies the listener and stops reloading.
				if (attempts > maxAttempts) {
					if (mListener != null)
						mListener.onMaxAttemptsFailed();
				} else {
					mHandler.sendEmptyMessage(MSG_RELOAD);					
				}
			} else {
				Log.d(TAG, "OK, url="+mUrl);				
			}
		}
		public String getName() {
			return name;
		}
	}

	public int getAttempts() {
		return attempts;
	}

	public int getMaxAttempts() {
		return maxAttempts;
	}

	public void setMaxAttempts(int maxAttempts) {
		this.maxAttempts = maxAttempts;
	}

	public interface Listener {
		public void onMaxAttemptsFailed();
	}
	
	public Listener getListener() {
		return mListener;
	}

	public void setListener(Listener listener) {
		this.mListener = listener;
	}

}
