/*
 * Callback that receives the index chosen when an OptionListPopup is confirmed.
 */
package com.valsavik.launcher.views;

public abstract interface OnIndexSelectedListener {
	public abstract void onSelected(int index);
}
