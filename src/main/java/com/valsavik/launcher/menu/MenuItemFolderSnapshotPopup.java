/*
 * Full-screen translucent popup for choosing between two folder snapshot options, with confirm and
 * cancel buttons. The constructor inflates the layout, looks up its views and preselects an option
 * from the saved snapshot count. Taps on either option's icon or row move selectedIndex and swap
 * the check marks. Confirm and cancel are handled by separate listener classes that read
 * selectedIndex and callback directly, so these two fields are package-private.
 */
package com.valsavik.launcher.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.CustomizeSettings;

public final class MenuItemFolderSnapshotPopup extends PopupWindow
			implements android.view.View.OnClickListener
	{	
		/**
		 * Receives selectedIndex from ConfirmClickListener once the count has been saved.
		 */
		FacadeOptionCallback callback;
		private View	contentView;
		private Context context;
		private ImageView firstCheckMark;
		private RelativeLayout firstOptionRow;
		private ImageView firstOptionIcon;
		private final String logTag = "MenuItemFolderSnapshotPop";
		private ImageView secondCheckMark;
		private ImageView secondOptionIcon;
		private RelativeLayout secondOptionRow;
		/**
		 * The chosen option: 0 for four snapshots, 1 for nine. It is set from the saved count,
		 * then changed only by onClick.
		 */
		int selectedIndex;

		public MenuItemFolderSnapshotPopup(Context context, FacadeOptionCallback callback)
		{
			selectedIndex = 0;
			this.context = context;
			this.callback = callback;
			contentView = LayoutInflater.from(this.context).inflate(
					R.layout.view_folder_snapshot_popup, null);
			// The popup fills the screen.
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			setContentView(contentView);
			setOutsideTouchable(true);
			setFocusable(true);
			// A non-null background lets touches outside the content dismiss the popup, including
			// on older platform versions.
			setBackgroundDrawable(new ColorDrawable(0xaf000000));
			this.firstOptionIcon = (ImageView) this.contentView.findViewById(R.id.img_folder_snapshot_first_option);
			this.secondOptionIcon = (ImageView) this.contentView.findViewById(R.id.img_folder_snapshot_second_option);
			this.firstOptionRow = (RelativeLayout) this.contentView.findViewById(R.id.relat_folder_snapshot_first_option);
			this.secondOptionRow = (RelativeLayout) this.contentView.findViewById(R.id.relat_folder_snapshot_second_option);
			this.firstCheckMark = (ImageView) this.contentView.findViewById(R.id.img_folder_snapshot_first_check);
			this.secondCheckMark = (ImageView) this.contentView.findViewById(R.id.img_folder_snapshot_second_check);
			confirmButton = (TextView) this.contentView.findViewById(R.id.confirm_button);
			cancelButton = (TextView) this.contentView.findViewById(R.id.cancel_button);
			
			//判断当 前folder快照数是否为4
			if (CustomizeSettings.getInstance().getFolderSnapshotCount() == 4) {
				this.selectedIndex = 0;
				this.firstCheckMark.setImageResource(R.drawable.new_selected);
			} else {
				this.selectedIndex = 1;
				this.secondCheckMark.setImageResource(R.drawable.new_selected);
			}
			// Each option's icon and row share this onClick, so tapping either one selects that
			// option.
			this.firstOptionIcon.setOnClickListener(this);
			this.secondOptionIcon.setOnClickListener(this);
			this.firstOptionRow.setOnClickListener(this);
			this.secondOptionRow.setOnClickListener(this);
			
			this.cancelButton.setOnClickListener(new CancelClickListener(this));
			this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
		}

		@Override
		public void onClick(View view) {
			// Tapping the option that is already selected falls through without changes. A change
			// sets one mark selected and the other unselected, so exactly one stays checked.
			if ((view.getId() == R.id.img_folder_snapshot_first_option)
					|| (view.getId() == R.id.relat_folder_snapshot_first_option)){
				if (this.selectedIndex == 1) {	
					this.selectedIndex = 0;
					this.firstCheckMark.setImageResource(R.drawable.new_selected);
					this.secondCheckMark.setImageResource(R.drawable.new_unselect);
					return;
				}
			}else if ((view.getId() == R.id.img_folder_snapshot_second_option)
					|| (view.getId() == R.id.relat_folder_snapshot_second_option) ) {
				if (this.selectedIndex == 0) {
					this.selectedIndex = 1;
					this.firstCheckMark.setImageResource(R.drawable.new_unselect);
					this.secondCheckMark.setImageResource(R.drawable.new_selected);
					return;
				}
			}
		}

		/**
		 * Assigned in the constructor before their listeners are attached.
		 */
		TextView confirmButton;
		TextView cancelButton;
	}
