/*
 * Binds each row of the item_menu_content layout, showing one entry's title and icon on the
 * tv_int_name text view. The entry comes from a separate items list, not from the object the
 * superclass hands in.
 */
package com.valsavik.launcher.activity;

import android.content.Context;

import com.valsavik.launcher.R;
import com.valsavik.launcher.adapter.CommonAdapter;
import com.valsavik.launcher.adapter.ViewHolder;
import com.valsavik.launcher.model.MenuContentItemInfo;

import java.util.ArrayList;
import java.util.List;

final class MenuContentAdapter extends CommonAdapter
{
	final MenuContentActivity activity;
	private final ArrayList items;

	MenuContentAdapter(MenuContentActivity activity, Context context, List list, ArrayList items)
	{
	    super(context, R.layout.item_menu_content, list);
		this.activity = activity;
		this.items = items;
	}

	public void convert(ViewHolder viewholder, Object obj)
	{
		// The entry is fetched from items by the holder's position, so items must stay
		// index-aligned with the list given to the superclass. A shorter items list makes
		// ArrayList.get throw IndexOutOfBoundsException.
		MenuContentItemInfo item = (MenuContentItemInfo)items.get(viewholder.getmPosition());
		viewholder.setTextViewText(com.valsavik.launcher.R.id.tv_int_name, item.getTitle()).setCompoundDrawables(com.valsavik.launcher.R.id.tv_int_name, null, item.getIcon(), null, null);
	}
}
