/*
 * Grid that runs a drag in steps. onInterceptTouchEvent records where the finger went down.
 * onItemLongClick snapshots the cell, opens the floating image through the WindowManager and
 * blanks the held cell. From then on, onTouchEvent moves the image and swaps cells on each move,
 * until up or cancel calls stopDrag. dragPosition follows the held channel's index as the swaps
 * shift it.
 */
package com.eldatix.news.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.eldatix.news.adapter.DragAdapter;

/**
 * The user's channels in the editor: a long press lifts a channel into a floating image that
 * follows the finger, and the channels swap places as it passes over them (DragAdapter.exchange).
 * Shows all its rows, like OtherGridView.
 */
public class DragGrid extends GridView implements AdapterView.OnItemLongClickListener {

	/** 按下时在格子里的坐标 */
	private int downX, downY;
	/** 按下时在屏幕上的坐标 */
	private int windowX, windowY;
	/** 拖动中的位置 */
	private int dragPosition = AdapterView.INVALID_POSITION;
	/** 拖动的浮动图片 */
	private ImageView dragImageView;
	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;
	/** 浮动图片左上角相对手指的偏移 */
	private int dragOffsetX, dragOffsetY;

	public DragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(this);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST height this large lets the grid measure every row, so it can sit in a
		// scrolling parent without scrolling itself. The shift by 2 keeps the size within the bits
		// a MeasureSpec can hold.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The down event is seen here before any child takes the gesture, so the long-press
		// handler can use its coordinates: grid-local ones for the offset and raw screen ones for
		// placing the image.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			windowX = (int) ev.getRawX();
			windowY = (int) ev.getRawY();
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		int x = downX;
		int y = downY;
		// This is the finger's offset inside the cell. For example, a down at (130, 260) on a cell
		// whose corner is at (100, 200) gives (30, 60), so the image's corner stays 30 px left of
		// and 60 px above the finger.
		dragOffsetX = x - view.getLeft();
		dragOffsetY = y - view.getTop();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// startDrag reads dragOffsetX and dragOffsetY, so they are set before this call.
		startDrag(bitmap, windowX, windowY);
		dragPosition = position;
		((DragAdapter) getAdapter()).setShowDropItem(false);
		((DragAdapter) getAdapter()).notifyDataSetChanged();
		if (getParent() != null) {
			// Keeps a scrolling parent from taking the following moves away from the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Both must hold; after stopDrag, the rest of the gesture goes to the normal grid
		// handling.
		if (dragImageView != null && dragPosition != AdapterView.INVALID_POSITION) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				onDrag((int) ev.getRawX(), (int) ev.getRawY());
				// The image is placed with raw screen coordinates, while the swap uses grid-local
				// ones for pointToPosition.
				onMove(x, y);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				stopDrag();
				break;
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/** 创建浮动图片 */
	private void startDrag(Bitmap dragBitmap, int rawX, int rawY) {
		// Removes any image left from an earlier drag, so two images are never shown.
		stopDrag();
		windowParams = new WindowManager.LayoutParams();
		windowParams.gravity = Gravity.TOP | Gravity.LEFT;
		windowParams.x = rawX - dragOffsetX;
		windowParams.y = rawY - dragOffsetY;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// FLAG_NOT_TOUCHABLE lets touches pass through the image to the grid underneath.
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		windowParams.format = PixelFormat.TRANSLUCENT;
		ImageView iv = new ImageView(getContext());
		iv.setImageBitmap(dragBitmap);
		windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(iv, windowParams);
		dragImageView = iv;
	}

	/** 浮动图片跟随手指 */
	private void onDrag(int rawX, int rawY) {
		windowParams.x = rawX - dragOffsetX;
		windowParams.y = rawY - dragOffsetY;
		windowManager.updateViewLayout(dragImageView, windowParams);
	}

	/** 手指经过的频道与拖动的频道交换位置 */
	private void onMove(int x, int y) {
		int position = pointToPosition(x, y);
		if (position != AdapterView.INVALID_POSITION && position != dragPosition) {
			((DragAdapter) getAdapter()).exchange(dragPosition, position);
			// exchange has moved the held item to the new index and shifted the others, so the
			// held index follows it there.
			dragPosition = position;
		}
	}

	/** 放下: 去掉浮动图片, 显示放下的频道 */
	private void stopDrag() {
		if (dragImageView != null) {
			windowManager.removeView(dragImageView);
			dragImageView = null;
			DragAdapter adapter = (DragAdapter) getAdapter();
			adapter.setShowDropItem(true);
			adapter.notifyDataSetChanged();
		}
		// Reset even when no image exists, so onTouchEvent no longer treats the gesture as a drag.
		dragPosition = AdapterView.INVALID_POSITION;
	}
}
