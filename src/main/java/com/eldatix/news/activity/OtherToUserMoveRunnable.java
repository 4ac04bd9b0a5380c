package com.eldatix.news.activity;

import android.widget.ImageView;

import com.eldatix.news.model.ChannelItem;

/**
 * Mirror of UserToOtherMoveRunnable: moves a channel from the other grid to the user grid.
 */
final class OtherToUserMoveRunnable implements Runnable {
	final ChannelActivity channelActivity;
	private final ImageView imageView;
	private final int[] locations;
	private final ChannelItem channelItem;
	private final int position;

	OtherToUserMoveRunnable(ChannelActivity channelActivity,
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
			// The end point is the last visible child of the user grid; any exception, such as a
			// missing child, is silently ignored.
			channelActivity.userGridView
					.getChildAt(
							channelActivity.userGridView
									.getLastVisiblePosition()).getLocationInWindow(
							endLocations);
			channelActivity.MoveAnim(imageView, locations, endLocations, channelItem,
					channelActivity.otherGridView);
			// Marks the position in the other adapter; the item is dropped when the animation
			// ends.
			channelActivity.otherAdapter.setRemove(position);
		} catch (Exception e) {
		}
	}
}
