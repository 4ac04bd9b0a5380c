/*
 * Declares a single no-argument callback, onCloseListener, for implementers to handle.
 */
package com.eldatix.news.listener;

public interface OnChannelActivityCloseListener {
	public void onCloseListener();
}
