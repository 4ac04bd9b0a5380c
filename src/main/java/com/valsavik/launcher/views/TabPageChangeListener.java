/*
 * Keeps a TabSlidingIndicator's tab strip in step with its ViewPager and passes every event on to
 * an optional delegate listener. Scroll events record the position and offset and scroll the
 * strip. Reaching idle snaps the strip to the current tab, and a selection restyles the tabs.
 */
package com.valsavik.launcher.views;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
  final TabSlidingIndicator indicator;

  TabPageChangeListener(TabSlidingIndicator slidingIndicator) {
    this.indicator = slidingIndicator;
  }

  public final void onPageScrollStateChanged(int state) {
    // Once idle the strip snaps to the current tab with no offset.
    if (state == ViewPager.SCROLL_STATE_IDLE) {
      this.indicator.scrollToChild(this.indicator.pager.getCurrentItem(), 0);
    }
    if (this.indicator.delegatePageListener != null)
      this.indicator.delegatePageListener.onPageScrollStateChanged(state);
  }

  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    this.indicator.currentPosition = position;
    this.indicator.currentPositionOffset = positionOffset;
    // The offset in pixels is the fraction times the current tab's width: 0.5 over a 200-pixel tab
    // gives 100. If the child is missing, the scroll is skipped.
    if (this.indicator.tabsContainer.getChildAt(position) != null) {
      this.indicator.scrollToChild(
          position,
          (int) (positionOffset * this.indicator.tabsContainer.getChildAt(position).getWidth()));
    }
    this.indicator.invalidate();
    if (this.indicator.delegatePageListener != null)
      this.indicator.delegatePageListener.onPageScrolled(position, positionOffset,
          positionOffsetPixels);
  }

  public final void onPageSelected(int position) {
    if (this.indicator.delegatePageListener != null)
      this.indicator.delegatePageListener.onPageSelected(position);
    // Restyling runs only after the delegate has been told.
    this.indicator.updateTabStyles();
  }
}
