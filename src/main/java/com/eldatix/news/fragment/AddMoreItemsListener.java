/*
 * Forwards an add-more click to the owning NewsLibScreenFragment, whose startChannelActivity opens
 * ChannelActivity.
 */
package com.eldatix.news.fragment;

import com.eldatix.news.listener.OnAddMoreItemsClickListener;

final class AddMoreItemsListener implements
		OnAddMoreItemsClickListener {

	final NewsLibScreenFragment fragment;
	
	AddMoreItemsListener(NewsLibScreenFragment fragment){
		this.fragment = fragment;
	}	

	@Override
	public final void onAddMoreItemsClick() {
		this.fragment.startChannelActivity();
	}
}
