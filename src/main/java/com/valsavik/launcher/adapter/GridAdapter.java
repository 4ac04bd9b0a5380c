/*
 * Backs one page of a paged app grid. Each page shows NUM_ROW × NUM_COLUMN apps taken from one
 * shared list, and its page index offsets every position into that list. setGridData must be
 * called before the grid asks for counts or views, since the list starts null. In select mode,
 * each cell shows a check image whose state comes from the hidden id list, and setItemSelectSate
 * toggles it on tap. Icons come from the supplied LruCache when there is one; otherwise they are
 * loaded with a chain of fallbacks.
 */
package com.valsavik.launcher.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;

import java.util.List;

public class GridAdapter extends BaseAdapter {
	private List<AppInfo> mDataList;
	private List<Long> mHiddenIds;
	private int curPage;
	private int pageCount;
	private boolean selectAble = false;
	/**
	 * The grid defaults to 3 × 3; setGridRowColumn must change it before getCount and getView run,
	 * or slices will be offset wrongly.
	 */
	public int NUM_ROW = 3;
	public int NUM_COLUMN = 3;
	private LruCache<String, Bitmap> mIconCache;
	private LayoutInflater mInflater;
	/**
	 * cur is this adapter's page index and pageCount the total number of pages. Together they
	 * decide which slice of the list this grid shows; selectAble turns on the check marks.
	 */
	public GridAdapter(Context context, LayoutInflater inflater, int pageCount, int cur, boolean selectAble) {
		curPage = cur;
		mInflater = inflater;
		this.pageCount = pageCount;
		this.selectAble = selectAble;
	}

	public void setGridData(List<AppInfo> dataList, List<Long> ids, LruCache<String, Bitmap> cache) {
		mDataList = dataList;
		mHiddenIds = ids;
		mIconCache = cache;
	}

	public void setGridRowColumn(int row, int column) {
		NUM_ROW = row;
		NUM_COLUMN = column;
	}

	public int getCount() {
		// Only the last page can be partial. For example, with 3 × 3, 3 pages and 20 apps, it
		// shows 20 − 9 × 2 = 2 cells, while every other page reports a full 9.
		if (curPage == pageCount - 1) { 
			return mDataList.size() - NUM_ROW * NUM_COLUMN * (pageCount - 1);
		} else {
			return NUM_ROW * NUM_COLUMN;
		}
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Toggles a cell between selected and unselected, flipping status and swapping the check image
	 * to match; a null holder is ignored.
	 */
	public static void setItemSelectSate(ViewHolder holder) {
		if (holder != null) {
			if (holder.status == false) {
				holder.status = true;
				holder.selectImg.setImageResource(R.drawable.hidden_selected);
			} else {
				holder.status = false;
				holder.selectImg.setImageResource(R.drawable.hidden_unselect);
			}
		}

	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A reused view keeps its holder's views; its info, pos and check state are set anew
		// below for the new position.
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = mInflater.inflate(R.layout.item_hidden_app, null);
			viewHolder = new ViewHolder();
			viewHolder.name = (TextView) convertView.findViewById(R.id.app_name);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.app_icon);
			viewHolder.selectImg = (ImageView) convertView
					.findViewById(R.id.img_select);

			convertView.setTag(viewHolder);

		}
		// This maps the page-local cell to its index in the whole list; for example, page 2, cell
		// 1 in a 3 × 3 grid gives 9 × 2 + 1 = 19.
		viewHolder.pos = (NUM_COLUMN * NUM_ROW * curPage) + position;
		viewHolder.info = mDataList.get(viewHolder.pos);

		// The check state applies only in select mode and comes from membership in the
		// hidden id list.
		if (selectAble && mHiddenIds.contains(mDataList.get(viewHolder.pos).id)) {
			viewHolder.status = true;
		} else {
			viewHolder.status = false;
		}

		viewHolder.name.setText(viewHolder.info.title);

		// With a cache present, a miss leaves the icon without a bitmap instead of falling back to
		// loading.
		if (mIconCache != null) {
			Bitmap bitmap = mIconCache.get(Long.toString(viewHolder.info.id));
			viewHolder.icon.setImageBitmap(bitmap);
		} else {
			ComponentName cn = viewHolder.info.getIntent().getComponent();
			Bitmap bitmap = LauncherApp.getInstance().getModel()
					.loadIcon(AppUtils.getAppContext(), viewHolder.info.getIntent());
			// Fallback order: the model's icon, then the themed icon for the component, then the
			// package's own icon.
			if (bitmap == null) {
				bitmap = ThemeIconUtils.getAppIcon(0, cn.getPackageName(),
						cn.getClassName());
				if (null == bitmap) {
					bitmap = AppUtils
							.getPackageIcon(cn.getPackageName());
				}
			}
			viewHolder.icon.setImageBitmap(bitmap);
		}

		// Select mode recolors the name and shows the check image that matches status; otherwise
		// the check image is hidden.
		if (selectAble) {
			int color = ThemeIconUtils
					.getAppColor(R.color.app_edit_text_color);
			viewHolder.name.setTextColor(color);

			if (viewHolder.status) { 
				viewHolder.selectImg.setImageResource(R.drawable.hidden_selected);
			} else {
				viewHolder.selectImg.setImageResource(R.drawable.hidden_unselect);
			}
		} else {
			viewHolder.selectImg.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * pos holds the absolute index into the shared list, and status holds the cell's current check
	 * state used by setItemSelectSate.
	 */
	public class ViewHolder {
		public AppInfo info;
		public ImageView icon;
		public ImageView selectImg;
		public TextView name;

		public int pos;

		public boolean status;
	}

}
