/*
 * Finishes one channel move animation in ChannelActivity. While the animation runs, isMove is
 * true. When it ends, the animated view is removed from its container, the destination adapter
 * reveals its hidden item and refreshes, and the source adapter drops the item that the move
 * runnables marked with setRemove.
 */
package com.eldatix.news.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.GridView;

import com.eldatix.news.view.DragGrid;

final class MoveAnimationListener implements
		AnimationListener {
	final ChannelActivity channelActivity;
	private final ViewGroup container;
	private final View view;
	private final GridView gridView;

	MoveAnimationListener(ChannelActivity channelActivity, ViewGroup container,
			View view, GridView gridView) {
		this.channelActivity = channelActivity;
		this.container = container;
		this.view = view;
		this.gridView = gridView;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		container.removeView(view);
		// A DragGrid source means the item was moved into the other list, so otherAdapter is
		// revealed and userAdapter trimmed.
		if (gridView instanceof DragGrid) {
			channelActivity.otherAdapter.setVisible(true);
			channelActivity.otherAdapter.notifyDataSetChanged();
			channelActivity.userAdapter.remove();
		} else {
			channelActivity.userAdapter.setVisible(true);
			channelActivity.userAdapter.notifyDataSetChanged();
			channelActivity.otherAdapter.remove();
		}
		channelActivity.isMove = false;
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		// Set here and cleared only in onAnimationEnd, so it stays true for the whole animation.
		channelActivity.isMove = true;
	}
}
