/*
 * Contract for the channel table cache (insert, clear, delete, list, update and view), where a
 * where string with its whereValue array selects rows and list results are column-name-to-value
 * maps.
 */
package com.eldatix.news.dao;

import android.content.ContentValues;

import com.eldatix.news.model.ChannelItem;

import java.util.List;
import java.util.Map;

public interface ChannelDaoInface {
	/**
	 * 1.向表中插入一条数据
	 */
	public boolean addCache(ChannelItem item);

	/**
	 * 1.清空表
	 */
	public void clearFeedTable();

	/**
	 * 1.删除表中的某一项
	 */
	public boolean deleteCache(String where, String[] whereValue);

	/**
	 * 1.列表查询db中表的内容
	 */
	public List<Map<String, String>> listCache(String where, String[] whereValue);

	/**
	 * 1.更新db中表某项的内容
	 */
	public boolean updateCache(ContentValues contentValues, String where,
			String[] whereValue);

	/**
	 * 1.查看db中表某一项的内容
	 */
	public Map<String, String> viewCache(String where, String[] whereValue);

}
