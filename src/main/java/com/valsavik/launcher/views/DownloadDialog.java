/*
 * Shows a download prompt with a title, a message, a status icon and buttons. The constructor
 * looks up every view once. Callers then fill the text with setTitleAndMessage and setButtonText,
 * display the dialog with showWithListener, which attaches one shared click listener, and switch
 * to the result layout with showResultState. The icon and layout changes touch only views found in
 * the constructor, so they work before or after showing.
 */
package com.valsavik.launcher.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.download.DownloadManager;

public final class DownloadDialog extends Dialog {
  private DownloadManager downloadManager;

  private View contentView;
  private Button closeButton;
  private Button leftButton;
  private Button rightButton;
  private TextView titleView;
  private TextView messageView;

  private ImageView statusIcon;
  private ImageView closeIcon;

  private View loadingView;

  private LinearLayout progressLayout;
  private LinearLayout resultLayout;

  /**
   * The content layout has to be set before the findViewById calls, which search it.
   */
  public DownloadDialog(Context context) {
    super(context, R.style.Transparent);
    setContentView(R.layout.download_dialog);
    setCanceledOnTouchOutside(false);
    if (this.downloadManager == null)
      this.downloadManager = DownloadManager.getInstance();

    this.leftButton = ((Button) findViewById(R.id.left_button));
    this.rightButton = ((Button) findViewById(R.id.right_button));
    this.progressLayout = ((LinearLayout) findViewById(R.id.progress_layout));
    this.resultLayout = ((LinearLayout) findViewById(R.id.result_layout));

    this.closeButton = ((Button) findViewById(R.id.close_btn));

    this.titleView = ((TextView) findViewById(R.id.title));
    this.messageView = ((TextView) findViewById(R.id.message));

    this.loadingView = findViewById(R.id.loading);
    this.contentView = findViewById(R.id.content);
    this.statusIcon = ((ImageView) findViewById(R.id.status_icon));

    this.closeIcon = ((ImageView) findViewById(R.id.close_img));
    // This later call overrides the one above, so a touch outside the dialog cancels it.
    setCanceledOnTouchOutside(true);
  }

  public final void showErrorIcon() {
    this.statusIcon.setImageResource(R.drawable.force_update);
  }

  /**
   * The same listener goes to all four clickable views, so it must tell them apart by the clicked
   * view. The dialog is already showing when the listeners are attached.
   */
  public final void showWithListener(View.OnClickListener listener) {
    super.show();
    this.leftButton.setOnClickListener(listener);
    this.rightButton.setOnClickListener(listener);
    this.closeButton.setOnClickListener(listener);
    this.closeIcon.setOnClickListener(listener);
  }

  public final void setButtonText(String text) {
    this.closeButton.setText(text);
  }

  public final void setTitleAndMessage(String title, String message) {
    this.titleView.setText(title);
    this.messageView.setText(message);
  }

  /**
   * Hides the progress area and shows the result area; the loading view becomes invisible but
   * still takes its space.
   */
  public final void showResultState() {
    this.progressLayout.setVisibility(View.GONE);
    this.resultLayout.setVisibility(View.VISIBLE);
    this.loadingView.setVisibility(View.INVISIBLE);
  }

  public final void showCloseIcon() {
    this.closeIcon.setVisibility(View.VISIBLE);
  }

  public final void dismiss() {
    super.dismiss();
  }

  /**
   * After the default Back handling, dismiss is also called directly.
   */
  public final void onBackPressed() {
    super.onBackPressed();
    super.dismiss();
  }

  public final void show() {
    super.show();
  }
}
