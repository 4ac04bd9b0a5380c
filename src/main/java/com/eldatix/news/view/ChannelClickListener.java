/*
 * Makes the tapped tab the only selected child of the title view's tab row and reports its index
 * to the channel-change listener, if one is set. A tap on the tab that is already selected is
 * reported again.
 */
package com.eldatix.news.view;

import android.view.View;

final class ChannelClickListener implements View.OnClickListener {

	final NewsTitleView newsTitleView;

	ChannelClickListener(NewsTitleView newsTitleView) {
		this.newsTitleView = newsTitleView;
	}

	@Override
	public final void onClick(View v) {
		for (int i = 0; i < this.newsTitleView.mRadioGroup_content.getChildCount(); i++) {
			View checkView = this.newsTitleView.mRadioGroup_content.getChildAt(i);
			if (checkView != v) {
				checkView.setSelected(false);
			} else {
				checkView.setSelected(true);
				if (this.newsTitleView.onChangedClickListener != null) {
					this.newsTitleView.onChangedClickListener.onChannelChangedClick(i);
				}
			}
		}
	}
}
