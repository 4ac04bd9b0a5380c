/*
 * A FrameLayout that stacks a loading, an empty, an error and a no-network page, plus a success
 * view that the subclass builds on the first success, and shows the page that matches
 * mCurrentState. loadData moves the state to LOADING, posts a UI refresh to the main thread
 * through TaskExecutor and starts a LoadDataTask on a cached executor. updateUI then sets each
 * child's visibility from the current state. The abstract onLoadData supplies the LoadState of a
 * load, and initSuccessView supplies the content.
 */
package com.valsavik.launcher.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.support.TaskExecutor;
import com.valsavik.launcher.utils.AppLog;

public abstract class LoadingPager extends FrameLayout {

    //------------加载界面的状态----------------
    protected static final String TAG = LoadingPager.class.getName();
    private final static int STATE_NONE = 0;
    // 正在加载
    private final static int STATE_LOADING = 1;
    // 空界面
    private final static int STATE_EMPTY = 2;
    // 错误界面
    private final static int STATE_ERROR = 3;
    private final static int STATE_SUCCESS = 4;
    //网络无连接状态
    private final static int STATE_NO_NETRORK = 5;

    /**
     * Package-private, so other code in this package can record the result of a load. It starts at
     * NONE, which updateUI treats like LOADING.
     */
    int mCurrentState = STATE_NONE;
    private LayoutInflater mInflater;
    private Context mContext;
    private View mLoadingView;
    private View mEmptyView;
    private View mBadNetView;
    private View mSuccessView;
    private View mNoNetView;
    private ImageView iv_fly;


    public LoadingPager(Context context) {
        super(context);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
    }

    public LoadingPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * 添加加载、空、错误和无网络界面
     */
    private void initView() {
        if (mLoadingView == null) {
            mLoadingView = mInflater.inflate(R.layout.page_loading, null);
            iv_fly = (ImageView) mLoadingView.findViewById(R.id.iv_loading_page_fly);
            iv_fly.setImageResource(R.drawable.loading_animation);
            AnimationDrawable drawable = (AnimationDrawable) iv_fly.getDrawable();
            // The frame animation is started once, at construction.
            drawable.start();
        }
        addView(mLoadingView);

        if (mEmptyView == null) {
            mEmptyView = mInflater.inflate(R.layout.page_empty, null);
        }
        addView(mEmptyView);

        if (mBadNetView == null) {
            mBadNetView = mInflater.inflate(R.layout.page_error, null);
        }
        addView(mBadNetView);

        if (mNoNetView == null) {
            mNoNetView = mInflater.inflate(R.layout.page_no_net, null);
        }
        addView(mNoNetView);

        // The first update also goes through TaskExecutor to the main thread, like every later
        // update.
        safeUpdateUI();
    }

    /**
     * 切换到主线程更新UI
     */
    final void safeUpdateUI() {

        TaskExecutor.runOnMainThread(new UpdateUiTask(this));
    }

    /**
     * 在主线程中实际执行更新UI的操作
     */
    final void updateUI() {

        AppLog.info(TAG, "updateUI()-----" + mCurrentState);
        // 根据状态更新UI
        mLoadingView.setVisibility((mCurrentState == STATE_NONE
                || mCurrentState == STATE_LOADING) ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility((mCurrentState == STATE_EMPTY) ? View.VISIBLE
                : View.GONE);
        mBadNetView.setVisibility((mCurrentState == STATE_ERROR) ? View.VISIBLE
                : View.GONE);
        mNoNetView.setVisibility((mCurrentState == STATE_NO_NETRORK) ? View.VISIBLE
                : View.GONE);

        // 成功显示新布局，注意先后顺序
        if (mCurrentState == STATE_SUCCESS) {
            if (mSuccessView == null) {
                mSuccessView = initSuccessView();
                addView(mSuccessView);
            }
        }
        if (mSuccessView != null) {
            mSuccessView
                    .setVisibility(mCurrentState == STATE_SUCCESS ? View.VISIBLE
                            : View.GONE);
        }
    }

    // 定义一个抽象的初始化成功的布局
    protected abstract View initSuccessView();

    // 加载数据
    public void loadData() {
        AppLog.error(TAG, "loadData--" + mCurrentState, null);
        // Loads start only from NONE, EMPTY, ERROR or STATE_NO_NETRORK. A load already in flight
        // is not duplicated, and once SUCCESS is reached, further calls such as reloadData from a
        // fragment's onResume do nothing.
        if (mCurrentState != STATE_SUCCESS && mCurrentState != STATE_LOADING) {
            //记得把当前的姿态更新为正在加载
            mCurrentState = STATE_LOADING;
            //更新UI状态
            safeUpdateUI();
            AppLog.error(TAG, "loadData---------", null);
            TaskExecutor.executeCached(new LoadDataTask(this));
        }
    }

    // 抽象的加载数据的过程
    protected abstract LoadState onLoadData();
}
