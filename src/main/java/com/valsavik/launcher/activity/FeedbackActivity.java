package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valsavik.launcher.R;
import com.valsavik.launcher.https.HttpClientController;

/**
 * Feedback form: the content and an e-mail are sent to the server; FeedbackResultListener clears
 * both fields and shows the server's message when it accepts them.
 */
public class FeedbackActivity extends Activity implements View.OnClickListener {

	EditText contentEditText;
	EditText contactEditText;

	/**
	 * Opens the form; callers pass the application context, hence NEW_TASK.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, FeedbackActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);

		contentEditText = (EditText) findViewById(R.id.feedback_content);
		contactEditText = (EditText) findViewById(R.id.feedback_contact);
		findViewById(R.id.feedback_send).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both texts go as typed, empty ones included, and each tap sends a new request. The
		// fields stay filled until the listener clears them.
		HttpClientController.feedbackRequest(contentEditText.getText().toString(),
				contactEditText.getText().toString(), new FeedbackResultListener(this));
	}
}
