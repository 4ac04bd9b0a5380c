/*
 * On confirm, loads the first PetInfo from the activity's dbManager and sets its nickname, using
 * R.string.nickname when the text is null or empty. It then saves the record and shows the name in
 * nicknameView. Any exception is caught and ignored.
 */
package com.valsavik.launcher.agganimal;

import android.text.TextUtils;
import com.valsavik.launcher.R;
import com.valsavik.launcher.views.TextConfirmListener;

final class NicknameSaveListener implements TextConfirmListener {

	final MyPetAnimalActivity activity;

	NicknameSaveListener(MyPetAnimalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm(String nickname) {
		try {
			PetInfo petInfo = this.activity.dbManager
					.findFirst(PetInfo.class);
			if (!TextUtils.isEmpty(nickname)) {
				petInfo.setNickname(nickname);

			} else {
				petInfo.setNickname(this.activity.getResources().getString(
						R.string.nickname));
			}
			this.activity.dbManager.saveOrUpdate(petInfo);
			this.activity.nicknameView.setText(petInfo.getNickname());
		} catch (Exception e) {
		}
	}
}
