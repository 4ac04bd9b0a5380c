/*
 * Consumes the back key on press only while the host's web view can go back, and steps back one
 * page. Otherwise it returns false, so the activity handles back as usual.
 */
package com.eldatix.news.view;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back steps through the article's own history first.
 */
final class WebViewBackKeyListener implements View.OnKeyListener {
	final LoadWebView host;

	WebViewBackKeyListener(LoadWebView loadWebView) {
		this.host = loadWebView;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
				&& this.host.mWebView.canGoBack()) {
			this.host.mWebView.goBack();
			return true;
		}
		return false;
	}
}
