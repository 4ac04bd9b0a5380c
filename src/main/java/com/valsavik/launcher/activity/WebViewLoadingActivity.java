/*
 * Shows one page in a WebView with a progress bar, loaded through WebViewHelper. The url is the
 * "detailUrl" extra when present. Otherwise it is the search url with the url-encoded "word" extra
 * appended, and with neither extra the bare search url is loaded.
 */
package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.valsavik.launcher.R;
import com.valsavik.launcher.views.WebViewHelper;

public class WebViewLoadingActivity extends Activity {
	
	private static final String TAG = WebViewLoadingActivity.class.getName();

	/** The search words that CustomSearchForBaiduActivity hands on, for the default url. */
	static final String EXTRA_WORD = "word";
	
	/**
	 * Prefix of the search url; the encoded words are appended after "word=".
	 */
	private String url = "http://m.baidu.com/s?from=YOUR_FROM_ID&uid=YOUR_UID&word=";
	
	private Context context;
	
	private ProgressBar progressBar;
	private WebView webView;
	private WebViewHelper loader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_layout);
		
		context = this;
		// detailUrl wins over word. Uri.encode turns the word "a b" into "a%20b" before it is
		// appended.
		if (getIntent().hasExtra("detailUrl")) {
			url = getIntent().getStringExtra("detailUrl");
		} else if (getIntent().hasExtra(EXTRA_WORD)) {
			url += Uri.encode(getIntent().getStringExtra(EXTRA_WORD));
		}
		progressBar = (ProgressBar)findViewById(R.id.pb);
		webView = (WebView)findViewById(R.id.web);
		loader = new WebViewHelper(context,webView,progressBar);
		loader.loadUrl(url);
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Drops the helper reference and destroys the WebView when the activity is destroyed.
		loader = null;
		webView.destroy();
		super.onDestroy();
	}
	
	
	
}
