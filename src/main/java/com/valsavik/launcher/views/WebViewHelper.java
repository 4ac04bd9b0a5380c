/*
 * Sets up a WebView for a page and loads it: the settings, caching chosen by network state, and
 * the listener classes that drive the progress bar and Back navigation. The webView and
 * progressBar fields are package-visible so those listeners can reach them.
 */
package com.valsavik.launcher.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralraro.queen.sysinfo.NetworkUtils;

public final class WebViewHelper {
  private Context context = null;
  WebView webView = null;
  ProgressBar progressBar;

  public WebViewHelper(Context context, WebView webView, ProgressBar progressBar) {
    this.context = context;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @SuppressLint("SetJavaScriptEnabled")
  public final void loadUrl(String urlString) {
    // The database and the app cache share this folder under the app's files directory.
    String cachePath = this.context.getFilesDir().getAbsolutePath() + "/webcache";
    WebSettings settings = this.webView.getSettings();
    settings.setJavaScriptEnabled(true);

    // Below KitKat, images wait until PageLoadClient's onPageFinished turns them on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
      settings.setLoadsImagesAutomatically(true);
    else {
      settings.setLoadsImagesAutomatically(false);
    }
    // When offline, LOAD_CACHE_ELSE_NETWORK serves cached pages.
    if (NetworkUtils.isNetworkAvailable())
      settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    else {
      settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    settings.setDomStorageEnabled(true);

    settings.setDatabaseEnabled(true);
    settings.setDatabasePath(cachePath);
    settings.setAppCachePath(cachePath);
    settings.setAllowFileAccess(true);
    settings.setAppCacheEnabled(true);
    // 5120 * 1024 bytes, which is 5 MiB.
    settings.setAppCacheMaxSize(5120 * 1024);
    settings.setSupportZoom(true);

    // The listeners are installed before loadUrl so the first load's events reach them.
    this.webView.setWebChromeClient(new ProgressChromeClient(this));
    this.webView.setWebViewClient(new PageLoadClient(this));
    this.webView.setOnKeyListener(new BackKeyListener(this));
    this.webView.loadUrl(urlString);
  }
}
