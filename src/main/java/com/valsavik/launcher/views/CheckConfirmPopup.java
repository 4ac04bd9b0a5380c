/*
 * Shows a full-screen confirmation popup with a title, a message, confirm and cancel buttons and
 * an optional check row, and reports the user's choice to an OnPopupActionListener. The
 * constructor inflates the layout and sends every click to onClick. The setters change the buttons
 * and the check row afterwards. The popup never dismisses itself, so the listener receives it and
 * decides what to do.
 */
package com.valsavik.launcher.views;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;

public final class CheckConfirmPopup extends PopupWindow implements View.OnClickListener {
	private OnPopupActionListener listener;
	private TextView confirmButton;
	private TextView cancelButton;
	private View checkRow;
	private ImageView checkIcon;
	/**
	 * Changed only by taps on the check row and passed to onConfirm; it starts unchecked even when
	 * the row is never shown.
	 */
	private boolean checked = false;

	public CheckConfirmPopup(int titleRes, int contentRes, OnPopupActionListener listener) {
		View contentView = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.popup_common, null);
		this.listener = listener;

		TextView title = (TextView) contentView.findViewById(R.id.title);
		title.setText(titleRes);

		TextView content = (TextView) contentView.findViewById(R.id.content);
		content.setText(contentRes);

		checkRow = contentView.findViewById(R.id.check_row);
		checkIcon = (ImageView) contentView.findViewById(R.id.check_icon);

		confirmButton = (TextView) contentView.findViewById(R.id.confirm);
		cancelButton = (TextView) contentView.findViewById(R.id.cancel);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		checkRow.setOnClickListener(this);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(contentView);
		setOutsideTouchable(true);

		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0xAF000000));
	}

	public final void setConfirmText() {
		confirmButton.setText(R.string.i_know);
	}

	public final void hideCancelButton() {
		cancelButton.setVisibility(View.GONE);
	}

	public final void showCheckRow() {
		checkRow.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onClick(View v) {
		// A check-row tap flips the state and swaps the icon, e.g. false becomes true and shows
		// cb_checked; any other clicked view that is not confirm is reported as cancel.
		if (v.getId() == R.id.check_row) {
			if (checked) {
				checked = false;
				checkIcon.setImageResource(R.drawable.cb_unchecked);
			} else {
				checked = true;
				checkIcon.setImageResource(R.drawable.cb_checked);
			}
		} else {
			if (v.getId() == R.id.confirm) {
				listener.onConfirm(this, checked);
			} else {
				listener.onCancel(this);
			}
		}
	}
}
