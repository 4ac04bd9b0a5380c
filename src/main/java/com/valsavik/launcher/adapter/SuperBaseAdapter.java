/*
 * Base list adapter that binds each element of a data list through a holder supplied by
 * subclasses, and registers itself as the list's item click listener. getView asks getItemHolder
 * for a holder only when no recycled view is given; otherwise it reads the holder back from the
 * recycled view's tag. The cast there requires each holder's view to carry its holder as tag.
 * Clicks are shifted by the ListView header count before reaching onNoramlItemClick, which
 * subclasses override.
 */
package com.valsavik.launcher.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.valsavik.launcher.holder.BaseHolder;
import com.valsavik.launcher.utils.AppLog;

import java.util.List;

/***
 * 自定义BaseAdapter,点击位置会扣除ListView的HeadView数量
 * 
 * @param <T> 数据类型
 */
public abstract class SuperBaseAdapter<T> extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	private static final String TAG = SuperBaseAdapter.class.getName();
	private List<T> mDatas;
	private AbsListView mListView;

	/***
	 * 获取itemview的holder
	 * 
	 * 
	 * @param position
	 * @return
	 */
	protected abstract BaseHolder<T> getItemHolder(int position);

	/**
	 * listView must be non-null, and registering here replaces any click listener already set on
	 * it.
	 */
	public SuperBaseAdapter(AbsListView listView, List<T> datas) {
		AppLog.info(TAG, "SuperBaseAdapter().....");

		this.mDatas = datas;
		this.mListView = listView;
		this.mListView.setOnItemClickListener(this);
	}

	@Override
	public int getCount() {
		int count = 0;
		// A null list and an empty list both report zero rows.
		if (null != mDatas && mDatas.size() > 0) {
			count = mDatas.size();
			AppLog.info(TAG, "getCount()....." + count);
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		Object data = null;
		if (null != mDatas) {
			AppLog.info(TAG, "getItem.....");
			data = mDatas.get(position);
		}
		return data;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		BaseHolder<T> viewHolder = null;
		AppLog.info(TAG, "getView().....");

		AppLog.info(TAG, "convertView....." + convertView);

		if (convertView == null) {
			AppLog.info(TAG, "convertView == null.............");
			viewHolder = getItemHolder(position);
			convertView = viewHolder.getView();

		} else {
			viewHolder = (BaseHolder<T>) convertView.getTag();
		}
		// Runs for new and recycled rows alike, so a reused row always shows the data at its
		// current position.
		viewHolder.setData(mDatas.get(position));

		return convertView;

	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int position,
			long id) {
		// 通过判断是否有头布局修正点击位置
		int headViewCount = 0;
		int normalPos = position;
		if (mListView instanceof ListView) {
			headViewCount = ((ListView) mListView).getHeaderViewsCount();
		}

		// With two header views, a tap on adapter position 3 becomes data index 1, while a tap on
		// a header gives a negative index that is passed on unchanged.
		normalPos = position - headViewCount;
		onNoramlItemClick(parent, view, normalPos, id);
	}

	/**
	 * Does nothing by default; subclasses override it to handle taps with the header-corrected
	 * index.
	 */
	protected void onNoramlItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
	}
}
