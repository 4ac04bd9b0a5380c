package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valsavik.launcher.R;

/**
 * The search page that the two-finger swipe up and the desktop's search bar open: a field whose
 * words are searched in the app's web view.
 */
public class CustomSearchForBaiduActivity extends Activity implements View.OnClickListener,
        TextView.OnEditorActionListener {

    private EditText searchBox;

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomSearchForBaiduActivity.class);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_search_for_baidu);
        searchBox = (EditText) findViewById(R.id.search_box);
        searchBox.setOnEditorActionListener(this);
        // The button and the keyboard's search key both run search.
        findViewById(R.id.btn_go_to).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        search();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. Returning false leaves other actions to their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    /** Opens the search of the typed words in the web view; with no words nothing happens. */
    private void search() {
        // The text is trimmed, so a field of only spaces counts as empty.
        String word = searchBox.getText().toString().trim();
        if (word.length() == 0) {
            return;
        }
        Intent intent = new Intent(this, WebViewLoadingActivity.class);
        intent.putExtra(WebViewLoadingActivity.EXTRA_WORD, word);
        startActivity(intent);
    }
}
