/*
 * Declares one no-argument callback, onAddMoreItemsClick, for implementers.
 */
package com.eldatix.news.listener;

public interface OnAddMoreItemsClickListener {

	void onAddMoreItemsClick();
	
}
