/*
 * Handles the reply to a feedback request. On status 200 it clears both input fields, shows the
 * reply's status text as a short toast and hides the soft keyboard. Errors are ignored.
 */
package com.valsavik.launcher.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.valsavik.launcher.https.HttpClientController.RequestResultListener;
import com.valsavik.launcher.model.BaseResponseData;
import com.valsavik.launcher.utils.ToastUtils;

final class FeedbackResultListener
        implements RequestResultListener
{

    public final void onError(Throwable ex, boolean isOnCallback)
    {
    }

    public final <T extends BaseResponseData> void onSuccess(T data)
    {
        // A null reply or any status other than 200 leaves the typed text and the keyboard
        // untouched.
        if(data != null && data.getStatus() == 200)
        {
            activity.contentEditText.setText("");
            activity.contactEditText.setText("");
            ToastUtils.showShort(null, data.getStatusText());
            ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.contentEditText.getWindowToken(), 0);
        }
    }

    final FeedbackActivity activity;

    FeedbackResultListener(FeedbackActivity activity)
    {
        this.activity = activity;
    }
}
