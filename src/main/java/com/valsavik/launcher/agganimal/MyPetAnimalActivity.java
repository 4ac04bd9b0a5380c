/*
 * Screen showing the pet's profile: nickname, birthday, age, level and signature. initData loads
 * the first PetInfo row from the petInfo database, or builds one from the app's first install time
 * if none exists. It then counts days since install minus days hidden, picks a level name from
 * that count, saves the record and fills the text views. initViews must run before initData, since
 * initData writes into the views it looks up. The nickname row opens an input popup whose
 * confirmation goes to NicknameSaveListener.
 */
package com.valsavik.launcher.agganimal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.activity.BaseActivity;
import com.valsavik.launcher.menu.DesktopSettingFragmentActivity;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.views.InputPopupWindow;

import org.xutils.DbManager;
import org.xutils.x;

public class MyPetAnimalActivity extends BaseActivity {

	private String tag = "MyPetAnimalActivity";

	private TextView autographView;
	private TextView birthdayView;
	private TextView ageView;
	private TextView levelView;
	TextView nicknameView;

	/**
	 * Schema version handed to the database configuration in initData.
	 */
	private final int version = 1;
	DbManager dbManager;

	/**
	 * No new-task flag is added, so context should be an Activity.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClass(context, MyPetAnimalActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected final void release() {

	}

	@Override
	protected final void initViews() {

		findViewById(R.id.iv_back).setOnClickListener(this);
			ImageView settingBtn = (ImageView) findViewById(R.id.iv_setting);
			settingBtn.setVisibility(View.VISIBLE);
			settingBtn.setOnClickListener(this);

		TextView tv_title_back = (TextView) findViewById(R.id.activity_title);
		tv_title_back
				.setText(getResources().getString(R.string.agg_animal_title));

		nicknameView = (TextView) findViewById(R.id.tv_my_pet_nickname);
		birthdayView = (TextView) findViewById(R.id.tv_my_pet_birthday);
		ageView = (TextView) findViewById(R.id.tv_my_pet_age);
		levelView = (TextView) findViewById(R.id.tv_my_pet_level_name);
		autographView = (TextView) findViewById(R.id.tv_my_pet_autograph);

		findViewById(R.id.rl_pet_animal_nickname).setOnClickListener(this);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected final void initData() {
		PackageManager pm = this.getPackageManager();
		PetInfo petinfo = null;

		try {
			dbManager = x.getDb(new DbManager.DaoConfig().setDbName("petInfo")
					.setDbVersion(version));
			petinfo = dbManager.findFirst(PetInfo.class);

			if (petinfo == null) {
				// Only reached when no record exists: the birthday becomes the install date, so
				// age counts from installation.
				long firstInstallTime = pm.getPackageInfo(this.getPackageName(), 0)
						.firstInstallTime;
				String installTime = AppUtils.formatTime(
						String.valueOf(firstInstallTime), "yyyy-MM-dd");
				petinfo = new PetInfo();
				petinfo.setBirthday(installTime);
				petinfo.setNickname(getResources().getString(
						R.string.agg_pet_nickname));
				petinfo.setFirstInstallTime(firstInstallTime);
			}

			long elapsed = System.currentTimeMillis()
					- petinfo.getFirstInstallTime();
			AppLog.debug(tag, "firstInstallTime:"+AppUtils.formatTime(String.valueOf(petinfo.getFirstInstallTime()), null));
			// A clock set earlier than the install time is clamped to zero elapsed time.
			if (elapsed <= 0) {
				elapsed = 0;
			}

			long days = elapsed;
			// Integer division truncates to whole days; for example, 36 hours (129,600,000 ms)
			// gives 1 day.
			days = days / (1000 * 60 * 60 * 24);// 换算成天数
			AppLog.debug(tag,"MyPetAnimalActivity----init---pet hide total days:"+petinfo.getCloseDayCount());
			
			// Removes the days the pet was hidden. For example, 20 days installed with 5 hidden
			// gives 15, while 3 installed with 5 hidden gives 0.
			if ((days - petinfo.getCloseDayCount()) > 0) {
				days = days - petinfo.getCloseDayCount();
				 
			}else{
				days=0;//如果关闭的时间不小于总运行时间,days设置为0
			}

			String autograph = String.format(
					getResources().getString(R.string.agg_autograph_hint),
					days);
			String age = String.format(
					getResources().getString(R.string.agg_pet_age), days);

			String[] levels = AppUtils.getResources().getStringArray(
					R.array.pet_animal_level_name);

			String levelName;
			// Bands are inclusive and contiguous: 0–5, 6–15, 16–30, 31–60, 61–100, 101–150,
			// 151–210, and anything above. For example, 15 days selects levels[1]. The array needs
			// at least eight entries.
			if (days >= 0 && days <= 5) {
				levelName = levels[0];
			} else if (days >= 6 && days <= 15) {
				levelName = levels[1];
			} else if (days >= 16 && days <= 30) {
				levelName = levels[2];
			} else if (days >= 31 && days <= 60) {
				levelName = levels[3];
			} else if (days >= 61 && days <= 100) {
				levelName = levels[4];
			} else if (days >= 101 && days <= 150) {
				levelName = levels[5];
			} else if (days >= 151 && days <= 210) {
				levelName = levels[6];
			} else {
				levelName = levels[7];
			}

			
			petinfo.setLevelName(levelName);
			petinfo.setAutograph(autograph);
			petinfo.setAge(age);
			AppLog.debug(tag, "findFirst:"+petinfo);
			// Persists the recomputed age, signature and level, inserting the record on the first
			// visit and updating it afterwards.
			dbManager.saveOrUpdate(petinfo);
		} catch (Exception e) {

		}

		autographView.setText(petinfo.getAutograph());
		birthdayView.setText(petinfo.getBirthday());
		ageView.setText(petinfo.getAge());
		levelView.setText(petinfo.getLevelName());
		nicknameView.setText(petinfo.getNickname());
	}

	@Override
	public final void initLayout() {
		setContentView(R.layout.agg_activity_my_pet);
	}

	

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			this.finish();
			break;
			case R.id.iv_setting:
				DesktopSettingFragmentActivity.start(this, 26518);
				break;
		case R.id.rl_pet_animal_nickname:

			// The displayed nickname, trimmed of surrounding spaces, seeds the popup.
			String nicknamePet = nicknameView.getText().toString().trim();
			InputPopupWindow petinputpop = new InputPopupWindow(this, nicknamePet);

			View parent = this.getWindow().getDecorView().getRootView();
			// Anchored to the window's root view at the top-left corner with no offset.
			petinputpop.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, 0, 0);

			// Confirmation is handled by NicknameSaveListener, which receives this activity.
			// nicknameView and dbManager are package-visible, so code in this package can reach
			// them.
			petinputpop.setOnConfirmListener(new NicknameSaveListener(this));
			break;
		default:
			break; 

		}
	}

}
