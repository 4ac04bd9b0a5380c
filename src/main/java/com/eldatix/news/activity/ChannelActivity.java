/*
 * Runs the channel editor screen. onCreate loads both channel lists from ChannelManage into copies
 * held by two adapters. A tap moves a channel between the grids: the channel is added, hidden, to
 * the target adapter, and a bitmap snapshot of the cell is animated over the window. onBackPressed
 * writes both lists back. The static close listener set by actionStart is the only link back to
 * the caller, and isMove makes taps that arrive during a move do nothing.
 */
package com.eldatix.news.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.eldatix.news.R;
import com.eldatix.news.adapter.DragAdapter;
import com.eldatix.news.adapter.OtherAdapter;
import com.eldatix.news.db.SQLHelper;
import com.eldatix.news.listener.OnChannelActivityCloseListener;
import com.eldatix.news.model.ChannelItem;
import com.eldatix.news.model.ChannelManage;
import com.eldatix.news.util.ApplicationUtil;
import com.eldatix.news.view.DragGrid;
import com.eldatix.news.view.OtherGridView;

import java.util.ArrayList;

/**
 * 频道管理: a tap flies a channel between "my channels" (userGridView, reordered by dragging) and
 * "more channels" (otherGridView); leaving saves both lists and, if they changed, tells the news
 * page through the close listener.
 */
public class ChannelActivity extends BaseActivity implements OnItemClickListener {

	/**
	 * Static, so it outlives the activity instance; each actionStart replaces it, and it is called
	 * only when the user list changed.
	 */
	private static OnChannelActivityCloseListener onCloseListener;

	/** 用户栏目的GRIDVIEW */
	DragGrid userGridView;
	/** 其它栏目的GRIDVIEW */
	OtherGridView otherGridView;
	/** 用户栏目对应的适配器，可以拖动 */
	DragAdapter userAdapter;
	/** 其它栏目对应的适配器 */
	OtherAdapter otherAdapter;
	/** 是否在移动，由于这边是动画结束后才进行的数据更替，设置这个限制为了避免操作太频繁造成的数据错乱 */
	boolean isMove = false;

	/**
	 * Starts the editor from the activity that ApplicationUtil currently holds and plays the slide
	 * transition. The listener is stored before the intent starts because onBackPressed of the new
	 * instance reads it.
	 */
	public static void actionStart(OnChannelActivityCloseListener listener) {
		onCloseListener = listener;
		Intent intent = new Intent(ApplicationUtil.getActivity(), ChannelActivity.class);
		ApplicationUtil.getActivity().startActivity(intent);
		ApplicationUtil.getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.channel);
		setNeedBackGesture(true);
		userGridView = (DragGrid) findViewById(R.id.userGridView);
		otherGridView = (OtherGridView) findViewById(R.id.otherGridView);
		ChannelManage manage = ChannelManage.getManage(SQLHelper.getSQLHleper());
		// Each adapter gets its own ArrayList copy, so taps and drags edit only the copies and the
		// database changes only in saveChannel.
		userAdapter = new DragAdapter(this, new ArrayList<ChannelItem>(manage.getUserChannel()));
		otherAdapter = new OtherAdapter(this, new ArrayList<ChannelItem>(manage.getOtherChannel()));
		userGridView.setAdapter(userAdapter);
		otherGridView.setAdapter(otherAdapter);
		userGridView.setOnItemClickListener(this);
		otherGridView.setOnItemClickListener(this);
	}

	/** GRIDVIEW对应的ITEM点击监听接口 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 如果点击的时候，之前动画还没结束，那么就让点击事件无效
		if (isMove) {
			return;
		}
		// This is a bitmap snapshot of the tapped cell; it is null when the cell has no size yet,
		// and then the tap is ignored.
		final ImageView moveImageView = getView(view);
		if (moveImageView == null) {
			return;
		}
		final int[] startLocation = new int[2];
		// The cell's window coordinates are the start point of the fly animation.
		view.getLocationInWindow(startLocation);
		if (parent.getId() == R.id.userGridView) {
			// mine -> more: the channel appears (hidden) at the end of "more" and flies there
			final ChannelItem channel = userAdapter.getItem(position);
			// The last item is hidden before it is added, because addItem refreshes the grid at
			// once and would otherwise show the name before the animation arrives.
			otherAdapter.setVisible(false);
			otherAdapter.addItem(channel);
			// The move itself starts 50 ms later in the runnable, which gets the snapshot, the
			// start point, the channel and the source position.
			userGridView.postDelayed(new UserToOtherMoveRunnable(this, moveImageView, startLocation,
					channel, position), 50L);
		} else if (parent.getId() == R.id.otherGridView) {
			// more -> mine
			final ChannelItem channel = otherAdapter.getItem(position);
			userAdapter.setVisible(false);
			userAdapter.addItem(channel);
			otherGridView.postDelayed(new OtherToUserMoveRunnable(this, moveImageView, startLocation,
					channel, position), 50L);
		}
	}

	/**
	 * 点击ITEM移动动画: a copy of the tapped channel flies from startLocation to endLocation over
	 * the window; MoveAnimationListener ends the move.
	 */
	void MoveAnim(View moveView, int[] startLocation, int[] endLocation, ChannelItem moveChannel,
			GridView clickGridView) {
		// A fresh full-window overlay is added for each move, so the snapshot can fly across both
		// grids. MoveAnimationListener gets the overlay together with the moving view and the
		// tapped grid.
		ViewGroup moveViewGroup = getMoveViewGroup();
		moveViewGroup.addView(moveView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		// The snapshot sits at the overlay's top-left, so these deltas act as window points. For
		// example, moving from (40, 300) to (200, 900), it travels 160 px right and 600 px down in
		// 300 ms.
		TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0],
				startLocation[1], endLocation[1]);
		moveAnimation.setDuration(300L);
		moveAnimation.setAnimationListener(new MoveAnimationListener(this, moveViewGroup, moveView,
				clickGridView));
		moveView.startAnimation(moveAnimation);
	}

	/** 创建移动的ITEM对应的ViewGroup布局容器, over the whole window */
	private ViewGroup getMoveViewGroup() {
		// The decor view covers the whole window, so coordinates from getLocationInWindow apply
		// directly inside the new overlay.
		ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
		FrameLayout moveLayout = new FrameLayout(this);
		moveViewGroup.addView(moveLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return moveLayout;
	}

	/** 获取点击的Item的对应View的图像 */
	private ImageView getView(View view) {
		// createBitmap throws on a zero width or height, so an unmeasured cell yields null
		// instead.
		if (view.getWidth() == 0 || view.getHeight() == 0) {
			return null;
		}
		Bitmap cache = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(cache));
		ImageView iv = new ImageView(this);
		iv.setImageBitmap(cache);
		return iv;
	}

	/** 退出时保存频道; the news page reloads its tabs when they changed */
	private void saveChannel() {
		ChannelManage manage = ChannelManage.getManage(SQLHelper.getSQLHleper());
		// The table is cleared first and both lists are then written in full, so each row's order
		// and selected flag come from its current place in the adapters.
		manage.deleteAllChannel();
		manage.saveUserChannel(userAdapter.getChannelList());
		manage.saveOtherChannel(otherAdapter.getChannelList());
	}

	@Override
	public void onBackPressed() {
		saveChannel();
		// Adds, removes and drag swaps in the user grid set this flag. Edits that touch only the
		// other list do not call the listener.
		if (userAdapter.isListChanged() && onCloseListener != null) {
			onCloseListener.onCloseListener();
		}
		super.onBackPressed();
		// The reverse slide plays for the finish started by super.onBackPressed.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
