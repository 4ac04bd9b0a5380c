/*
 * Builds a row of equal-width text tabs, one per pager page, inside a horizontal scroll view, and
 * draws an underline below the current tab. setViewPager must come first: it installs a
 * TabPageChangeListener on the pager and builds the tabs, and notifyDataSetChanged rebuilds them
 * later from the adapter. onDraw places the underline from the package-private fields
 * currentPosition and currentPositionOffset, sliding it toward the right neighbour as the offset
 * grows. The text colours follow the pager's current item whenever a pager is set.
 */
package com.valsavik.launcher.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one text tab per page title (PagerAdapter.getPageTitle), an
 * indicator line under the current tab that follows the pager's scrolling, and the selected tab
 * text in its own colour.
 */
public class TabSlidingIndicator extends HorizontalScrollView {

	LinearLayout tabsContainer;
	ViewPager pager;
	ViewPager.OnPageChangeListener delegatePageListener;
	int currentPosition;
	float currentPositionOffset;

	private final Paint indicatorPaint = new Paint();
	private int indicatorHeight;
	private int textColor = 0xff666666;
	private int selectedTextColor = 0xff000000;
	private int tabBackground;
	private int lastScrollX;

	public TabSlidingIndicator(Context context) {
		this(context, null);
	}

	public TabSlidingIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// setFillViewport stretches the container to the view's width, so the weight-1 tabs share
		// the whole width even when they would fit in less.
		setFillViewport(true);
		// A ViewGroup skips onDraw by default; clearing willNotDraw lets the underline be drawn.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabsContainer);
		// Converts 2 dp to pixels for this display, for example 4 px at density 2.
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
		indicatorPaint.setAntiAlias(true);
		indicatorPaint.setStyle(Paint.Style.FILL);
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// ViewPager keeps only one listener through setOnPageChangeListener, so this call replaces
		// any listener set on the pager before.
		pager.setOnPageChangeListener(new TabPageChangeListener(this));
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		delegatePageListener = listener;
	}

	public void setCurrentItem(int position) {
		currentPosition = position;
		currentPositionOffset = 0;
		// The pager is moved only when it is on another item, so asking for the page already shown
		// does not set it again.
		if (pager != null && pager.getCurrentItem() != position) {
			pager.setCurrentItem(position);
		}
		updateTabStyles();
		invalidate();
	}

	public void setTextColor(int normal, int selected) {
		textColor = normal;
		selectedTextColor = selected;
		updateTabStyles();
	}

	public void setIndicatorHeight(int px) {
		indicatorHeight = px;
		invalidate();
	}

	public void setIndicatorColor(int argb) {
		indicatorPaint.setColor(argb);
		invalidate();
	}

	public void setTabBackground(int resId) {
		tabBackground = resId;
		updateTabStyles();
	}

	/** Builds one tab per page of the pager's adapter. */
	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		// Requires setViewPager to have run first: pager and its adapter are used here without
		// null checks.
		int count = pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			tab.setFocusable(true);
			tab.setOnClickListener(new TabClickListener(this, i));
			// A width of 0 with weight 1 gives every tab an equal share of the container.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
		}
		currentPosition = pager.getCurrentItem();
		updateTabStyles();
	}

	void updateTabStyles() {
		// The highlight follows the pager's current item, and falls back to currentPosition only
		// when no pager is set.
		int selected = pager != null ? pager.getCurrentItem() : currentPosition;
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			View v = tabsContainer.getChildAt(i);
			// A value of 0 means setTabBackground was never called, so the tabs keep their own
			// backgrounds.
			if (tabBackground != 0) {
				v.setBackgroundResource(tabBackground);
			}
			if (v instanceof TextView) {
				((TextView) v).setTextColor(i == selected ? selectedTextColor : textColor);
			}
		}
	}

	void scrollToChild(int position, int offset) {
		View child = tabsContainer.getChildAt(position);
		if (child == null) {
			return;
		}
		int newScrollX = child.getLeft() + offset;
		// scrollTo is skipped when the target is the same as the last one. Because lastScrollX
		// starts at 0, a first request that works out to 0 is skipped too.
		if (newScrollX != lastScrollX) {
			lastScrollX = newScrollX;
			scrollTo(newScrollX, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		View current = tabsContainer.getChildAt(currentPosition);
		if (isInEditMode() || current == null) {
			return;
		}
		float left = current.getLeft();
		float right = current.getRight();
		View next = tabsContainer.getChildAt(currentPosition + 1);
		// Interpolates between the current and next tab by the scroll fraction. For example, an
		// offset of 0.25 with the current tab at 0..100 and the next at 100..200 gives an
		// underline from 25 to 125.
		if (currentPositionOffset > 0f && next != null) {
			left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
			right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
		}
		int height = getHeight();
		// The underline is indicatorHeight px tall and sits flush with the view's bottom edge.
		canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.currentPosition = currentPosition;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The cast expects the Parcelable produced by onSaveInstanceState above.
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// Only the position comes back; the scroll offset, colours and tabs are not part of the
		// saved state.
		currentPosition = saved.currentPosition;
		requestLayout();
	}

	/**
	 * The Parcel holds the superclass state followed by one int, so the Parcel constructor must
	 * read in the same order that writeToParcel writes.
	 */
	static class SavedState extends BaseSavedState {
		/**
		 * CREATOR is the static field Android looks up to rebuild this state from a Parcel.
		 */
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
		int currentPosition;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in) {
			super(in);
			currentPosition = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(currentPosition);
		}
	}
}
