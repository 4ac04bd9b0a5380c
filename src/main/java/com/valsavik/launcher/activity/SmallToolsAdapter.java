/*
 * Fills the rows of the item_small_tools_content layout for the small-tools list, putting each
 * tool's title and icon on the tv_int_name view. The tool entry is read from its own items list
 * rather than from the bound object.
 */
package com.valsavik.launcher.activity;

import android.content.Context;

import com.valsavik.launcher.R;
import com.valsavik.launcher.adapter.CommonAdapter;
import com.valsavik.launcher.adapter.ViewHolder;
import com.valsavik.launcher.model.MenuContentItemInfo;

import java.util.ArrayList;
import java.util.List;

final class SmallToolsAdapter extends CommonAdapter
{
	final SmallToolsActivity activity;
	private final ArrayList items;

	SmallToolsAdapter(SmallToolsActivity activity, Context context, List list, ArrayList items)
	{
	    super(context, R.layout.item_small_tools_content, list);
		this.activity = activity;
		this.items = items;
	}

	public void convert(ViewHolder viewholder, Object obj)
	{
		// Looking up by holder position ties items to the superclass list's order. If items has
		// fewer entries than that list, get throws.
		MenuContentItemInfo item = (MenuContentItemInfo)items.get(viewholder.getmPosition());
		viewholder.setTextViewText(com.valsavik.launcher.R.id.tv_int_name, item.getTitle()).setCompoundDrawables(com.valsavik.launcher.R.id.tv_int_name, null, item.getIcon(), null, null);
	}
}
