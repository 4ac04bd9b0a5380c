/*
 * Adapts a fixed array of menu labels to rows of item_pet_animal_menu. Each row's TextView is
 * found once and kept in a MenuItemHolder stored as the view's tag, so recycled rows skip
 * findViewById.
 */
package com.valsavik.launcher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsavik.launcher.R;

/**
 * One row per entry of the pet's long-press menu.
 */
public final class PetAnimalMenuAdapter extends BaseAdapter {

	private final String[] items;
	private final LayoutInflater inflater;

	public PetAnimalMenuAdapter(String[] items, Context context) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return items.length;
	}

	@Override
	public final Object getItem(int position) {
		return items[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		MenuItemHolder holder;
		if (convertView == null) {
			// Passing parent with false applies the parent's layout params without attaching the
			// row yet, which the list does itself.
			convertView = inflater.inflate(R.layout.item_pet_animal_menu, parent, false);
			holder = new MenuItemHolder(this);
			holder.label = (TextView) convertView.findViewById(R.id.tv_item_pet_animal_menu);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder from the first inflation.
			holder = (MenuItemHolder) convertView.getTag();
		}
		holder.label.setText(items[position]);
		return convertView;
	}
}
