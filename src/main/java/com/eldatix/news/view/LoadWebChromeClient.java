package com.eldatix.news.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Mirrors the article's load progress, 0 to 100, onto the host's progress bar.
 */
final class LoadWebChromeClient extends WebChromeClient {
	final LoadWebView host;

	LoadWebChromeClient(LoadWebView loadWebView) {
		this.host = loadWebView;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// Called repeatedly while the page loads, and each call overwrites the bar's value.
		this.host.mprogressBar.setProgress(newProgress);
	}
}
