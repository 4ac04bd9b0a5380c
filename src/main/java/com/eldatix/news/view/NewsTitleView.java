/*
 * Channel tab bar for the news screen. It inflates news_title_view, reads the user's channels from
 * the database through ChannelManage, and builds one TextView tab per channel inside a horizontal
 * scroll container. The constructor inflates the layout and calls init, which finds the child
 * views, wires the more-columns button and builds the tabs through setChangelView. setChangelView
 * can be called again to rebuild the tabs from fresh data. selectTab records the chosen index,
 * scrolls toward it and marks only that tab as selected.
 */
package com.eldatix.news.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;

@SuppressLint("InflateParams")
public class NewsTitleView extends RelativeLayout implements View.OnClickListener {

	private LayoutInflater mInflater;
	private ImageView button_more_columns;
	private RelativeLayout rl_column;
	private Context mContext;

	/** 自定义HorizontalScrollView */
	private ColumnHorizontalScrollView mColumnHorizontalScrollView;
	LinearLayout mRadioGroup_content;
	private LinearLayout ll_more_columns;
	OnAddMoreItemsClickListener onAddMoreItemsClickListener;
	/**
	 * These listeners are package-visible, so the click listener classes in this package that are
	 * built with this view can read them.
	 */
	OnChannelChangedClickListener onChangedClickListener;
	/** 当前选中的栏目 */
	private int columnSelectIndex = 0;
	/** 左阴影部分 */
	public ImageView shade_left;
	/** 右阴影部分 */
	public ImageView shade_right;
	
	// 屏幕宽度
	private int mScreenWidth = 0;
	
	// item宽度
	private int mItemWidth = 0;
	/** 用户选择的新闻分类列表 */
	private ArrayList<ChannelItem> userChannelList = new ArrayList<>();

	private LinearLayout view;

	public NewsTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with no parent, so attributes on its root layout are not applied.
		// addView then gives it default parameters.
		view = (LinearLayout) mInflater.inflate(R.layout.news_title_view, null);
		addView(view);
		init();
	}
	
	private void init() {
		mScreenWidth = ApplicationUtil.getWindowsWidth();
		// Integer division: a 1080 px screen gives 154 px per tab, so about seven tabs fit across.
		mItemWidth = mScreenWidth / 7;
		mColumnHorizontalScrollView = (ColumnHorizontalScrollView) view.findViewById(R.id.mColumnHorizontalScrollView);
		mRadioGroup_content = (LinearLayout) view.findViewById(R.id.mRadioGroup_content);
		ll_more_columns = (LinearLayout) view.findViewById(R.id.ll_more_columns);
		rl_column = (RelativeLayout) view.findViewById(R.id.rl_column);
		button_more_columns = (ImageView) view.findViewById(R.id.button_more_columns);
		shade_left = (ImageView) view.findViewById(R.id.shade_left);
		shade_right = (ImageView) view.findViewById(R.id.shade_right);
		button_more_columns.setOnClickListener(new AddMoreClickListener(this));
		setChangelView();
	}

	/**
	 * 初始化数据
	 */
	private void initColumnData() {
		// The cast succeeds only if getUserChannel actually returns an ArrayList at runtime.
		userChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(SQLHelper.getSQLHleper()).getUserChannel();
	}

	private void initTabColumn() {

		// Clearing the tabs first means repeated calls replace them rather than add duplicates.
		mRadioGroup_content.removeAllViews();
		int count = userChannelList.size();
		mColumnHorizontalScrollView.setParam(ApplicationUtil.getActivity(), mScreenWidth, mRadioGroup_content,
				shade_left, shade_right, ll_more_columns, rl_column);
		for (int i = 0; i < count; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 0;
			params.rightMargin = 0;
			TextView columnTextView = new TextView(
					ApplicationUtil.getActivity());
			columnTextView.setTextAppearance(ApplicationUtil.getActivity(),R.style.top_category_scroll_view_item_text);
			Drawable drawable = getResources().getDrawable(R.drawable.news_channel_bottom_line_selector);
			drawable.setBounds(drawable.getMinimumWidth(), drawable.getMinimumHeight()  , drawable.getMinimumWidth(), drawable.getMinimumHeight() );  
			columnTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,null, drawable); 
			columnTextView.setCompoundDrawablePadding(6); //设置图片和text之间的间距  
			columnTextView.setGravity(Gravity.LEFT);
			columnTextView.setPadding(0, 5, (int)getResources().getDimension(R.dimen.news_title_text_padding_right), 5);
			// Each tab's view id equals its list position, starting at 0.
			columnTextView.setId(i);
			columnTextView.setText(userChannelList.get(i).getName());
			if (columnSelectIndex == i) {
				columnTextView.setSelected(true);
			}
			columnTextView.setOnClickListener(new ChannelClickListener(this));
			// Inserting at index i keeps child order matched to userChannelList order.
			mRadioGroup_content.addView(columnTextView, i, params);
		}
	}

	/**
	 * Clicks are handled by the AddMoreClickListener and ChannelClickListener set in init and
	 * initTabColumn, not here.
	 */
	@Override
	public void onClick(View v) {

	}

	/**
	 * 当前类表被选中
	 */
	public void selectTab(int tab_postion) {
		// tab_postion must be below the child count, or getChildAt returns null. Before the first
		// layout, width and left are both 0.
		columnSelectIndex = tab_postion;
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			final View checkView = mRadioGroup_content.getChildAt(tab_postion);
			int tabWidth = checkView.getMeasuredWidth();
			int tabLeft = checkView.getLeft();
			// Centres the tab on screen. Example: a 1080 px screen with 154 px tabs; tab 6 has
			// left 924, so scrollX = 924 + 77 - 540 = 461, which puts the tab centre at 1001 - 461
			// = 540.
			int scrollX = tabLeft + tabWidth / 2 - mScreenWidth / 2;
			LogUtil.d("hagan---NewsTitleView----selectTab---k:" + tabWidth + ",l:" + tabLeft + ",i2:" + scrollX);
			mColumnHorizontalScrollView.smoothScrollTo(scrollX, 0);
		}
		//判断是否选中
		for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
			View checkView = mRadioGroup_content.getChildAt(j);
			boolean ischeck;
			if (j == tab_postion) {
				ischeck = true;
			} else {
				ischeck = false;
			}
			checkView.setSelected(ischeck);
		}
	}

	public void setChangelView() {
		// When getApp() returns null, no channels are loaded and the bar has no tabs.
		if (ApplicationUtil.getApp() != null) {
			initColumnData();
			initTabColumn();
		}
	}

	
	public void setOnAddMoreItemsClickListener(OnAddMoreItemsClickListener listener) {
		LogUtil.e("setOnAddMoreItemsClickListener: listener");
		onAddMoreItemsClickListener = listener;
	}
	
	public void setOnChannelChangedListener(
			OnChannelChangedClickListener onChannelChangedClickListener) {
		this.onChangedClickListener = onChannelChangedClickListener;
	}
}
