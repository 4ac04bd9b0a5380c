/*
 * Full-screen page that shows one news article. It reads the detailUrl extra sent by the list's
 * click handler, finds the progress bar and web view in its layout, and hands all three to
 * LoadWebView to load. onDestroy stops, clears and destroys the web view before the activity is
 * torn down. Back navigation plays slide_in_left and slide_out_right.
 */
package com.eldatix.news.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.eldatix.news.R;
import com.eldatix.news.view.LoadWebView;

public class NewsDetailActivity extends Activity {
    private static final String TAG=NewsDetailActivity.class.getName();
    private WebView mWebView;
    private ProgressBar mprogressBar;
    private String ExtaWebUrl;
    private Context mContext;
    private LoadWebView loadWebView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题
        setContentView(R.layout.webview_loading_activity);
        mContext=getApplicationContext();
        // Without this extra, ExtaWebUrl stays null and that null is passed to
        // LoadWebView.loadData.
        if(getIntent().hasExtra("detailUrl")){
        	ExtaWebUrl=getIntent().getStringExtra("detailUrl");
        }
        // findViewId must run before initData, because LoadWebView is built from the views it
        // looks up.
        findViewId();
        initData();
    }

    private void findViewId() {
        mprogressBar = (ProgressBar) findViewById(R.id.mProgress);
        mWebView = (WebView) findViewById(R.id.search_hot_word_webview);
    }

    private void initData(){
    	loadWebView=new LoadWebView(mContext, mWebView,mprogressBar);
    	loadWebView.loadData(ExtaWebUrl);
    }
    
    private void setOnListener(){
    	
    }
    
    @Override
    protected void onDestroy() {
        if(mWebView!=null){
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        loadWebView = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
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
}
