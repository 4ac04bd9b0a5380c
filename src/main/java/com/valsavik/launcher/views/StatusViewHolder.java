/*
 * Holds the icon, text and action image views of one OptionListPopup row, so they are looked up
 * once and updated later. Each setter must run before the matching update method, which uses its
 * view without a null check.
 */
package com.valsavik.launcher.views;

import android.widget.ImageView;
import android.widget.TextView;
import com.valsavik.launcher.R;

final class StatusViewHolder {
  final OptionListPopup host;
  private ImageView iconView;
  private TextView textView;
  private ImageView actionView;

  StatusViewHolder(OptionListPopup popup) {
    this.host = popup;
  }

  public final TextView getTextView() {
    return this.textView;
  }

  public final void setTextResource(int resId) {
    this.textView.setText(resId);
  }

  public final void setIconView(ImageView icon) {
    this.iconView = icon;
  }

  public final void setTextView(TextView text) {
    this.textView = text;
  }

  /**
   * true shows the selected drawable and false the unselected one.
   */
  public final void setIconState(boolean state) {
    if (state) {
      iconView.setImageResource(R.drawable.pop_item_select);
    } else {
      iconView.setImageResource(R.drawable.pop_item_unselect);
    }
  }

  public final void setActionIconResource(int resId) {
    this.actionView.setImageResource(resId);
  }

  public final void setActionView(ImageView action) {
    this.actionView = action;
  }
}
