package com.valsavik.launcher.views;

import android.view.View;

/**
 * Closes the popup without calling the confirm callback.
 */
final class DismissClickListener2 implements View.OnClickListener {
  final InputPopupWindow host;

  DismissClickListener2(InputPopupWindow popupWindow) {
    this.host = popupWindow;
  }

  public final void onClick(View v) {
    this.host.dismiss();
  }
}
