/*
 * When ChannelActivity reports closing, this flags the fragment so its next onResume reloads the
 * channels and selects the last one.
 */
package com.eldatix.news.fragment;

import com.eldatix.news.listener.OnChannelActivityCloseListener;

final class ChannelActivityCloseListener implements
		OnChannelActivityCloseListener {

	final NewsLibScreenFragment fragment;
	
	ChannelActivityCloseListener(NewsLibScreenFragment fragment){
		this.fragment = fragment;
	}	

	@Override
	public final void onCloseListener() {
		this.fragment.isChannelChanged = true;
	}
}
