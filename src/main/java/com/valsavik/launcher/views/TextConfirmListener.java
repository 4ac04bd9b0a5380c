/*
 * Receives the edited text when the input popup's confirm button sees a change.
 */
package com.valsavik.launcher.views;

public abstract interface TextConfirmListener {
  public abstract void onConfirm(String text);
}
