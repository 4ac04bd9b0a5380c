/*
 * Raises the soft keyboard for InputPopupWindow's field. When a starting text exists, it puts that
 * text in and selects all of it, so typing replaces it.
 */
package com.valsavik.launcher.views;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputMethodManager;

final class ShowInputRunnable implements Runnable {
  final InputPopupWindow host;

  ShowInputRunnable(InputPopupWindow popupWindow) {
    this.host = popupWindow;
  }

  @SuppressWarnings("deprecation")
  public final void run() {
    ((InputMethodManager) this.host.context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
        this.host.inputField, 0);
    // With no starting text, the field keeps whatever it already holds.
    if (this.host.initialText != null) {
      this.host.inputField.setText(this.host.initialText);
      Editable editable = this.host.inputField.getEditableText();
      if (editable != null) {
        Selection.setSelection(editable, 0, editable.length());
      }
    }
  }
}
