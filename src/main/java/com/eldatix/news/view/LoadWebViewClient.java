package com.eldatix.news.view;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldatix.news.util.NetworkUtil;

/**
 * Shows the progress bar while a page loads online, and once the text is in lets the images
 * load that loadData blocked.
 */
final class LoadWebViewClient extends WebViewClient {
	final LoadWebView host;

	LoadWebViewClient(LoadWebView loadWebView) {
		this.host = loadWebView;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Offline the page comes from the cache, so no bar is shown.
		if (NetworkUtil.hasNetwork()) {
			// The bar is shown only when a network is present, so a page loading with none shows
			// no bar.
			this.host.mprogressBar.setVisibility(View.VISIBLE);
		} else {
			this.host.mprogressBar.setVisibility(View.GONE);
		}
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Images are let in only after the text has finished, both auto-loading and network
		// images.
		if (!view.getSettings().getLoadsImagesAutomatically()) {
			view.getSettings().setLoadsImagesAutomatically(true);
		}
		view.getSettings().setBlockNetworkImage(false);
		this.host.mprogressBar.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		// Hidden on error too, so a failed load does not leave the bar on screen.
		this.host.mprogressBar.setVisibility(View.GONE);
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
}
