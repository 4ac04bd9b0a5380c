/*
 * Shows a full-screen popup for a launcher icon, with a darkened copy of that icon and two
 * buttons. Callers chain setIcon, setPrimaryButton and setSecondaryButton, then call show. The
 * base show builds the views in onCreate, and show then applies the stored text, listeners and
 * bitmap. Closing is deferred: dismiss and hide post message 0 to DialogHandler, which starts the
 * exit animation. When that animation ends, DialogAnimationListener performs the real dismiss or
 * hide chosen by dismissState. show also posts message 1 to reveal the screen shadow.
 */
package com.valsavik.launcher.views;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.valsavik.launcher.BubbleTextView;
import com.valsavik.launcher.FolderIcon;
import com.valsavik.launcher.Launcher;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppLog;

public final class FolderPopupDialog extends AlertDialog {
  private Window window = null;
  /**
   * These fields are package-visible so DialogHandler can reach the views; both stay null until
   * onCreate.
   */
  View shadowView = null;
  View dialogView = null;
  @SuppressWarnings("deprecation")
  private TranslateAnimation enterAnimation;
  @SuppressWarnings("deprecation")
  TranslateAnimation exitAnimation;
  private long enterDuration = 100;
  private ImageView iconView;
  private Bitmap icon;
  private DialogAnimationListener animationListener = null;

  private String primaryText = null;
  private String secondaryText = null;
  /**
   * Holds 0 before any close, 1 after dismiss and 2 after hide. DialogAnimationListener reads it
   * when the exit animation ends.
   */
  int dismissState = 0;
  private Button primaryButton;
  private Button secondaryButton;
  private View.OnClickListener primaryListener = null;
  private View.OnClickListener secondaryListener = null;
  /**
   * Created with the dialog, so its messages run on the looper of the thread that built the
   * dialog.
   */
  Handler handler = new DialogHandler(this);

  public FolderPopupDialog(Launcher launcher) {
    super(launcher, R.style.dialog);
  }

  void superDismiss() {
    super.dismiss();
  }

  void superHide() {
    super.hide();
  }

  /**
   * Returns null until onCreate has run.
   */
  public final Button getSecondaryButton() {
    return this.secondaryButton;
  }

  /**
   * Draws on the given bitmap in place, so the bitmap must be mutable, as a Canvas requires.
   * Returning the dialog allows calls to be chained.
   */
  public final FolderPopupDialog setIcon(Bitmap bitmap, View view) {
    this.icon = bitmap;
    // The default divider is the full height, which leaves nothing below it to paint.
    int iconTitleDivider = bitmap.getHeight();
    if ((view instanceof BubbleTextView)) {
      iconTitleDivider = ((BubbleTextView) view).getCompoundPaddingTop();
    } else if ((view instanceof FolderIcon)) {
      iconTitleDivider = ((FolderIcon) view).getTitleText().getExtendedPaddingTop();
    }
    AppLog.error("dev_folder", "setIcon() iconTitleDivider==" + iconTitleDivider, null);
    // Paint the part of the bitmap below the icon (the title area) black
    Canvas canvas = new Canvas(this.icon);
    Paint paint = new Paint();
    // SRC_ATOP lands the fill only on the bitmap's drawn pixels, as AvoidXfermode (gone from the
    // SDK) did with a tolerance that took every colour.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    paint.setColor(Color.BLACK);
    // Example: a 96-pixel-tall bitmap with divider 72 gets rows 72 to 96 filled black, and the
    // icon above is left unchanged.
    canvas.drawRect(0.0f, iconTitleDivider, this.icon.getWidth(), this.icon.getHeight(), paint);

    return this;
  }

  /**
   * This only stores the values, which show applies. Calling it after show has no effect until the
   * next show.
   */
  public final FolderPopupDialog setPrimaryButton(String primaryText,
      View.OnClickListener primaryListener) {
    this.primaryText = primaryText;
    this.primaryListener = primaryListener;
    return this;
  }

