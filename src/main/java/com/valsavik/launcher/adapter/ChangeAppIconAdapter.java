package com.valsavik.launcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Grid adapter of the icon picker: each cell is a ViewHolder over layoutId, filled by convert.
 */
public abstract class ChangeAppIconAdapter extends BaseAdapter {

	protected Context mContext;
	protected List mDatas;
	private final int mLayoutId;

	public ChangeAppIconAdapter(Context context, int layoutId, List datas) {
		mContext = context;
		mLayoutId = layoutId;
		mDatas = datas;
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId, position);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	public abstract void convert(ViewHolder holder, Object item);
}
