package com.valsavik.launcher.adapter;

import android.content.Context;

import java.util.List;

/**
 * Grid adapter of the icon picker: each cell is a ViewHolder over layoutId, filled by convert.
 */
public abstract class ChangeAppIconAdapter extends CommonAdapter<Object> {

	/**
	 * The raw list is taken as is, and its elements reach convert typed as Object.
	 */
	public ChangeAppIconAdapter(Context context, int layoutId, List datas) {
		super(context, layoutId, datas);
	}
}