  public final FolderPopupDialog setSecondaryButton(String secondaryText,
      View.OnClickListener secondaryListener) {
    this.secondaryText = secondaryText;
    this.secondaryListener = secondaryListener;
    return this;
  }

  /**
   * Only requests the close. dismissState is set after the message is sent, but on the handler's
   * thread the message runs only after this method returns, so the listener still sees 1.
   */
  public final void dismiss() {
    handler.sendEmptyMessage(0);
    dismissState = 1;
  }

  /**
   * Takes the same deferred path as dismiss but ends in the base hide.
   */
  public final void hide() {
    handler.sendEmptyMessage(0);
    dismissState = 2;
  }

  /**
   * Left empty, so Back never closes the dialog through the default path; onKeyUp handles Back
   * instead.
   */
  public final void onBackPressed() {
  }

  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.window = getWindow();
    // The translucent status and navigation flags let the full-screen layout extend under the
    // system bars.
    WindowManager.LayoutParams layoutParams = this.window.getAttributes();
    layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
    this.window.setAttributes(layoutParams);

    this.window.setContentView(R.layout.folder_popup);

    this.window.setGravity(Gravity.TOP);
    this.window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT);
    this.window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    this.dialogView = this.window.findViewById(R.id.dialog_view);
    this.shadowView = findViewById(R.id.screen_shadow);
    if (this.shadowView != null) {
      // Message 1 from show() makes the shadow visible.
      this.shadowView.setVisibility(View.INVISIBLE);
    }

    this.iconView = ((ImageView) findViewById(R.id.folder_icon));

    this.primaryButton = ((Button) findViewById(R.id.btn_ok));
    this.secondaryButton = ((Button) findViewById(R.id.btn_cancel));

    this.animationListener = new DialogAnimationListener(this);

    // Moves the content from its place up by its own height; DialogHandler runs it on close.
    this.exitAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
        Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
        Animation.RELATIVE_TO_SELF, -1F);

    // A zero duration makes the exit animation end at once, so the real close follows straight
    // after message 0.
    this.exitAnimation.setDuration(0L);
    this.exitAnimation.setAnimationListener(this.animationListener);

    this.enterAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
        Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1F,
        Animation.RELATIVE_TO_SELF, 0.0F);

    // Slides the content from one own height above down into place over enterDuration, which is
    // 100 ms.
    this.enterAnimation.setDuration(this.enterDuration);
    this.enterAnimation.setAnimationListener(this.animationListener);

    // Both animations share one decelerating interpolator with factor 2.
    DecelerateInterpolator interpolator = new DecelerateInterpolator(2.0F);
    this.exitAnimation.setInterpolator(interpolator);
    this.enterAnimation.setInterpolator(interpolator);
  }

  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The bitmap from setIcon is recycled here, so a caller must not reuse it after the dialog
    // detaches.
    if ((this.icon != null) && (!this.icon.isRecycled())) {
      this.icon.recycle();
      this.icon = null;
    }
  }

  /**
   * Releasing Back clicks the secondary button when it exists. Otherwise the case falls through to
   * the default handling.
   */
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    boolean handled = false;
    switch (keyCode) {
    case KeyEvent.KEYCODE_BACK:
      if (this.secondaryButton != null) {
        this.secondaryButton.performClick();
        return true;
      }
    default:
      handled = super.onKeyUp(keyCode, event);
      break;
    }
    return handled;
  }

  /**
   * The base show builds the views on the first show, so they exist for the lines below; message 1
   * then reveals the shadow.
   */
  public final void show() {
    super.show();
    this.handler.sendEmptyMessage(1);
    this.iconView.setImageBitmap(this.icon);
    this.iconView.setAlpha(1.0F);
    this.dialogView.setAlpha(1.0F);
    this.primaryButton.setText(this.primaryText);
    this.primaryButton.setOnClickListener(this.primaryListener);
    this.secondaryButton.setText(this.secondaryText);
    this.secondaryButton.setOnClickListener(this.secondaryListener);
  }
}
