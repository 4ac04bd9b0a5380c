/*
 * Passes a click on the more-columns button to the fragment's add-more listener, and does nothing
 * while none is set.
 */
package com.eldatix.news.fragment;

import android.view.View;

final class NewsTitleAddMoreClickListener implements View.OnClickListener {

	final NewsTitleFragment fragment;

	NewsTitleAddMoreClickListener(NewsTitleFragment newsTitleFragment) {
		this.fragment = newsTitleFragment;
	}

	@Override
	public final void onClick(View v) {
		if(this.fragment.onAddMoreItemsClickListener != null){
			this.fragment.onAddMoreItemsClickListener.onAddMoreItemsClick();
		}
	}
}
