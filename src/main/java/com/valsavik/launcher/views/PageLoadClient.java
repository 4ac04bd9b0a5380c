/*
 * Keeps WebViewHelper's progress bar in step with page loading. The bar is shown at page start
 * only when the network is up and hidden on finish or error. On finish this class also turns image
 * loading back on, which WebViewHelper turns off below KitKat.
 */
package com.valsavik.launcher.views;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralraro.queen.sysinfo.NetworkUtils;

final class PageLoadClient extends WebViewClient {
  final WebViewHelper host;

  PageLoadClient(WebViewHelper webviewHelper) {
    this.host = webviewHelper;
  }

  public final void onPageFinished(WebView view, String url) {
    // On those older devices the page text loads first, and images follow once the page is done.
    if (!view.getSettings().getLoadsImagesAutomatically()) {
      view.getSettings().setLoadsImagesAutomatically(true);
    }
    this.host.progressBar.setVisibility(View.GONE);
    super.onPageFinished(view, url);
  }

  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    if (!NetworkUtils.isNetworkAvailable()) {
      this.host.progressBar.setVisibility(View.GONE);
    }
    else {
      this.host.progressBar.setVisibility(View.VISIBLE);
    }

    super.onPageStarted(view, url, favicon);
  }

  public final void onReceivedError(WebView view, int errorCode, String description,
      String failingUrl) {
    this.host.progressBar.setVisibility(View.GONE);
    super.onReceivedError(view, errorCode, description, failingUrl);
  }
}
