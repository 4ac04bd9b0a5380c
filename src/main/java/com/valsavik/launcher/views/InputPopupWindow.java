/*
 * A full-screen popup for editing one text value over a dark scrim. The constructor inflates the
 * layout, wires cancel to a plain dismiss, and posts ShowInputRunnable to raise the keyboard and
 * select the starting text. setOnConfirmListener must be called before the confirm view does
 * anything, and its listener compares the field against initialText.
 */
package com.valsavik.launcher.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsavik.launcher.R;

public final class InputPopupWindow extends PopupWindow {
  /**
   * Package-visible so the listener and runnable classes can read these fields.
   */
  Context context;
  private LayoutInflater inflater;
  private View rootView;
  EditText inputField;
  private TextView titleView;
  private TextView cancelView;
  private TextView confirmView;
  String initialText;

  public InputPopupWindow(Context context, String initialText) {
    this.context = context;
    this.initialText = initialText;
    this.inflater = LayoutInflater.from(this.context);
    this.rootView = this.inflater.inflate(R.layout.input_popup_window, null);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    // This call replaces the mode set just above, so adjust-resize is the mode that stays.
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    setContentView(this.rootView);
    setOutsideTouchable(true);
    // Focusable so that the EditText inside the popup can take keyboard input.
    setFocusable(true);
    // A mostly opaque black scrim.
    setBackgroundDrawable(new ColorDrawable(0xAF000000));

    this.titleView = ((TextView) this.rootView.findViewById(R.id.input_title));
    this.inputField = ((EditText) this.rootView.findViewById(R.id.inputbox_input));
    this.confirmView = ((TextView) this.rootView.findViewById(R.id.okbtn));
    this.cancelView = ((TextView) this.rootView.findViewById(R.id.cancelbtn));

    this.inputField.selectAll();
    // Posted to the field's queue, so the keyboard and the selection happen after the constructor
    // returns.
    this.inputField.post(new ShowInputRunnable(this));
    this.cancelView.setOnClickListener(new InputDismissClickListener(this));
  }

  public final void setOnConfirmListener(TextConfirmListener callback) {
    this.confirmView.setOnClickListener(new InputConfirmClickListener(this, callback));
  }
}
