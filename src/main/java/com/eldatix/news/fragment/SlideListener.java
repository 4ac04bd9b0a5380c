/*
 * Decides what happens when CustomViewPager reports a slide. At the first or last page it notifies
 * onBackLeftScreenListener and returns false; otherwise it may move the pager and returns true.
 */
package com.eldatix.news.fragment;

import com.eldatix.news.view.CustomViewPager.OnSlideListener;

import org.xutils.common.util.LogUtil;

final class SlideListener implements OnSlideListener {

	final NewsLibScreenFragment fragment;
	
	SlideListener(NewsLibScreenFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final boolean onRightSlideListener() {
			// The first-page test runs before the last-page test, so with a single channel a right
			// slide always goes to onBackToRight.
			if (this.fragment.mViewPager.getCurrentItem() == 0) {
				if (this.fragment.onBackLeftScreenListener != null) {
					this.fragment.onBackLeftScreenListener.onBackToRight();
				}
				return false;
			} else {
				// On the last page this steps back one, e.g. with 5 channels page 4 moves to 3.
				if (this.fragment.mViewPager.getCurrentItem() == this.fragment.userChannelList
						.size() - 1) {
					this.fragment.mViewPager
							.setCurrentItem(this.fragment.userChannelList.size() - 2);
					return true;
				}
				return true;

			}

		}

	@Override
	public final boolean onLeftSlideListener() {

		LogUtil.d("kestrel-----onLeftSlideListener---");

		if (this.fragment.mViewPager.getCurrentItem() == this.fragment.userChannelList.size() - 1) {
			if (this.fragment.onBackLeftScreenListener != null) {
				LogUtil.d("kestrel-----onLeftSlideListener--->onBackToLeft()");
				this.fragment.onBackLeftScreenListener.onBackToLeft();
			}
			return false;
		} else if (this.fragment.mViewPager.getCurrentItem() == 0) {
			LogUtil.d("kestrel-----onLeftSlideListener--->setCurrentItem(1)");
			this.fragment.mViewPager.setCurrentItem(1);
		}
		return true;

	}
}
