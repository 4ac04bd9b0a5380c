/*
 * Binds a list of items to rows of a single layout. getView gets a recycled or new ViewHolder for
 * the position and lets the subclass fill it in convert.
 */
package com.valsavik.launcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list whose rows are one layout held by a ViewHolder; subclasses fill a row in
 * convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context mContext;
	protected List<T> mDatas;
	/**
	 * Every row inflates this one layout.
	 */
	protected final int mItemLayoutId;

	public CommonAdapter(Context context, int itemLayoutId, List<T> datas) {
		mContext = context;
		mDatas = datas;
		mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView's holder when one is given, otherwise builds a new one from the
		// layout.
		ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	public abstract void convert(ViewHolder holder, T item);
}
