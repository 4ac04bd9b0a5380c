/*
 * Forwards WebView load progress, reported from 0 to 100, to WebViewHelper's progress bar.
 */
package com.valsavik.launcher.views;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressChromeClient extends WebChromeClient {
  final WebViewHelper host;

  ProgressChromeClient(WebViewHelper webviewHelper) {
    this.host = webviewHelper;
  }

  public final void onProgressChanged(WebView view, int newProgress) {
    this.host.progressBar.setProgress(newProgress);
  }
}
