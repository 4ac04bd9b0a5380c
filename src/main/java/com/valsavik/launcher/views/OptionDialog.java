/*
 * Offers sign-up, sign-in and cancel buttons in a transparent dialog. Every button closes it, and
 * only sign-in first runs SupportManager's action.
 */
package com.valsavik.launcher.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.valsavik.launcher.R;
import com.valsavik.launcher.support.SupportManager;

public final class OptionDialog extends Dialog implements View.OnClickListener {
  public OptionDialog(Context context) {
    super(context, R.style.Transparent);

    setContentView(R.layout.dialog_option);
    setCanceledOnTouchOutside(false);
    // This overrides the call above, so a touch outside the dialog cancels it.
    setCanceledOnTouchOutside(true);
    findViewById(R.id.signup_btn).setOnClickListener(this);
    findViewById(R.id.signin_btn).setOnClickListener(this);
    findViewById(R.id.cancel_btn).setOnClickListener(this);
  }

  public final void dismiss() {
    super.dismiss();
  }

  public final void onBackPressed() {
    super.onBackPressed();
    super.dismiss();
  }

  public final void onClick(View v) {
    switch (v.getId()) {
    // There is no break here: after the action, this case falls into the cancel case's close
    // steps.
    case R.id.signin_btn:
      SupportManager.getInstance().performAction();
    case R.id.cancel_btn:
      super.dismiss();
      cancel();
      break;
    case R.id.signup_btn:
      super.dismiss();
      cancel();
      break;

    default:
      break;
    }
  }

  public final void show() {
    super.show();
  }
}
