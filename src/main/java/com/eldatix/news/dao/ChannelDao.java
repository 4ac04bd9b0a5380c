/*
 * Reads and writes the channel table through the SQLHelper helper, as one shared instance. The
 * add, delete, list, update and view methods each open the database, run one statement and close
 * it in finally; any exception is caught and shows only as false or an empty result. Rows come
 * back as maps from column name to string, with SQL NULL turned into an empty string.
 * clearFeedTable deletes every row and then resets the table's autoincrement counter through
 * revertSeq.
 */
package com.eldatix.news.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eldatix.news.db.SQLHelper;
import com.eldatix.news.model.ChannelItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * 频道信息数据访问对象，处理有关频道数据库SQL操作
 * 
 */
public class ChannelDao implements ChannelDaoInface {

	private SQLHelper helper = null;
	/**
	 * Single instance, created on first call to getChannelDao.
	 */
	private static ChannelDao channelDao = null;

	/**
	 * 1.构造方法-->获取db数据库的helper
	 */
	private ChannelDao(Context context) {
		super();
		helper = SQLHelper.getSQLHleper();
	}

	// 获取唯一单例
	public static ChannelDao getChannelDao(Context context) {
		// 检查实例，如果不存在，就进入同步区域
		if (channelDao == null) {
			// 同步区域，只能进入一个线程
			synchronized (ChannelDao.class) {
				// 第2次检查实例，因为可能会有多个线程一起通过了第1次检查
				if (channelDao == null) {
					// Only the context from the first call reaches the constructor; later callers
					// get the same instance whatever context they pass.
					channelDao = new ChannelDao(context);
				}
			}
		}
		// 返回唯一实例给所有的线程
		return channelDao;
	}

	/**
	 * 1.清空表的自增加列
	 */
	private void revertSeq() {
		SQLiteDatabase db = helper.getWritableDatabase();
		// sqlite_sequence keeps the last autoincrement value per AUTOINCREMENT table; setting it
		// to 0 makes the next channel row start again at 1.
		String sql = "update sqlite_sequence set seq=0 where name='channel'";
		db.execSQL(sql);
	}

	/**
	 * 1.向db-channel表插入一条数据
	 */
	@Override
	public boolean addCache(ChannelItem item) {
		// Stays false if the insert fails or throws; the exception is not passed on to the caller.
		boolean flag = false;
		SQLiteDatabase db = null;
		try {

			db = helper.getWritableDatabase();
			// 从输入数据这里获取每个数据的值
			ContentValues values = new ContentValues();
			values.put("name", item.getName());
			values.put("id", item.getId());
			values.put("orderId", item.getOrderId());
			values.put("selected", item.getSelected());
			values.put("requestParam",
					item.getRequestParam());
			// 向channel表中添加数据，insert返回新行的id
			long rowid = db.insert("channel", null, values);
			if (rowid != -1) { // 不等于-1,表示插入成功
				flag = true;
			}

		} catch (Exception e) {
		} finally {
			if (null != db) {
				db.close();
			}
		}
		return flag;
	}

	/**
	 * 1.清空表
	 */
	@Override
	public void clearFeedTable() {
		try {
			SQLiteDatabase db = null;
			db = helper.getWritableDatabase();
			db.execSQL("DELETE FROM channel;");// 清空所有记录
			// Runs after the delete so numbering restarts only once the table is empty.
			revertSeq();
		} catch (Exception e) {
		}
	}

	/**
	 * 1.删除表中的某一项
	 */
	@Override
	public boolean deleteCache(String where, String[] whereValue) {

		boolean flag = false;
		SQLiteDatabase db = null;
		int rowid = -1;
		try {

			db = helper.getWritableDatabase();
			// delete returns the number of rows removed; a null where removes every row.
			rowid = db.delete("channel", where, whereValue);

			if (rowid > 0) { // 大于0表示有记录被删除
				flag = true;
			}
		} catch (Exception e) {
		} finally {
			if (null != db) {
				db.close();
			}
		}
		return flag;
	}

	/**
	 * 1.列表查询db中表的内容
	 */
	@Override
	public List<Map<String, String>> listCache(String where, String[] whereValue) {

		SQLiteDatabase db = null;
		List<Map<String, String>> feeds = new ArrayList<Map<String, String>>();

		try {
			LogUtil.d("listCache-->Exception 111111");
			LogUtil.d("listCache-->helper "+helper);
			LogUtil.d("boolean:"+(helper==null));
			db = helper.getWritableDatabase();
			LogUtil.d("listCache-->Exception 22222");
			// Null selection arguments return all rows.
			Cursor c = db.query(false, "channel", null, where,whereValue, null, null, null, null);
			LogUtil.d("listCache-->Exception 33333");
			int cols_len = c.getColumnCount();
			LogUtil.d("listCache-->Exception 44444");
			LogUtil.d("cols_len:"+cols_len);
			LogUtil.d("listCache-->Exception 55555");

			String cols_name = "";
			while (c.moveToNext() ) {
				Map<String, String> map = new HashMap<String, String>();
				for (int i = 0; i < cols_len; i++) {
					cols_name = c.getColumnName(i);
					// Every value is read as a string, so numeric columns such as orderId come
					// back as text.
					String cols_values = c.getString(c.getColumnIndex(cols_name));
					if (cols_values == null) {
						cols_values = "";
					}
					map.put(cols_name, cols_values);
				}
				// One map per row, in cursor order; if an exception occurs midway, the rows read
				// so far are still returned.
				feeds.add(map);
			}
			c.close();

		} catch (Exception e) {
		} finally {
			if (null != db) {
				db.close();
			}
		}

		return feeds;
	}

	/**
	 * 1.更新db中表某项的内容
	 */
	@Override
	public boolean updateCache(ContentValues contentValues, String where,
			String[] whereValue) {
		boolean flag = false;
		SQLiteDatabase db = null;
		int rowid = -1;

		try {
			db = helper.getWritableDatabase();
			rowid = db.update("channel", contentValues, where,
					whereValue);

			// Success needs at least one changed row; a where matching nothing returns false.
			if (rowid > 0) {
				flag = true;
			}
		} catch (Exception e) {
		} finally {
			if (null != db) {
				db.close();
			}
		}
		return flag;
	}

	/**
	 * 1.查看db中表某一项的内容
	 */
	@Override
	public Map<String, String> viewCache(String where, String[] whereValue) {

		SQLiteDatabase db = null;
		Map<String, String> map = new HashMap<String, String>();

		try {
			db = helper.getReadableDatabase();
			// The distinct query drops duplicate rows; every matching row writes into the same
			// map, so with several matches the last row's values win, and no match gives an empty
			// map.
			Cursor c = db.query(true, "channel", null, where,whereValue, null, null, null, null);
			int cols_len = c.getColumnCount();
			String cols_name = "";
			while (c.moveToNext()) {

				for (int i = 0; i < cols_len; i++) {
					cols_name = c.getColumnName(i);
					String cols_values = c.getString(c.getColumnIndex(cols_name));
					if (cols_values == null) {
						cols_values = "";
					}
					map.put(cols_name, cols_values);
				}
			}
			c.close();
		} catch (Exception e) {
		} finally {
			if (null != db) {
				db.close();
			}
		}
		return map;
	}
}
