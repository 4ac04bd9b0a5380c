package com.eldatix.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldatix.news.R;
import com.eldatix.news.model.ChannelItem;

import java.util.List;

/**
 * The user's channels in the editor: DragGrid reorders them with exchange, and a channel moving
 * in or out is hidden (setVisible, setRemove) until its fly animation ends.
 */
public class DragAdapter extends BaseAdapter {
	private Context context;
	/** 频道列表 */
	public List<ChannelItem> channelList;
	/** 拖动中的位置, hidden while the drag image stands for it */
	private int holdPosition = -1;
	/** 拖动中的项是否显示 */
	private boolean isItemShow = true;
	/** 最后一项(新加入的)是否显示 */
	boolean isVisible = true;
	/** 要删除的位置 */
	public int remove_position = -1;
	/** 列表是否改变 */
	private boolean isListChanged = false;

	public DragAdapter(Context context, List<ChannelItem> channelList) {
		this.context = context;
		this.channelList = channelList;
	}

	@Override
	public int getCount() {
		return channelList == null ? 0 : channelList.size();
	}

	@Override
	public ChannelItem getItem(int position) {
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.channel_item, null);
		TextView item_text = (TextView) view.findViewById(R.id.text_item);
		item_text.setText(getItem(position).getName());
		if (!isItemShow && position == holdPosition) {
			item_text.setText("");
		}
		if (!isVisible && position == channelList.size() - 1) {
			item_text.setText("");
		}
		if (remove_position == position) {
			item_text.setText("");
		}
		return view;
	}

	/** 添加频道 */
	public void addItem(ChannelItem channel) {
		channelList.add(channel);
		isListChanged = true;
		notifyDataSetChanged();
	}

	/** 拖动变更频道排序 */
	public void exchange(int dragPostion, int dropPostion) {
		holdPosition = dropPostion;
		ChannelItem dragItem = getItem(dragPostion);
		channelList.remove(dragPostion);
		channelList.add(dropPostion, dragItem);
		isListChanged = true;
		notifyDataSetChanged();
	}

	/** 获取频道列表 */
	public List<ChannelItem> getChannelList() {
		return channelList;
	}

	/** 设置删除的position */
	public void setRemove(int position) {
		remove_position = position;
		notifyDataSetChanged();
	}

	/** 删除频道列表 */
	public void remove() {
		channelList.remove(remove_position);
		remove_position = -1;
		isListChanged = true;
		notifyDataSetChanged();
	}

	/** 设置显示放下的ITEM */
	public void setShowDropItem(boolean show) {
		isItemShow = show;
	}

	/** 设置最后一项是否可见 */
	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	/** 排序是否发生改变 */
	public boolean isListChanged() {
		return isListChanged;
	}
}
