/*
 * Forwards a tap on the add-more button to the title view's add-more listener and does nothing
 * when no listener is set.
 */
package com.eldatix.news.view;

import android.view.View;

final class AddMoreClickListener implements View.OnClickListener {

	final NewsTitleView newsTitleView;

	AddMoreClickListener(NewsTitleView newsTitleView) {
		this.newsTitleView = newsTitleView;
	}

	@Override
	public final void onClick(View v) {
		if (this.newsTitleView.onAddMoreItemsClickListener != null) {
			this.newsTitleView.onAddMoreItemsClickListener.onAddMoreItemsClick();
		}
	}
}
