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
    // One folder under app files holds both the database and the app cache.
    String localObject = this.context.getFilesDir().getAbsolutePath() + "/webcache";
    WebSettings localWebSettings = this.webView.getSettings();
    localWebSettings.setJavaScriptEnabled(true);

    // Below API 19, images wait until onPageFinished turns image loading back on, so text shows
    // first.
    if (Build.VERSION.SDK_INT >= 19)
      localWebSettings.setLoadsImagesAutomatically(true);
    else {
      localWebSettings.setLoadsImagesAutomatically(false);
    }
    // -1 is LOAD_DEFAULT; when offline, 1 (LOAD_CACHE_ELSE_NETWORK) serves cached pages.
    if (NetworkUtils.isNetworkAvailable())
      localWebSettings.setCacheMode(-1);
    else {
      localWebSettings.setCacheMode(1);
    }

    localWebSettings.setDomStorageEnabled(true);

    localWebSettings.setDatabaseEnabled(true);
    localWebSettings.setDatabasePath(localObject);
    localWebSettings.setAppCachePath(localObject);
    localWebSettings.setAllowFileAccess(true);
    localWebSettings.setAppCacheEnabled(true);
    // 5120 * 1024 = 5,242,880 bytes, which is 5 MB.
    localWebSettings.setAppCacheMaxSize(5120 * 1024);
    localWebSettings.setSupportZoom(true);

    this.webView.setWebChromeClient(new ProgressChromeClient(this));
    this.webView.setWebViewClient(new PageLoadClient(this));
    this.webView.setOnKeyListener(new BackKeyListener(this));
    this.webView.loadUrl(urlString);
  }
}
