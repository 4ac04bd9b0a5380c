/*
 * Handles a click on a channel tab in NewsTitleFragment by marking only the clicked child of the
 * tab row as selected.
 */
package com.eldatix.news.fragment;

import android.view.View;

final class ChannelTabClickListener implements View.OnClickListener {

	final NewsTitleFragment fragment;

	ChannelTabClickListener(NewsTitleFragment newsTitleFragment) {
		this.fragment = newsTitleFragment;
	}

	@Override
	public final void onClick(View v) {
		for (int i = 0; i < this.fragment.mRadioGroup_content.getChildCount(); i++) {
			View checkView = this.fragment.mRadioGroup_content.getChildAt(i);
			// Tabs are matched by view identity, so the reported index is the child position, e.g.
			// the third tab reports 2. With no listener set, only the highlight changes.
			if (checkView != v) {
				checkView.setSelected(false);
			} else {
				checkView.setSelected(true);
				if(this.fragment.onChangedClickListener != null){
					this.fragment.onChangedClickListener.onChannelChangedClick(i);
				}
			}

		}
	}
}
