/*
 * Hosts the news screen: a title tab row above a pager with one page per user channel loaded
 * through ChannelManage. Small listener classes in this package hold the fragment and read or
 * write its package-private fields, which keeps tabs, pages and the channel list in step.
 * Returning from ChannelActivity triggers a reload through NewsLibScreenHandler. onViewCreated
 * finds the views before onActivityCreated loads data and attaches the pager listeners.
 */
package com.eldatix.news.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldatix.news.R;
import com.eldatix.news.activity.ChannelActivity;
import com.eldatix.news.adapter.MyPagerAdapter;
import com.eldatix.news.db.SQLHelper;
import com.eldatix.news.listener.OnBackLeftScreenListener;
import com.eldatix.news.listener.OnNewsListItemClickListener;
import com.eldatix.news.model.ChannelItem;
import com.eldatix.news.model.ChannelManage;
import com.eldatix.news.util.ApplicationUtil;
import com.eldatix.news.view.CustomViewPager;
import com.eldatix.news.view.NewsTitleView;

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;

public class NewsLibScreenFragment extends Fragment {

	NewsTitleView newsTitleView;

	/**
	 * These message codes are matched by NewsLibScreenHandler's switch, so the two must stay
	 * distinct.
	 */
	static final int msg_for_data = 134;
	static final int msg_for_channel_update = 1;

	@SuppressLint("HandlerLeak")
	Handler myHandler = new NewsLibScreenHandler(this);

	private View view;

	OnBackLeftScreenListener onBackLeftScreenListener;

	CustomViewPager mViewPager;
	MyPagerAdapter myPagerAdapter;
	/**
	 * initData refills this list in place. The handler and the page and slide listeners read its
	 * size to find the last page.
	 */
	ArrayList<ChannelItem> userChannelList = new ArrayList<ChannelItem>();

	/**
	 * Set by ChannelActivityCloseListener, then read and reset by onResume.
	 */
	boolean isChannelChanged = false;
	private OnNewsListItemClickListener onNewsListItemClickListener;

	public NewsLibScreenFragment() {
	}

	/**
	 * Initialises ApplicationUtil, which initData and SQLHelper need. The no-argument constructor
	 * skips this, so data loads only if ApplicationUtil was initialised elsewhere.
	 */
	public NewsLibScreenFragment(Context appContext, Activity activity) {
		ApplicationUtil.init(appContext, activity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogUtil.d("kestrel---NewsLibScreenFragment----onActivityCreated---");
		if (ApplicationUtil.getApp() != null) {
			initData(false);
		}
		setOnclick();
	}

	/**
	 * The argument picks the starting page: true selects the last channel (6 channels gives page
	 * 5) and false selects the first. A new adapter is built on every call, so a listener set
	 * through setOnNewsListItemClickListener takes effect only at the next call.
	 */
	final void initData(boolean isChannelChanged) {
		if (ApplicationUtil.getApp() != null) {
			ChannelManage channelManage = ChannelManage
					.getManage(SQLHelper.getSQLHleper());
			ArrayList<ChannelItem> userChannel = (ArrayList<ChannelItem>) channelManage
					.getUserChannel();
			userChannelList.clear();
			userChannelList.addAll(userChannel);
			newsTitleView.setChangelView();
			myPagerAdapter = new MyPagerAdapter(ApplicationUtil.getActivity(),
					userChannelList, onNewsListItemClickListener);
			if (mViewPager != null) {
				mViewPager.setAdapter(myPagerAdapter);

				if (isChannelChanged) {
					mViewPager.setCurrentItem(userChannelList.size() - 1);
					newsTitleView.selectTab(userChannelList.size() - 1);
				} else {
					mViewPager.setCurrentItem(0);
					newsTitleView.selectTab(0);
				}
			}
		}
	}

	private void setOnclick() {
		// If the layout has no pager view, no page or slide listeners are attached.
		if (mViewPager != null) {
			mViewPager.setOnPageChangeListener(new PageChangeListener(this));
			mViewPager.setOnSlideListener(new SlideListener(this));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		try {
			LogUtil.e("NewsLibScreenFragment-->onCreateView()");
			// The inflated view is cached and returned again on later calls.
			if (view == null) {
				view = inflater.inflate(R.layout.news_fragment, null);
			}
		} catch (Exception e) {
			// inflation errors are ignored; the cached view is returned as is
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		LogUtil.d("kestrel---NewsLibScreenFragment----onResume---isChannelChanged:"+isChannelChanged);

		if (isChannelChanged) {

			isChannelChanged = false;

			// The reload runs through the handler after onResume returns.
			final Message msg = Message.obtain();
			msg.what = msg_for_data;
			myHandler.sendMessage(msg);

			//Delayed msg
			Message msg_delayed = Message.obtain();
			// The 300 ms delay gives the rebuilt tabs time to be measured and laid out before
			// selectTab reads their width and left position.
			msg_delayed.what = msg_for_channel_update;
			myHandler.sendMessageDelayed(msg_delayed, 300);

		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		newsTitleView = (NewsTitleView) view
				.findViewById(R.id.news_fragment_title);
		LogUtil.e("newsTitleFragment:"+newsTitleView);
		mViewPager = (CustomViewPager) view
				.findViewById(R.id.fragment_news_viewpager);

		// These listeners send tab clicks to the pager and add-more clicks to ChannelActivity.
		newsTitleView.setOnAddMoreItemsClickListener(new AddMoreItemsListener(this));

		newsTitleView.setOnChannelChangedListener(new ChannelChangedListener(this));

	}

	protected void startChannelActivity() {
		ChannelActivity.actionStart(new ChannelActivityCloseListener(this));
	}

	public void setOnBackLeftScreenListener(
			OnBackLeftScreenListener onBackLeftScreenListener) {
		this.onBackLeftScreenListener = onBackLeftScreenListener;
	}

	public void setOnNewsListItemClickListener(
			OnNewsListItemClickListener onNewsListItemClickListener) {
		this.onNewsListItemClickListener = onNewsListItemClickListener;
	}

}
