/*
 * Turns a channel-tab index into a page change on the owning fragment's ViewPager, using the index
 * as the page number unchanged.
 */
package com.eldatix.news.fragment;

import com.eldatix.news.listener.OnChannelChangedClickListener;

import org.xutils.common.util.LogUtil;

final class ChannelChangedListener implements
OnChannelChangedClickListener {
	
	final NewsLibScreenFragment fragment;

    ChannelChangedListener(NewsLibScreenFragment fragment){
	    this.fragment = fragment;
    }

	@Override
	public final void onChannelChangedClick(int position) {
		LogUtil.d("position:"+position);
		this.fragment.mViewPager.setCurrentItem(position);
	}
}
