/*
 * Consumes the Back key for a WebView so that it steps back through page history instead of
 * leaving, as long as history remains.
 */
package com.valsavik.launcher.views;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {
  final WebViewHelper host;

  BackKeyListener(WebViewHelper webviewHelper) {
    this.host = webviewHelper;
  }

  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    boolean handled = false;
    // Only the key-down is acted on. With no history, false lets the Back press reach the normal
    // handling.
    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
        && (this.host.webView.canGoBack())) {
      this.host.webView.goBack();
      handled = true;
    }
    return handled;
  }
}
