/*
 * Runs the deferred steps of NewsLibScreenFragment's channel reload. msg_for_data reloads data and
 * pages starting at the last channel, and msg_for_channel_update re-selects the last tab. Other
 * codes are ignored.
 */
package com.eldatix.news.fragment;

import android.os.Handler;
import android.os.Message;

import org.xutils.common.util.LogUtil;

final class NewsLibScreenHandler extends Handler {

	final NewsLibScreenFragment fragment;

	NewsLibScreenHandler(NewsLibScreenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		LogUtil.d("kestrel---NewsLibScreenFragment----enclosing_method---handleMessage()");
		switch (msg.what) {
		case NewsLibScreenFragment.msg_for_channel_update:
			this.fragment.newsTitleView.selectTab(this.fragment.userChannelList.size() - 1);
			break;

		case NewsLibScreenFragment.msg_for_data:
			this.fragment.initData(true);
			break;
		}

	}
}
