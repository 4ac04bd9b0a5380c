/*
 * Configures a WebView for caching and offline reading, then loads a page into it. Constructors
 * only keep the references. loadData sets up JavaScript, storage and cache settings, picks a cache
 * mode from current network state, installs the chrome client, view client and back-key listener,
 * and then loads the URL. Each helper is built with this wrapper.
 */
package com.eldatix.news.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.eldatix.news.util.NetworkUtil;

public class LoadWebView {
	/**
	 * 内容主题的webview
	 */
	WebView mWebView;
	WebSettings webSettings;
	ProgressBar mprogressBar = null;
	private Context mContext = null;

	public LoadWebView(Context context, WebView webView, String url) {
		mContext = context;
		mWebView = webView;
	}

	public LoadWebView(Context context, WebView webView, ProgressBar progressBar) {
		mContext = context;
		mWebView = webView;
		mprogressBar = progressBar;
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void loadData(String url) {
		// One directory under app-private files holds both the database and the app cache.
		String appCachePath = mContext.getFilesDir().getAbsolutePath() + "/webcache";
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Images load automatically only on KitKat and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webSettings.setLoadsImagesAutomatically(true);
		} else {
			webSettings.setLoadsImagesAutomatically(false);
		}
		// Network state is read once per call. A connection change after loading keeps the chosen
		// mode until loadData runs again.
		if (NetworkUtil.hasNetwork()) {
			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control决定是否从网络上取数据。
															// 设置 WebView 使用缓存
		} else {
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 断网模式
		}
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDatabasePath(appCachePath);
		webSettings.setAppCachePath(appCachePath);
		webSettings.setAllowFileAccess(true);// 设置可以访问文件
		webSettings.setAppCacheEnabled(true);// 开启Application Cache功能
		// 5242880 bytes is 5 × 1024 × 1024.
		webSettings.setAppCacheMaxSize(5242880L); // 缓存最大5M

		webSettings.setSupportZoom(true);
		// Network images are blocked at this point, and nothing in this method unblocks them.
		webSettings.setBlockNetworkImage(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		
		// Each helper receives this wrapper. Its package-visible mWebView and mprogressBar fields
		// can be reached from the same package.
		mWebView.setWebChromeClient(new LoadWebChromeClient(this));
		mWebView.setWebViewClient(new LoadWebViewClient(this));
		mWebView.setOnKeyListener(new WebViewBackKeyListener(this));
		mWebView.loadUrl(url);
	}

}
