/*
 * Shows one of three tab pages in a single content area, chosen through a radio group. onCreate
 * checks the button for the tab named in the intent, and that check reaches onCheckedChanged.
 * showTab then hides the page on show and shows the chosen one, building it only the first time.
 * pages and currentTab are the state these calls share.
 */
package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.valsavik.launcher.R;
import com.valsavik.launcher.fragment.BaseFragment;
import com.valsavik.launcher.fragment.LocalFragment;
import com.valsavik.launcher.fragment.ThemeFragment;
import com.valsavik.launcher.fragment.WallpaperFragment;

/**
 * The theme and wallpaper shop: a tab bar of wallpapers (tab 0), themes (tab 1) and the local
 * downloads (tab 2) over one content area. A tab's page is built when it is first chosen and kept
 * (hidden) while another tab shows.
 */
public class BeautifyPhoneActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

	private static final String EXTRA_TAB = "tab";

	private static final int[] TAB_BUTTONS = { R.id.beautify_tab_wallpaper, R.id.beautify_tab_theme,
			R.id.beautify_tab_local };

	private final BaseFragment[] pages = new BaseFragment[3];
	/**
	 * -1 means no page is on show yet, so the first showTab has nothing to hide.
	 */
	private int currentTab = -1;

	public static void start(Context context, int tab) {
		Intent intent = new Intent(context, BeautifyPhoneActivity.class);
		intent.putExtra(EXTRA_TAB, tab);
		// A context that is not an activity has no task to start into, so the new screen needs its
		// own task.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beautify_phone);
		((MoreMenuTitileActivity) findViewById(R.id.beautify_title)).setTitle(R.string.shop_title);
		RadioGroup tabs = (RadioGroup) findViewById(R.id.beautify_tabs);
		tabs.setOnCheckedChangeListener(this);
		// A missing extra gives tab 1, and so does an out-of-range one: tab 5 checks
		// TAB_BUTTONS[1]. The listener was set first, so this check already shows the page.
		int tab = getIntent().getIntExtra(EXTRA_TAB, 1);
		tabs.check(TAB_BUTTONS[tab >= 0 && tab < TAB_BUTTONS.length ? tab : 1]);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// An id that matches no tab button, such as -1 when the group is cleared, shows nothing.
		for (int i = 0; i < TAB_BUTTONS.length; i++) {
			if (TAB_BUTTONS[i] == checkedId) {
				showTab(i);
			}
		}
	}

	private void showTab(int tab) {
		// Checking the tab on show again begins no transaction.
		if (tab == currentTab) {
			return;
		}
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		if (currentTab >= 0) {
			transaction.hide(pages[currentTab]);
		}
		if (pages[tab] == null) {
			// The fragment manager may already hold this page under its tab number as tag, for
			// example after the activity is recreated. Reusing it avoids adding a second copy.
			pages[tab] = (BaseFragment) fm.findFragmentByTag(String.valueOf(tab));
		}
		if (pages[tab] == null) {
			pages[tab] = tab == 0 ? new WallpaperFragment(fm) : tab == 1 ? new ThemeFragment(fm) : new LocalFragment(fm);
			transaction.add(R.id.beautify_content, pages[tab], String.valueOf(tab));
		} else {
			transaction.show(pages[tab]);
		}
		transaction.commit();
		currentTab = tab;
	}
}
