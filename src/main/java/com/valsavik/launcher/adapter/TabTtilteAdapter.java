/*
 * Pager adapter serving a fixed list of fragments, with optional page titles taken by position
 * from a parallel array.
 */
package com.valsavik.launcher.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valsavik.launcher.fragment.BaseFragment;
import com.valsavik.launcher.utils.AppLog;

import java.util.List;

public class TabTtilteAdapter extends FragmentStatePagerAdapter {
	private static final String TAG = TabTtilteAdapter.class.getName();
	private List<BaseFragment> mFragments;
	private String[] mTitles;

	public TabTtilteAdapter(FragmentManager fm, List<BaseFragment> fragments) {
		super(fm);
		mFragments = fragments;
	}

	public TabTtilteAdapter(FragmentManager fm, String[] titles,
			List<BaseFragment> fragments) {
		super(fm);
		mTitles = titles;
		mFragments = fragments;
		// The fragment count is logged, so fragments must be non-null with this constructor.
		AppLog.info(TAG, "TabTtilteAdapter...." + mFragments.size());
	}

	@Override
	public int getCount() {
		int count = 0;
		if (mFragments != null && mFragments.size() > 0) {
			count = mFragments.size();
			AppLog.info(TAG, "getCount...." + count);
		}

		return count;
	}

	@Override
	public Fragment getItem(int position) {
		// Returns null for a null or empty list, a case where getCount also reports zero pages.
		Fragment item = null;
		if (mFragments != null && mFragments.size() > 0) {
			item = mFragments.get(position);
			AppLog.info(TAG, "getItem...." + mFragments.size());
		}
		return item;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Titles are indexed by page position, so the array needs at least as many entries as
		// there are fragments. Without titles, the superclass default is used.
		return (mTitles != null) ? mTitles[position] : super
				.getPageTitle(position);
	}
}
