/*
 * A title bar view, despite its name, which extends RelativeLayout and is built from XML
 * attributes. The constructor inflates more_menu_title into itself, finds the title text and close
 * button, and wires the close button to this class. A close tap finishes the activity that
 * ActivityHelper reports as current, but only while isActivity is true. Callers can retarget the
 * button with setOnTitleClickListener or change the title text and colour.
 */
package com.valsavik.launcher.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppLog;

public class MoreMenuTitileActivity extends RelativeLayout implements View.OnClickListener {
	/**
	 * 上下文
	 */
	private Context mContext = null;
	/**
	 * Layout
	 */
	private RelativeLayout mBarView;

	/**
	 * Title 字符串
	 */
	private TextView mTitle = null;

	/**
	 * 关闭按钮
	 */
	private ImageView mCloseButton = null;

	/**
	 * 布局
	 */
	private LayoutInflater mInflater = null;
	/**
	 * 用于区分是否是Activity引入，默认是true
	 */
	private boolean isActivity = true;

	/**
	 * 得到是Activity标识
	 */
	public boolean getisActivity() {
		return isActivity;
	}

	@SuppressLint("InflateParams")
	public MoreMenuTitileActivity(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated without a root, so the XML root's layout attributes are dropped and addView
		// gives it RelativeLayout's default parameters.
		mBarView = (RelativeLayout) mInflater.inflate(R.layout.more_menu_title,
				null);

		addView(mBarView);
		// The lookups search the bar just added as a child, so they must come after addView.
		mTitle = (TextView) findViewById(R.id.title_titleText);
		mCloseButton = (ImageView) findViewById(R.id.title_closeButton);
		// The field initializer runs before this constructor body, so this is always true here and
		// the listener is always attached. setActivity(false) later leaves the listener in place
		// but makes onClick do nothing.
		if (getisActivity()) {
			mCloseButton.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		final int viewId = v.getId();
			if (viewId == R.id.title_closeButton && isActivity) {
				AppLog.error("Silence_title_onClick", "MbaManager.getMmbaManager().getCurrentActivity()-->"+ActivityHelper.getInstance().getCurrentActivity(), null);
				// The current activity can be null, and then nothing is finished.
				if(ActivityHelper.getInstance().getCurrentActivity() != null){
					ActivityHelper.getInstance().getCurrentActivity().finish();
				}

			}
	}
	
	/**
	 * 添加Activity跳转标识
	 */
	public void setActivity(boolean isActivity) {
		// Read only by onClick, so it takes effect on the next tap.
		this.isActivity = isActivity;
	}

	/**
	 * 添加title上按钮监听
	 */
	public void setOnTitleClickListener(OnClickListener mOnClickListener) {
		// Replaces this class as the close button's listener, which also bypasses the isActivity
		// check.
		mCloseButton.setOnClickListener(mOnClickListener);
	}

	/**
	 * 设置Title
	 */
	public void setTitle(int resid) {
		mTitle.setText(resid);
	}

	/**
	 * 设置Title
	 */
	public void setTitle(CharSequence title) {
		mTitle.setText(title);
	}

	/**
	 * 设置Title 颜色
	 */
	public void setTitleColor(int color) {
		mTitle.setTextColor(color);
	}

}
