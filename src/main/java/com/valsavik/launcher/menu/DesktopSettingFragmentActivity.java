/*
 * Hosts the settings pages: a fixed title fragment sits above a container into which one page
 * fragment at a time is swapped. fragmentStack records the pages in the order they were first
 * opened. onFragmentClick receives clicked views and either opens a subpage or runs an action. The
 * back key and the title's back button pop the stack, and the activity finishes when only the
 * first page is left. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy; in between it receives pet state updates on the main thread and passes them to the
 * pet page.
 */
package com.valsavik.launcher.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.valsavik.launcher.R;
import com.valsavik.launcher.activity.ActivityHelper;
import com.valsavik.launcher.activity.FeedbackActivity;
import com.valsavik.launcher.agganimal.BooleanHolder;
import com.valsavik.launcher.support.DefaultHomeManager;
import com.valsavik.launcher.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class DesktopSettingFragmentActivity extends Activity implements FragmentClickListener {
    /**
     * Looked up from the layout in onCreate before any title is set, so it must exist in
     * activity_desktop_setting.
     */
    private SettingTitleFragment titleFragment;
    private FacadeSettingFragment facadeFragment;
    private EffectSettingFragment effectFragment;
    private GestureSettingFragment gestureFragment;
    private AdvancedSettingFragment advancedFragment;
    private AboutSettingFragment aboutFragment;
    /**
     * Created either at launch for the pet flag or on the first visit to the pet page. Until then,
     * pet state events have nowhere to go.
     */
    private DesktopPetAnimalSettingFragment petAnimalFragment;

    private int launchFlag;
    /**
     * A page appears at most once, because showFragment only adds pages that are not already
     * listed.
     */
    private List<BaseDesktopSettingFragment> fragmentStack = new ArrayList<>();
    /**
     * Holds only the launch page; later navigation does not change it.
     */
    private BaseDesktopSettingFragment currentFragment;

    private void popFragment() {
        // Example: the stack [menu, advanced, pet] drops pet and shows advanced again with its
        // title. A stack of one page finishes the activity.
        if (this.fragmentStack.size() > 1) {
            this.fragmentStack.remove(this.fragmentStack.size() - 1);
            BaseDesktopSettingFragment fragment = this.fragmentStack.get(this.fragmentStack.size() - 1);
            showFragment(fragment, fragment.getClass().getSimpleName(), fragment.getTitle());
        } else if (this.fragmentStack.size() <= 1) {
            finish();
        }
    }

    /**
     * onCreate reads the flag back to choose the first page.
     */
    public static void start(Context context, int flag) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.putExtra("flag", flag);
        intent.setClass(context, DesktopSettingFragmentActivity.class);
        // A new task, so callers may pass a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressLint({"CommitTransaction"})
    private void showFragment(BaseDesktopSettingFragment fragment, String tag, String title) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // replace takes out whatever page is in the container before adding this one. Fragment
        // instances are reused, and each one returns its cached view when it is recreated.
        ft.replace(R.id.fl_menu_container, fragment, tag);
        this.titleFragment.setTitle(title);
        if (!this.fragmentStack.contains(fragment)) {
            this.fragmentStack.add(fragment);
        }
        // commit only schedules the transaction; the title has already changed by this point.
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // No title bar; it must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_desktop_setting);
        this.launchFlag = getIntent().getIntExtra("flag", 0);
        // Makes sure the stack starts with only the launch page.
        this.fragmentStack.clear();
        this.titleFragment = (SettingTitleFragment) getFragmentManager().findFragmentById(R.id.fl_menu_title);
        // This flag opens the pet animal settings directly
        if (this.launchFlag == 26518) {
            this.currentFragment = this.petAnimalFragment = new DesktopPetAnimalSettingFragment();
        } else {
            this.currentFragment = new DesktopSettingFragment();
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // The launch page is tagged with the menu class name even when it is the pet page.
        ft.add(R.id.fl_menu_container, this.currentFragment, DesktopSettingFragment.class.getSimpleName());
        this.titleFragment.setTitle(this.currentFragment.getTitle());
        this.fragmentStack.add(this.currentFragment);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(BooleanHolder holder) {
        // Events arriving before the pet page has been opened are dropped.
        if (this.petAnimalFragment != null) {
            this.petAnimalFragment.updatePetState(holder);
        }
    }

    @Override
    public void onFragmentClick(View v) {
        switch (v.getId()) {
            case R.id.ly_desktop_my:
                DefaultHomeManager.getInstance().setAsDefaultHome();
                return;
            case R.id.ly_menu_facade:
                // Pages are created the first time they are needed and then kept, so later visits
                // reuse the same fragment. The cases below follow the same pattern.
                if (this.facadeFragment == null) {
                    this.facadeFragment = new FacadeSettingFragment();
                }
                showFragment(this.facadeFragment, FacadeSettingFragment.class.getSimpleName(), this.facadeFragment.getTitle());
                return;
            case R.id.ly_menu_effects:
                if (this.effectFragment == null) {
                    this.effectFragment = new EffectSettingFragment();
                }
                showFragment(this.effectFragment, EffectSettingFragment.class.getSimpleName(), this.effectFragment.getTitle());
                return;
            case R.id.ly_menu_gestures:
                if (this.gestureFragment == null) {
                    this.gestureFragment = new GestureSettingFragment();
                }
                showFragment(this.gestureFragment, GestureSettingFragment.class.getSimpleName(), this.gestureFragment.getTitle());
                return;
            case R.id.ly_menu_advanced:
                if (this.advancedFragment == null) {
                    this.advancedFragment = new AdvancedSettingFragment();
                }
                showFragment(this.advancedFragment, AdvancedSettingFragment.class.getSimpleName(), this.advancedFragment.getTitle());
                return;
            case R.id.ly_menu_feedback:
                FeedbackActivity.start(getApplicationContext());
                return;
            case R.id.ly_menu_about:
                if (this.aboutFragment == null) {
                    this.aboutFragment = new AboutSettingFragment();
                }
                showFragment(this.aboutFragment, AboutSettingFragment.class.getSimpleName(), this.aboutFragment.getTitle());
                return;
            case R.id.ly_menu_pet_animal:
                if (this.petAnimalFragment == null) {
                    this.petAnimalFragment = new DesktopPetAnimalSettingFragment();
                }
                showFragment(this.petAnimalFragment, DesktopPetAnimalSettingFragment.class.getSimpleName(), this.petAnimalFragment.getTitle());
                return;
            case R.id.ly_menu_laucher_restore:
                // Restore writes first-launch and pet defaults, clears the tasks, restarts the app
                // and then ends the process. Because of System.exit, the return after it is never
                // reached.
                PrefsUtils.putBoolean("is_first_launcher", true);
                PrefsUtils.putBoolean("is_show_desktop_pet_animal", true);
                PrefsUtils.putBoolean("is_hide_pet_animal_forever", false);
                PrefsUtils.putBoolean("is_restart_desktop", true);
                ActivityHelper.clearTasks();
                ActivityHelper.restartApp(this);
                System.exit(0);
                return;
            // The title's back button acts like the back key.
            case R.id.set_title_back_btn:
                popFragment();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it walks the settings stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
