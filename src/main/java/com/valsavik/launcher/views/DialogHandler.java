/*
 * Runs FolderPopupDialog's deferred UI steps: message 0 starts the exit animation and message 1
 * reveals the screen shadow.
 */
package com.valsavik.launcher.views;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

final class DialogHandler extends Handler {
  /**
   * Held weakly so that queued messages do not keep the dialog reachable; once the dialog is
   * collected, messages do nothing.
   */
  private final WeakReference<FolderPopupDialog> dialogRef;

  public DialogHandler(FolderPopupDialog dialog) {
    this.dialogRef = new WeakReference<FolderPopupDialog>(dialog);
  }

  public final void handleMessage(Message msg) {
    FolderPopupDialog dialog = this.dialogRef.get();
    if (dialog != null) {
      switch (msg.what) {
      case 0:
        // This view is null until the dialog's onCreate has run, so a message arriving earlier is
        // skipped.
        if (dialog.dialogView != null) {
          dialog.dialogView.startAnimation(dialog.exitAnimation);
          break;
        }
        break;
      case 1:
        if (dialog.shadowView != null) {
          dialog.shadowView.setVisibility(View.VISIBLE);
          break;
        }
        break;
      }
    }
  }
}
