/*
 * Each tab gets its own listener holding that tab's index, and a click pages the indicator's
 * ViewPager to it.
 */
package com.valsavik.launcher.views;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
  final TabSlidingIndicator indicator;
  private final int position;

  TabClickListener(TabSlidingIndicator tabSlidingIndicator, int indexToSet) {
    this.indicator = tabSlidingIndicator;
    this.position = indexToSet;
  }

  public final void onClick(View v) {
    this.indicator.pager.setCurrentItem(this.position);
  }
}
