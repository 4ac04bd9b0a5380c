/*
 * Closes the InputPopupWindow without reporting anything; it serves as the cancel button's
 * listener.
 */
package com.valsavik.launcher.views;

import android.view.View;

final class InputDismissClickListener implements View.OnClickListener {
  final InputPopupWindow host;

  InputDismissClickListener(InputPopupWindow popupWindow) {
    this.host = popupWindow;
  }

  public final void onClick(View v) {
    this.host.dismiss();
  }
}
