package com.eldatix.news.activity;

import android.widget.ImageView;

import com.eldatix.news.model.ChannelItem;

/**
 * Runs after layout, once the grid has a child to measure, moving a channel from the user grid to
 * the other grid.
 */
final class UserToOtherMoveRunnable implements Runnable {
	final ChannelActivity channelActivity;
	private final ImageView imageView;
	private final int[] locations;
	private final ChannelItem channelItem;
	private final int position;

	UserToOtherMoveRunnable(ChannelActivity channelActivity,
			ImageView imageView, int[] locations, ChannelItem channelItem,
			int position) {
		this.channelActivity = channelActivity;
		this.imageView = imageView;
		this.locations = locations;
		this.channelItem = channelItem;
		this.position = position;
	}

	@Override
	public final void run() {
		try {
			int[] endLocations = new int[2];
			// The last visible child of the other grid is where the animation ends; a null child
			// throws and is swallowed by the catch below.
			channelActivity.otherGridView
					.getChildAt(
							channelActivity.otherGridView
									.getLastVisiblePosition()).getLocationInWindow(
							endLocations);
			channelActivity.MoveAnim(imageView, locations, endLocations, channelItem,
					channelActivity.userGridView);
			// The item is marked for removal in the user adapter and is actually removed when the
			// animation ends.
			channelActivity.userAdapter.setRemove(position);
		} catch (Exception e) {
		}
	}
}
