/*
 * Full-screen popup listing options as string or icon resource ids, with one selected index that
 * the caller seeds and the user changes by tapping rows. ItemAdapter, ConfirmClickListener and
 * DismissClickListener read this popup's package fields directly: taps update selectedIndex and
 * redraw the list, confirm reports it and dismisses, and cancel only dismisses. The confirm button
 * does nothing until setOnActionListener is called.
 */
package com.valsavik.launcher.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.valsavik.launcher.R;

public final class OptionListPopup extends PopupWindow implements AdapterView.OnItemClickListener {

	private TextView actionView;
	private TextView cancelView;
	private TextView titleView;
	LayoutInflater inflater;
	ListView listView;
	private Context context;
	private View contentView;
	int[] items;
	private ItemAdapter adapter;
	int selectedIndex = 0;
	int highlightIndex = -1;
	/**
	 * -1 in either field means no row gets the extra prompt text; setHighlightIndex sets both.
	 */
	int highlightTextRes = -1;
	
	// 1 shows an icon per item instead of its text
	protected int mode = 0;

	public OptionListPopup(Context context, int[] items, int selectedIndex, int mode) {
		this.listView = null;
		this.items = items;
		this.context = context;
		this.selectedIndex = selectedIndex;
		this.mode = mode;

		inflater = LayoutInflater.from(this.context);
		contentView = inflater.inflate(R.layout.popup_option_list, null);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(contentView);
		setOutsideTouchable(true);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0xAF000000));

		this.titleView = (TextView) contentView.findViewById(R.id.title);
		
		this.listView = (ListView) contentView.findViewById(R.id.options);
		this.actionView = (TextView) contentView.findViewById(R.id.confirm);
		this.cancelView = (TextView) contentView.findViewById(R.id.cancel);

		adapter = new ItemAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		cancelView.setOnClickListener(new DismissClickListener(this));
	}

	public final void setTitle(int title) {
		titleView.setText(title);
	}

	public final void setOnActionListener(OnIndexSelectedListener listener) {
		actionView.setOnClickListener(new ConfirmClickListener(this, listener));
	}

	public final void setHighlightIndex(int index) {
		this.highlightIndex = index;
		this.highlightTextRes = R.string.freeze_expire_prompt;
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping the row that is already selected skips the redraw; e.g. with selectedIndex 0,
		// tapping row 2 sets it to 2 and the adapter marks row 2 instead of row 0.
		if (position != selectedIndex) {
			selectedIndex = position;
			adapter.notifyDataSetChanged();
		}
	}
}
