/*
 * Handles taps on the pet menu by position, reports each through UmengStatistics and then
 * dismisses the menu popup. Positions 0 and 1 start tempt or molest; if AppUtils.isInTimes("0:00",
 * "5:59") holds, they switch to sleep and show the aggsplet text for 3.0 instead. Position 2 opens
 * MyPetAnimalActivity. Position 3 records the hide time, sets isHideForAMonment and starts the
 * hide-for-a-moment creep.
 */
package com.valsavik.launcher.agganimal;

import android.view.View;
import android.widget.AdapterView;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.UmengStatistics;

final class PetMenuItemClickListener implements AdapterView.OnItemClickListener {

	final AggAnimalView view;

	PetMenuItemClickListener(AggAnimalView view) {
		this.view = view;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The view parameter shadows the field: this marks the tapped row as selected, while
		// this.view is the pet.
		view.setSelected(true);
		switch (position) {
		// 逗猫
		case 0:
			UmengStatistics.reportUmengEvent(this.view.mContext,
					"agganimal_tempt_click_umeng");
			if (AppUtils.isInTimes("0:00", "5:59")) {
				AppLog.debug("smoothToSleep", "smoothToSleep 666");
				this.view.smoothToSleep();
				AppLog.debug("showHadSplet", "showHadSplet333");
				this.view.showPopWindows(this.view.mContext,
						this.view.mContext.getString(R.string.aggsplet), 3.0F);
			} else {
				this.view.stopCreepAnimation();
				this.view.stopSlientAnimation();
				this.view.smoothToTempt();
			}
			break;
		case 1:
			UmengStatistics.reportUmengEvent(this.view.mContext,
					"agganimal_molest_click_umeng");
			if (AppUtils.isInTimes("0:00", "5:59")) {
				this.view.smoothToSleep();
				AppLog.debug("showHadSplet", "showHadSplet444");
				this.view.showPopWindows(this.view.mContext,
						this.view.mContext.getString(R.string.aggsplet), 3.0F);
			} else {
				this.view.stopCreepAnimation();
				this.view.stopSlientAnimation();
				this.view.smoothToMolest();
			}
			break;
		case 2:
			UmengStatistics.reportUmengEvent(this.view.mContext,
					"agganimal_manage_click_umeng");
			MyPetAnimalActivity.start(this.view.getContext());
			break;
		case 3:
			// 记录关闭的当前时间
			PrefsUtils.putLong("close_pet_animal_current_time",
					System.currentTimeMillis());
			UmengStatistics.reportUmengEvent(this.view.mContext,
					"agganimal_hide_click_umeng");
			// The hide start is kept both in prefs under close_pet_animal_current_time and in
			// startHideTimeMillis; these come from separate clock reads, so they can differ by a
			// few milliseconds.
			this.view.startHideTimeMillis = System.currentTimeMillis();
			AppLog.debug(
					this.view.TAG,
					"startHideTimeMillis System.currentTimeMillis():"
							+ System.currentTimeMillis()
							+ ","
							+ AppUtils.formatTime(
									String.valueOf(System.currentTimeMillis()),
									null));
			this.view.isHideForAMonment = true;
			this.view.smoothToCreep(this.view.CREEP_HIDE_FOR_A_MOMENT);
			break;
		}

		// This runs after every position, including ones no case matches, so the menu closes
		// whatever was tapped.
		if (this.view.popuPetAnimalMenu != null && this.view.popuPetAnimalMenu.isShowing()) {
			this.view.popuPetAnimalMenu.dismiss();
			this.view.popuPetAnimalMenu = null;
		}
	}
}
