/*
 * Finishes a FolderPopupDialog close once its exit animation ends, choosing a real dismiss or hide
 * from the dialog's dismissState.
 */
package com.valsavik.launcher.views;

import android.view.animation.Animation;

final class DialogAnimationListener implements Animation.AnimationListener {
  final FolderPopupDialog dialog;

  public DialogAnimationListener(FolderPopupDialog dialog) {
    this.dialog = dialog;
  }

  @SuppressWarnings("deprecation")
  public final void onAnimationEnd(Animation animation) {
    // The enter animation shares this listener, so this identity check keeps its end from closing
    // the dialog.
    if (animation == dialog.exitAnimation) {
      switch (dialog.dismissState) {
      case 1:
        dialog.superDismiss();
        // Clearing every queued message drops any pending shadow or animation request once the
        // window has closed.
        dialog.handler.removeCallbacksAndMessages(null);
        break;
      case 2:
        dialog.superHide();
        dialog.handler.removeCallbacksAndMessages(null);
        break;
      }
    }
  }

  public final void onAnimationRepeat(Animation animation) {
  }

  public final void onAnimationStart(Animation animation) {
  }
}
