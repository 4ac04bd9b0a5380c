/*
 * Builds the rows of OptionListPopup's list from its items array of resource ids, reading the
 * popup's package fields on every bind. Each row is marked by whether it is the selected index,
 * and shows either the item's text or, in mode 1, an action icon.
 */
package com.valsavik.launcher.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.ThemeIconUtils;

final class ItemAdapter extends BaseAdapter {
	
	final OptionListPopup popup;

	ItemAdapter(OptionListPopup popup) {
		this.popup = popup;
	}

	@Override
	public final int getCount() {
		// A null items array gives an empty list instead of a failure.
		return popup.items != null ? popup.items.length : 0;
	}

	@Override
	public final Object getItem(int position) {
		return getView(position, null, popup.listView);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		StatusViewHolder holder;
		if (convertView == null) {
			// Visibility for mode 1 is set only when a row is first inflated; recycled rows keep
			// it and reuse the holder stored as the view's tag.
			convertView = popup.inflater.inflate(R.layout.popup_list_item, null);
			ImageView iconView = (ImageView) convertView.findViewById(R.id.icon);
			TextView textView = (TextView) convertView.findViewById(R.id.text);
			ImageView actionView = (ImageView) convertView.findViewById(R.id.action);
			
			// mode 1: icon instead of text
			if(popup.mode == 1) {
				textView.setVisibility(View.GONE);
				actionView.setVisibility(View.VISIBLE);
			}
			holder = new StatusViewHolder(popup);
			holder.setIconView(iconView);
			holder.setTextView(textView);
			holder.setActionView(actionView);
		} else {
			holder = (StatusViewHolder) convertView.getTag();
		}
		if (position == popup.selectedIndex) {
			holder.setIconState(true);
		} else {
			holder.setIconState(false);
		}
		if(popup.mode == 1) {
			holder.setActionIconResource(popup.items[position]);
		} else {
			// The highlighted row appends the highlight string after a space, e.g. with
			// highlightIndex 2, row 2 reads its item text, a space, then the prompt; -1 in
			// highlightTextRes turns this off.
			if (popup.highlightIndex == position && popup.highlightTextRes != -1) {
				holder.getTextView().setText(
						ThemeIconUtils.getAppString(popup.items[position]) + " " + ThemeIconUtils.getAppString(popup.highlightTextRes));
			} else {
				holder.setTextResource(popup.items[position]);
			}
		}
		convertView.setTag(holder);

		return convertView;
	}
	
}
