package com.eldatix.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldatix.news.R;
import com.eldatix.news.model.ChannelItem;

import java.util.List;

/**
 * The user's channels in the editor: DragGrid reorders them with exchange; otherwise as the
 * other channels' adapter.
 */
public class DragAdapter extends OtherAdapter {
	/** 拖动中的位置, hidden while the drag image stands for it */
	private int holdPosition = -1;
	/** 拖动中的项是否显示 */
	private boolean isItemShow = true;
	/** 列表是否改变 */
	private boolean isListChanged = false;

	public DragAdapter(Context context, List<ChannelItem> channelList) {
		super(context, channelList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// Blanking the text rather than hiding the view keeps the cell's place in the grid. It
		// applies only while a drag is under way and only at holdPosition.
		if (!isItemShow && position == holdPosition) {
			((TextView) view.findViewById(R.id.text_item)).setText("");
		}
		return view;
	}

	/** 添加频道 */
	@Override
	public void addItem(ChannelItem channel) {
		// isListChanged is never reset, so moving a channel out and back still counts as a change.
		isListChanged = true;
		super.addItem(channel);
	}

	/** 拖动变更频道排序 */
	public void exchange(int dragPostion, int dropPostion) {
		// holdPosition follows the dragged channel. exchange(1, 3) on [A, B, C, D, E] gives [A, C,
		// D, B, E], with B held at 3.
		holdPosition = dropPostion;
		ChannelItem dragItem = getItem(dragPostion);
		channelList.remove(dragPostion);
		channelList.add(dropPostion, dragItem);
		isListChanged = true;
		notifyDataSetChanged();
	}

	/** 删除频道列表 */
	@Override
	public void remove() {
		isListChanged = true;
		super.remove();
	}

	/** 设置显示放下的ITEM */
	public void setShowDropItem(boolean show) {
		isItemShow = show;
	}

	/** 排序是否发生改变 */
	public boolean isListChanged() {
		return isListChanged;
	}
}
