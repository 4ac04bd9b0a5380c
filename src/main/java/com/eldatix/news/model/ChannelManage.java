/*
 * Shared access point to the channel table through ChannelDao. Reads split the rows by the
 * selected column. Saves write each list with orderId set to the item's index and the matching
 * flag. The first getUserChannel on an empty table writes the two default lists of five channels
 * each. ChannelActivity.saveChannel clears the table before saving both lists.
 */
package com.eldatix.news.model;

import com.eldatix.news.dao.ChannelDao;
import com.eldatix.news.db.SQLHelper;
import com.eldatix.news.util.ApplicationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 频道管理: the user's channels ("mine", selected = 1) and the other channels ("more",
 * selected = 0), kept in the channel table; seeded with the default channels on first use.
 */
public class ChannelManage {

	/**
	 * Created lazily by getManage and then shared by every caller.
	 */
	public static ChannelManage channelManage;

	/** 默认的用户选择频道列表 */
	public static List<ChannelItem> defaultUserChannels;
	/** 默认的其他频道列表 */
	public static List<ChannelItem> defaultOtherChannels;

	private ChannelDao channelDao;

	static {
		defaultUserChannels = new ArrayList<ChannelItem>();
		defaultOtherChannels = new ArrayList<ChannelItem>();
		// Default ids 1 to 10 are unique across both lists, and orderId counts from 1 within each
		// list. Saving renumbers these items from 0 in place, since the save methods edit the
		// items they are given.
		defaultUserChannels.add(new ChannelItem(1, "Top", 1, 1, "top"));
		defaultUserChannels.add(new ChannelItem(2, "Society", 2, 1, "society"));
		defaultUserChannels.add(new ChannelItem(3, "Domestic", 3, 1, "domestic"));
		defaultUserChannels.add(new ChannelItem(4, "World", 4, 1, "world"));
		defaultUserChannels.add(new ChannelItem(5, "Sports", 5, 1, "sports"));
		defaultOtherChannels.add(new ChannelItem(6, "Entertainment", 1, 0, "entertainment"));
		defaultOtherChannels.add(new ChannelItem(7, "Military", 2, 0, "military"));
		defaultOtherChannels.add(new ChannelItem(8, "Tech", 3, 0, "tech"));
		defaultOtherChannels.add(new ChannelItem(9, "Finance", 4, 0, "finance"));
		defaultOtherChannels.add(new ChannelItem(10, "Fashion", 5, 0, "fashion"));
	}

	private ChannelManage(SQLHelper dbHelper) {
		if (channelDao == null) {
			channelDao = ChannelDao.getChannelDao(ApplicationUtil.getApp());
		}
	}

	/** 初始化频道管理类 */
	public static ChannelManage getManage(SQLHelper dbHelper) {
		if (channelManage == null) {
			channelManage = new ChannelManage(dbHelper);
		}
		return channelManage;
	}

	/** 清除所有的频道 */
	public void deleteAllChannel() {
		channelDao.clearFeedTable();
	}

	/** 获取用户的频道; the first call on an empty table seeds the defaults */
	public List<ChannelItem> getUserChannel() {
		List<ChannelItem> list = query(SQLHelper.SELECTED + "= ?", new String[] { "1" });
		// Seeds the defaults only when no user channel exists and the whole table is empty, as
		// listCache with no filter shows. A user who moved every channel to "more" therefore keeps
		// that choice and gets an empty list.
		if (list.isEmpty() && channelDao.listCache(null, null).isEmpty()) {
			initDefaultChannel();
			// Reads the table again instead of returning the static defaults, so callers get fresh
			// items.
			return query(SQLHelper.SELECTED + "= ?", new String[] { "1" });
		}
		return list;
	}

	/** 获取其他的频道 */
	public List<ChannelItem> getOtherChannel() {
		return query(SQLHelper.SELECTED + "= ?", new String[] { "0" });
	}

	/** 保存用户频道到数据库 */
	public void saveUserChannel(List<ChannelItem> userList) {
		for (int i = 0; i < userList.size(); i++) {
			ChannelItem channelItem = userList.get(i);
			// orderId becomes the index in the given list; for example, the third channel after a
			// drag gets 2.
			channelItem.setOrderId(i);
			channelItem.setSelected(Integer.valueOf(1));
			channelDao.addCache(channelItem);
		}
	}

	/** 保存其他频道到数据库 */
	public void saveOtherChannel(List<ChannelItem> otherList) {
		for (int i = 0; i < otherList.size(); i++) {
			ChannelItem channelItem = otherList.get(i);
			channelItem.setOrderId(i);
			channelItem.setSelected(Integer.valueOf(0));
			channelDao.addCache(channelItem);
		}
	}

	/** 初始化数据库内的频道数据 */
	private void initDefaultChannel() {
		deleteAllChannel();
		saveUserChannel(defaultUserChannels);
		saveOtherChannel(defaultOtherChannels);
	}

	/** Rows in table order, which is the order they were saved in. */
	private ArrayList<ChannelItem> query(String where, String[] whereValue) {
		// Each row maps a column name to a string value. Integer.valueOf throws
		// NumberFormatException when a numeric column holds null or non-digits.
		List<Map<String, String>> cacheList = channelDao.listCache(where, whereValue);
		ArrayList<ChannelItem> list = new ArrayList<ChannelItem>();
		for (Map<String, String> row : cacheList) {
			ChannelItem channelItem = new ChannelItem();
			channelItem.setId(Integer.valueOf(row.get(SQLHelper.ID)));
			channelItem.setName(row.get(SQLHelper.NAME));
			channelItem.setOrderId(Integer.valueOf(row.get(SQLHelper.ORDERID)));
			channelItem.setSelected(Integer.valueOf(row.get(SQLHelper.SELECTED)));
			channelItem.setRequestParam(row.get(SQLHelper.REQUESTPARAM));
			list.add(channelItem);
		}
		return list;
	}
}
