/*
 * CheckConfirmPopup callbacks; each gets the popup, and confirm also gets the check state.
 */
package com.valsavik.launcher.views;

public abstract interface OnPopupActionListener {

	public abstract void onConfirm(CheckConfirmPopup popup, boolean ischecked);

	public abstract void onCancel(CheckConfirmPopup popup);
}
