/*
 * Backs a grid of channel names with a mutable list, which it shares with callers through
 * getChannelList and the public field. Each getView call inflates a fresh cell. It blanks the text
 * of the last cell while setVisible(false) holds, and of the cell at remove_position. remove()
 * drops the marked item and clears the mark.
 */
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
 * The other ("more") channels in the editor; a channel moving in or out is hidden (setVisible,
 * setRemove) until its fly animation ends.
 */
public class OtherAdapter extends BaseAdapter {
	private Context context;
	public List<ChannelItem> channelList;
	/** 最后一项(新加入的)是否显示 */
	boolean isVisible = true;
	/** 要删除的位置 */
	public int remove_position = -1;

	public OtherAdapter(Context context, List<ChannelItem> channelList) {
		this.context = context;
		this.channelList = channelList;
	}

	@Override
	public int getCount() {
		// A null list is shown as an empty grid.
		return channelList == null ? 0 : channelList.size();
	}

	@Override
	public ChannelItem getItem(int position) {
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Because a new cell is inflated on every call, a text blanked earlier never carries over
		// into a reused cell.
		View view = LayoutInflater.from(context).inflate(R.layout.channel_item, null);
		TextView item_text = (TextView) view.findViewById(R.id.text_item);
		item_text.setText(getItem(position).getName());
		if (!isVisible && position == channelList.size() - 1) {
			item_text.setText("");
		}
		if (remove_position == position) {
			item_text.setText("");
		}
		return view;
	}

	/** 获取频道列表 */
	public List<ChannelItem> getChannelList() {
		return channelList;
	}

	/** 添加频道 */
	public void addItem(ChannelItem channel) {
		channelList.add(channel);
		notifyDataSetChanged();
	}

	/** 设置删除的position */
	public void setRemove(int position) {
		remove_position = position;
		notifyDataSetChanged();
	}

	/** 删除频道列表 */
	public void remove() {
		// Needs a mark from setRemove first; with the default -1, List.remove throws
		// IndexOutOfBoundsException.
		channelList.remove(remove_position);
		remove_position = -1;
		notifyDataSetChanged();
	}

	/** 设置最后一项是否可见 */
	public void setVisible(boolean visible) {
		isVisible = visible;
	}
}
