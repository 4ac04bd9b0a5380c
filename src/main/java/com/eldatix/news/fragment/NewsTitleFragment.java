/*
 * Builds a horizontally scrolling row of channel tabs from the user channels stored through
 * ChannelManage, and keeps one tab highlighted. onViewCreated finds the views, then setChangelView
 * loads the channels and recreates one TextView per channel. selectTab scrolls to a tab and
 * highlights it by index. Tab clicks go through ChannelTabClickListener to onChangedClickListener,
 * and the more-columns button goes through NewsTitleAddMoreClickListener to
 * onAddMoreItemsClickListener.
 */
package com.eldatix.news.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldatix.news.R;
import com.eldatix.news.db.SQLHelper;
import com.eldatix.news.listener.OnAddMoreItemsClickListener;
import com.eldatix.news.listener.OnChannelChangedClickListener;
import com.eldatix.news.model.ChannelItem;
import com.eldatix.news.model.ChannelManage;
import com.eldatix.news.util.ApplicationUtil;
import com.eldatix.news.view.ColumnHorizontalScrollView;

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;

public class NewsTitleFragment extends Fragment {

	private View view;

	LinearLayout mRadioGroup_content;
	/**
	 * Index of the highlighted tab. It is kept across rebuilds, so setChangelView re-highlights
	 * the same position.
	 */
	private int columnSelectIndex = 0;

	public ImageView shade_left;
	public ImageView shade_right;
	private ColumnHorizontalScrollView mColumnHorizontalScrollView;
	private LinearLayout ll_more_columns;
	private RelativeLayout rl_column;
	private ImageView button_more_columns;

	/**
	 * Both widths are in pixels and stay 0 until onViewCreated runs.
	 */
	private int mScreenWidth = 0;
	private int mItemWidth = 0;

	private ArrayList<ChannelItem> userChannelList = new ArrayList<ChannelItem>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LogUtil.e("NewsTitleFragment-->onCreateView()");
		if (view == null) {
			view = inflater.inflate(R.layout.news_title_view, container, false);
		}
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mScreenWidth = ApplicationUtil.getWindowsWidth();
		// Integer division: a 1080-pixel screen gives 154-pixel tabs, and the remainder is
		// dropped.
		mItemWidth = mScreenWidth / 7;// 一个Item宽度为屏幕的1/7
		mColumnHorizontalScrollView = (ColumnHorizontalScrollView) view
				.findViewById(R.id.mColumnHorizontalScrollView);
		mRadioGroup_content = (LinearLayout) view.findViewById(R.id
				.mRadioGroup_content);
		ll_more_columns = (LinearLayout) view.findViewById(R.id.ll_more_columns);
		rl_column = (RelativeLayout) view.findViewById(R.id.rl_column);
		button_more_columns = (ImageView) view.findViewById(R.id
				.button_more_columns);
		shade_left = (ImageView) view.findViewById(R.id.shade_left);
		shade_right = (ImageView) view.findViewById(R.id.shade_right);
		button_more_columns.setOnClickListener(new NewsTitleAddMoreClickListener(this));
		setChangelView();
	}





	/**
	 * 当栏目项发生变化时候调用
	 */
	public void setChangelView() {
		// Does nothing until ApplicationUtil has an app, because SQLHelper takes its context from
		// there.
		if (ApplicationUtil.getApp() != null) {
			initColumnData();
			initTabColumn();
		}
	}

	/**
	 * @param columnSelectIndex
	 *            设置选中项
	 */
	public void selectTab(int columnSelectIndex) {
		this.columnSelectIndex = columnSelectIndex;
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			View checkView = mRadioGroup_content.getChildAt(columnSelectIndex);
			int tabWidth = checkView.getMeasuredWidth();
			int tabLeft = checkView.getLeft();
			// Scrolls so the selected tab's centre sits at screen centre: left 300, width 150 and
			// screen 1080 give 300 + 75 - 540 = -165.
			int scrollX = tabLeft + tabWidth / 2 - mScreenWidth / 2;
			mColumnHorizontalScrollView.smoothScrollTo(scrollX, 0);
		}
		// 判断是否选中
		for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
			View checkView = mRadioGroup_content.getChildAt(j);
			boolean isoSelected = j == columnSelectIndex;
			checkView.setSelected(isoSelected);
		}
	}

	/**
	 * 获取Column栏目数据
	 */
	private void initColumnData() {
		ChannelManage channelManage = ChannelManage
				.getManage(SQLHelper.getSQLHleper());
		// Replaces the list object rather than refilling it.
		userChannelList = (ArrayList<ChannelItem>) channelManage
				.getUserChannel();
	}

	/**
	 * 初始化Column栏目项
	 */
	private void initTabColumn() {
		// Old tabs are removed first, so repeated calls do not duplicate tabs.
		mRadioGroup_content.removeAllViews();
		int count = userChannelList.size();
		// Hands the scroll view the screen width, the tab row, both edge shades and the
		// more-columns area before any tabs are added.
		mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth,
				mRadioGroup_content, shade_left, shade_right, ll_more_columns,
				rl_column);
		for (int i = 0; i < count; i++) {
			// Each tab takes mItemWidth plus 10 pixels of margin, e.g. 164 pixels of row width on
			// a 1080-pixel screen.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 5;
			params.rightMargin = 5;
			TextView tab_title = new TextView(getActivity());
			tab_title.setTextAppearance(getActivity(),
					R.style.top_category_scroll_view_item_text);
			tab_title.setBackgroundResource(R.drawable.radio_buttong_bg);
			tab_title.setGravity(Gravity.CENTER);
			tab_title.setPadding(5, 5, 5, 5);
			// The id equals the channel index, but ChannelTabClickListener finds the clicked tab
			// by identity, not by this id.
			tab_title.setId(i);
			tab_title.setText(userChannelList.get(i).getName());
			tab_title.setTextColor(getResources().getColorStateList(
					R.color.top_category_scroll_text_color_day));
			if (columnSelectIndex == i) {
				tab_title.setSelected(true);
			}
			// Each tab gets its own listener, which reports the tab's child position; this matches
			// the channel index.
			tab_title.setOnClickListener(new ChannelTabClickListener(this));
			mRadioGroup_content.addView(tab_title, i, params);
		}
	}

	 /**
	  * When null, tab clicks change only the highlight.
	  */
	 OnChannelChangedClickListener onChangedClickListener;
	
	 protected void setOnChannelChangedListener(OnChannelChangedClickListener onChangedClickListener) {
		 this.onChangedClickListener = onChangedClickListener;
	    
    }
	 
	/**
	 * When null, the more-columns button does nothing.
	 */
	OnAddMoreItemsClickListener onAddMoreItemsClickListener;
	public void setOnAddMoreItemsClickListener(OnAddMoreItemsClickListener onAddMoreItemsClickListener) {
		LogUtil.e("setOnAddMoreItemsClickListener: listener");
		this.onAddMoreItemsClickListener = onAddMoreItemsClickListener;
	}
	
}
