/*
 * Stores launcher appearance settings through PrefsUtils under fixed keys: icon text colour,
 * folder snapshot count, page indicator type and row/column model. Each getter reads the same key
 * its setter writes and falls back to an integer resource default when nothing has been saved. All
 * accessors are static.
 */
package com.valsavik.launcher.utils;

import com.valsavik.launcher.R;

public class CustomizeSettings
{
	private static CustomizeSettings instance = null;
	private final String           tag        = "CustomizeUtil";
	
	public CustomizeSettings()
	{
		
	}
	
	/**
	 * Creates the instance on first use, checking again under the class lock so that racing
	 * threads create only one.
	 */
	public static CustomizeSettings getInstance()
	{
		if(instance == null)
		{
			synchronized (CustomizeSettings.class) 
			{
				if(instance == null)
				{
					instance = new CustomizeSettings();
				}
			}
		}
		return instance;
	}
	
	
	/**
	 * 设置图标下面文字的色彩值
	 *@param value 色彩值
	 */
	public static void setIconTextColor(int value)
	{
		// Must use the same key string as getIconTextColor, or saved values would never be read
		// back.
		PrefsUtils.putInt("agg_icon_text_color_key", value);
	}

	/**
	 * 获取图标下面文字的色彩值
	 * @return 色彩值
	 */
	public static int getIconTextColor()
	{
		return PrefsUtils.getInt("agg_icon_text_color_key", AppUtils.getResources().getInteger(R.integer.desktop_app_name_color_default));
	}
	
	/**
	 * 设置文件夹图标缩略图的数量
	 * @param count 文件夹可见的数量
	 */
	public static void setFolderSnapshotCount(int count)
	{
		PrefsUtils.putInt("agg_foldericon_snapshot_count_key", count);
	}
	
	/**
	 * 获取文件夹图标缩略图的数量
	 */
	public static int getFolderSnapshotCount()
	{
		return PrefsUtils.getInt("agg_foldericon_snapshot_count_key", AppUtils.getResources().getInteger(R.integer.desktop_folderIcon_snapshot_default));
	}
    
    /**
     * 设置指示器类型
     * @param indictorType
     */
    public static void setPageIndicatorType(int indictorType)
    {
    	PrefsUtils.putInt("agg_page_indicator_type_key", indictorType);
    }

	/**
	 * 获取指示器类型
	 * @return indictorType
	 */
	public static int getPageIndicatorType()
	{
		return PrefsUtils.getInt("agg_page_indicator_type_key", AppUtils.getResources().getInteger(R.integer.desktop_page_indicator_type_default));
	}
	
	/**
	 * 获取行对列参数
	 * @return rowColumn
	 */
	public static int getRowColumnModel()
	{
		// The stored value is an index chosen through setRowColumnModel, not a row or column count
		// itself.
		return PrefsUtils.getInt("agg_ui_row_column_model", AppUtils.getResources().getInteger(R.integer.desktop_row_column_type_default));
	}
	
	/**
	 * 设置行对列参数
	 * @param index 行对列参数
	 */
	public static void setRowColumnModel(int index)
	{
		PrefsUtils.putInt("agg_ui_row_column_model", index);
	}

}
