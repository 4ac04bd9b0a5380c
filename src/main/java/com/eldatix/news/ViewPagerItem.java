/*
 * One channel page of the news pager: a pull-to-refresh list of news items, with a loading or
 * empty view over it. initData needs the views that initView assigns, so initView has to have run
 * first. initData shows any list cached in preferences under the channel's request parameter, then
 * requests fresh data through a NewsListRequestListener, which refills the same datas list. The
 * adapter is built once around datas, so later loads only clear, refill and notify it. Pulling
 * down calls onRefresh, which reloads through initData(true) without the full-screen loading view.
 */
package com.eldatix.news;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.eldatix.news.adapter.NewsListAdapter;
import com.eldatix.news.base.BaseViewpager;
import com.eldatix.news.http.HttpUtils;
import com.eldatix.news.listener.OnNewsListItemClickListener;
import com.eldatix.news.model.ChannelItem;
import com.eldatix.news.model.NewsList.NewsBean;
import com.eldatix.news.util.ApplicationUtil;
import com.eldatix.news.util.GjsonUtil;
import com.eldatix.news.util.NetworkUtil;
import com.eldatix.news.util.PrefsUtil;
import com.eldatix.news.view.LoadingViewLib;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 新闻列表item
 *
 */
public class ViewPagerItem extends BaseViewpager implements OnRefreshListener<ListView> {
	
	/**
	 * 频道数据
	 */
	ChannelItem channelItem;

	/**
	 * List数据
	 */
	List<NewsBean> datas = new ArrayList<NewsBean>();
	
	/**
	 * 主适配器
	 */
	NewsListAdapter adapter;
	
	/**
	 * 下拉刷新控件
	 */
	PullToRefreshListView mPullRefreshView;
	
	/**
	 * 主数据List控件
	 */
	ListView mListView;
	
	/**
	 * 缺省视图
	 */
    LoadingViewLib loadingView;
    
    /**
     * 从本地缓存取出的新闻数据
     */
    List<NewsBean> newsList;
	
    /**
     * 点击监听
     */
	OnNewsListItemClickListener onNewsListItemClickListener;
	
	public ViewPagerItem(Activity mActivity,ChannelItem channelItem,OnNewsListItemClickListener onNewsListItemClickListener) {
		super(mActivity);
		this.channelItem = channelItem;
		LogUtil.e("ViewPagerItem-->channelItem:"+channelItem.toString());
		this.onNewsListItemClickListener = onNewsListItemClickListener;
	}
	
	/**
	 * isUpDown is true for a pull-to-refresh reload, where the refresh header already shows
	 * progress, so the list stays visible instead of being swapped for the loading view.
	 */
	public void initData(boolean isUpDown) {
		if(channelItem!=null) {
			//判断是否为下拉刷新，否则为普通加载动画
			if(!isUpDown) {
				mPullRefreshView.setVisibility(View.GONE);
				mListView.setVisibility(View.GONE);
				loadingView.showLoadingView();
			}
			//从本地缓存取出数据
			newsList = (List<NewsBean>) GjsonUtil.json2Object(
					PrefsUtil.getInstance().getString(channelItem.getRequestParam()), new NewsListTypeToken(this).getType());
			//经判断，如本地缓存为空，并且无网络，则提示无网络界面
			if(newsList==null&&!NetworkUtil.hasNetwork()) {
				mPullRefreshView.setVisibility(View.GONE);
				mListView.setVisibility(View.GONE);
				loadingView.showNoNetView();
			} 
			//本地缓存不为空则先显示本地缓存，然后联网请求数据
			else {
				// With a cache the list is shown at once; with no cache but a network, the request
				// below still runs and the loading view stays until the listener replaces it.
				if(newsList!=null) {
					datas.clear();
					datas.addAll(newsList);
					mPullRefreshView.setVisibility(View.VISIBLE);
					mListView.setVisibility(View.VISIBLE);
					loadingView.hide();
					if(adapter!=null)
						adapter.notifyDataSetChanged();
				}
				HttpUtils.getNewsListDatas(channelItem, new NewsListRequestListener(this));
				//适配器为空则重新建立
				if(adapter==null) {
					// Created only on the first load; datas is the same list object the listener
					// refills, so this one adapter serves every later reload.
					adapter = new NewsListAdapter(datas, ApplicationUtil.getApp());
					mListView.setAdapter(adapter);
					mPullRefreshView.onRefreshComplete();
				}
			}
		}
	}

	@Override
	public View initView() {
		View view = View.inflate(mActivity, R.layout.viewpager_item, null);
		loadingView = (LoadingViewLib) view.findViewById(R.id.loading_view_lib);
		loadingView.hide();
		//根据当前底部虚拟按键的高度，重新绘制底部边距，防止滑到底部后与按键冲突
		int bottomStatusHeight = ApplicationUtil.getBottomStatusHeight();
		LogUtil.e("bottomStatusHeight:"+bottomStatusHeight);
		view.setPadding(0, 0, 0, bottomStatusHeight);
		mPullRefreshView = (PullToRefreshListView) view.findViewById(R.id.news_lib_lv);
		mListView = mPullRefreshView.getRefreshableView();
		// Only pulling from the top starts a refresh, and onRefresh reloads only when the current
		// mode is PULL_FROM_START.
		mPullRefreshView.setMode(Mode.PULL_DOWN_TO_REFRESH);
		mPullRefreshView.setShowIndicator(false);
		mPullRefreshView.setOnRefreshListener(this);
		//给listview设置点击监听
		mListView.setOnItemClickListener(new ViewPagerItemClickListener(this));
				
		return view;
	}

	/*下拉刷新，重新联网请求数据*/
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// The toast is only a hint: the reload below still runs, and initData then shows the
		// cached list, or the no-network view when there is none.
		if(!NetworkUtil.hasNetwork()) {
			//下拉刷新，没有网络
			Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_net_view), Toast.LENGTH_SHORT).show();
		}
		if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
			initData(true);
		}
	}

}
