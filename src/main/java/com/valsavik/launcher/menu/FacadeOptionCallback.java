/*
 * Receives the option index picked in a chooser; the folder snapshot popup calls it on confirm.
 */
package com.valsavik.launcher.menu;

public interface FacadeOptionCallback {
	public void onOptionSelected(int index);
}
