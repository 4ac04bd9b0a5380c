/*
 * Reads and writes app-type rows through the content provider at APP_TYPE_URI, mapping columns to
 * and from AppEntry fields. The public finders all go through queryAppTypes with a selection that
 * also filters on item_type: 0 for lookups by component or appType, 1 for lookups by category.
 */
package com.valsavik.launcher.apptype;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.valsavik.launcher.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

public final class AppTypeDao {

	public static final Uri APP_TYPE_URI = Uri.parse("content://com.valsavik.launcher.settings/appType");

	/**
	 * Copies six AppEntry fields into columns (role to appType, activityName to className, label
	 * to title, mode to item_type); any exception is printed and null is returned instead of the
	 * inserted row's Uri.
	 */
	public static Uri insertAppType(Context context, AppEntry appEntry) {
		Uri uriInserted = null;

		try {
			ContentResolver cr = context.getContentResolver();
			ContentValues values =  new ContentValues();
			values.put("appType", appEntry.role);
			values.put("packageName", appEntry.packageName);
			values.put("className", appEntry.activityName);
			values.put("title", appEntry.label);
			values.put("cateGory", appEntry.category);
			values.put("item_type", appEntry.mode);
            AppLog.info("AppTypeTable","save-values-->"+values.toString());
			uriInserted = cr.insert(APP_TYPE_URI, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uriInserted;

	}
	/**
	 * Returns the first matching row only, or null when none match or the query failed.
	 */
	public static AppEntry findByPackageAndClass(Context context,String packageName,String className){
		List<AppEntry> list = queryAppTypes(context,"packageName=? AND "
						+"className=? AND "
						+"item_type=? ",
				new String[]{packageName,className,String.valueOf(0)});
		if(list!=null && list.size()>0)
		  return list.get(0);
		else
		  return null;
	}

	public static List<AppEntry> queryByCategory(Context context, String category) {
		List<AppEntry> list = queryAppTypes(context, "cateGory=? AND "
				+ "item_type=? ", new String[]{category, String.valueOf(1)});
		return list;
	}

	/**
	 * Returns null, not an empty list, when the cursor is null, has no rows, or an exception
	 * occurs; the cursor is closed in every case by the finally block.
	 */
	private static List<AppEntry> queryAppTypes(Context context, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		try{
			ContentResolver cr = context.getContentResolver();
			cursor =  cr.query(APP_TYPE_URI, null, selection, selectionArgs, null);
			List<AppEntry> list = new ArrayList<AppEntry>();
			if (cursor != null && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					AppEntry appEntry = new AppEntry();
					// getColumnIndexOrThrow throws if a column is absent, which lands in the catch
					// and makes the whole call return null.
					appEntry.role = cursor.getString(cursor.getColumnIndexOrThrow("appType"));
					appEntry.packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"));
					appEntry.activityName = cursor.getString(cursor.getColumnIndexOrThrow("className"));
					appEntry.label = cursor.getString(cursor.getColumnIndexOrThrow("title"));
					appEntry.mode = cursor.getInt(cursor.getColumnIndexOrThrow("item_type"));
					appEntry.category = cursor.getString(cursor.getColumnIndexOrThrow("cateGory"));
					list.add(appEntry);
				}
				return list;
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return null;
	}

	public static AppEntry findByAppType(Context context,String appType){
		final String[] selectionArgs =  {appType, String.valueOf(0)};
        AppLog.info("AppTypeTable","appType-->"+appType,null);
		List<AppEntry> list = queryAppTypes(context,"appType=? AND "
				+"item_type=? ",selectionArgs);
		if(list!=null && list.size()>0)
		   return list.get(0);
		else
		   return null;
	}
}
