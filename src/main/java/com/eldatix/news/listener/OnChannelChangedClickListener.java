/*
 * Declares one callback that receives the clicked channel's int index.
 */
package com.eldatix.news.listener;

public interface OnChannelChangedClickListener {

	void onChannelChangedClick(int index);
	
}
