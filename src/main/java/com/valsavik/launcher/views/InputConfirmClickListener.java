/*
 * Reports the popup's text to a TextConfirmListener only when it differs from the starting text,
 * then closes the popup.
 */
package com.valsavik.launcher.views;

import android.view.View;

final class InputConfirmClickListener implements View.OnClickListener {
  final InputPopupWindow host;
  private final TextConfirmListener callback;

  InputConfirmClickListener(InputPopupWindow popupWindow, TextConfirmListener confirmationCallback) {
    this.host = popupWindow;
    this.callback = confirmationCallback;
  }

  public final void onClick(View v) {
    boolean changed = false;
    try {
      String input = this.host.inputField.getText() != null ? this.host.inputField.getText()
          .toString() : null;
      // If initialText is null, this throws, the catch keeps changed false and no callback is
      // made. Example: "Games" edited to "Tools" calls onConfirm("Tools").
      if (!this.host.initialText.equals(input)) {
        changed = true;
      }
    } catch (Exception e) {
    }

    if (changed) {
      String result = this.host.inputField.getText() != null ? this.host.inputField.getText()
          .toString() : null;
      this.callback.onConfirm(result);
    }

    this.host.dismiss();
  }
}
