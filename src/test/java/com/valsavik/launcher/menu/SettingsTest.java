/*
 * Drives the launcher's settings screen under Robolectric. Each test builds
 * DesktopSettingFragmentActivity with a "flag" extra, clicks rows by id and idles the main looper,
 * then checks page titles, saved preferences, started intents, toasts and popups. Several tests
 * also build a Launcher before or after changing settings, and pause and restart it so it rereads
 * what was saved. They then inspect its grid size, label colours, page indicator pixels,
 * scrolling, wallpaper offsets and provider rows. The shadowed WallpaperManager collects offsets
 * in a static list that setUp empties, so each test sees only the offsets it caused.
 */
package com.valsavik.launcher.menu;

import com.valsavik.launcher.activity.FeedbackActivity;
import com.valsavik.launcher.activity.WebViewLoadingActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.valsavik.launcher.BubbleTextView;
import com.valsavik.launcher.CellLayout;
import com.valsavik.launcher.Launcher;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.LauncherProvider;
import com.valsavik.launcher.LauncherStartTest;
import com.valsavik.launcher.R;
import com.valsavik.launcher.Workspace;
import com.valsavik.launcher.model.NewsStatus;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.TempFinishHome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The settings pages, opened the way the main menu opens them, and the desktop following them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SettingsTest.RecordingWallpaperManager.class)
public class SettingsTest {

    /** Records the wallpaper offsets the desktop asks for. */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Static because Robolectric creates the shadow instance itself, so the test can only
         * reach the recorded values through the class; insertion order is kept, so the last
         * element is the latest offset asked for.
         */
        static final List<Float> offsets = new ArrayList<Float>();

        @Implementation
        protected void setWallpaperOffsets(IBinder windowToken, float xOffset, float yOffset) {
            // Only the x offset is kept; the window token and y offset are dropped, so the
            // assertions can speak only to horizontal wallpaper movement.
            offsets.add(xOffset);
        }
    }

    /**
     * Controller of the settings activity opened most recently; each openSettings call replaces
     * it, and the default-home test uses it to pause and resume the page so the hint row is
     * re-evaluated.
     */
    private ActivityController<DesktopSettingFragmentActivity> settings;

    @Before
    public void setUp() {
        // Without this, offsets recorded by an earlier test would stay in the static list and
        // break the last-element and contains checks.
        RecordingWallpaperManager.offsets.clear();
        // The three example packages are installed before any activity is built, so the launcher
        // started in a test can find them.
        LauncherStartTest.installApps("com.example.mail", "com.example.notes", "com.example.maps");
    }

    /**
     * setup() takes the activity through create, start and resume, so the views are there to find
     * on return; in these tests flag 26520 gives a page titled Settings and flag 26518 one titled
     * Desktop pet.
     */
    private DesktopSettingFragmentActivity openSettings(int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesktopSettingFragmentActivity.class);
        intent.putExtra("flag", flag);
        settings = Robolectric.buildActivity(DesktopSettingFragmentActivity.class, intent).setup();
        return settings.get();
    }

    private static String title(DesktopSettingFragmentActivity activity) {
        return ((TextView) activity.findViewById(R.id.set_title_text)).getText().toString();
    }

    private static void tap(DesktopSettingFragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Clicks may post work, such as a page switch, to the main looper; idling it runs that
        // work before the next assertion reads the title or the preferences.
        ShadowLooper.idleMainLooper();
    }

    private static String text(DesktopSettingFragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a row in the option popup shown last and confirms it. */
    private static void choose(int index) {
        // The popup comes from the application shadow, which keeps the last PopupWindow shown from
        // any context; the assertion makes sure the tap before this call really opened one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.options);
        // A ListView creates its row views only during layout, so getChildAt would return null
        // without this measure and layout; 480 wide and at most 800 tall gives the rows room to be
        // created.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // The row index serves as position and as id, so listeners that read either see the same
        // choice.
        list.performItemClick(list.getChildAt(index), index, index);
        popup.getContentView().findViewById(R.id.confirm).performClick();
        // The confirm button must both apply the choice and dismiss the popup, or this check
        // fails.
        assertFalse(popup.isShowing());
    }

    @Test
    public void backWalksThePageStackByTitleButtonAndBackKey() throws Exception {
        // Builds a four-level path, root to Advanced to Desktop pet, and comes back one step with
        // the title back button and one with the back key. Each step must land on the page it came
        // from.
        DesktopSettingFragmentActivity activity = openSettings(26520);
        assertEquals("Settings", title(activity));
        LauncherStartTest.saveScreen(activity.getWindow().getDecorView(), "settings-root.png");
        tap(activity, R.id.ly_menu_advanced);
        assertEquals("Advanced", title(activity));
        tap(activity, R.id.ly_menu_pet_animal);
        assertEquals("Desktop pet", title(activity));
        tap(activity, R.id.set_title_back_btn);
        assertEquals("Advanced", title(activity));
        // onKeyDown is called directly rather than dispatched, so this checks the activity's own
        // back handling; the looper is then idled, as tap does.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertEquals("Settings", title(activity));
        // Each top-level row must leave the root page and the back button must return to it, so
        // every one of them goes onto the stack.
        for (int row : new int[]{R.id.ly_menu_facade, R.id.ly_menu_effects, R.id.ly_menu_gestures, R.id.ly_menu_about}) {
            tap(activity, row);
            assertFalse("Settings".equals(title(activity)));
            tap(activity, R.id.set_title_back_btn);
            assertEquals("Settings", title(activity));
        }
        // Back on the root page has no page left to go to and finishes the activity.
        tap(activity, R.id.set_title_back_btn);
        assertTrue(activity.isFinishing());

        // The pet page opened by its flag is the root of its own stack.
        DesktopSettingFragmentActivity pet = openSettings(26518);
        assertEquals("Desktop pet", title(pet));
        // No looper idle is needed here: finishing is expected to happen within the key call
        // itself.
        pet.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(pet.isFinishing());
    }

    @Test
    public void defaultHomeRowReflectsThePreferredHomeAndAsksForTheChooser() {
        // At first the app is not the preferred home, so the hint next to the default-home row is
        // visible.
        DesktopSettingFragmentActivity activity = openSettings(26520);
        View hint = activity.findViewById(R.id.ly_desktop_set_launcher_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());

        tap(activity, R.id.ly_desktop_my);
        List<Intent> started = new ArrayList<Intent>();
        // Drains the application's started-activity queue in order, so started.get(0) is the first
        // intent and started.get(1) the second.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        // with no chooser to resolve HOME, the system's list of preferred apps opens
        assertEquals(new ComponentName("com.android.settings", "com.android.settings.Settings$PreferredListSettingsActivity"),
                started.get(0).getComponent());
        assertEquals(new ComponentName(activity, Launcher.class), started.get(1).getComponent());
        // The stand-in home is only on while the chooser is asked for.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, activity.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(activity, TempFinishHome.class)));

        // Registers Launcher as the preferred HOME activity through the package manager, with the
        // MAIN action and the HOME, DEFAULT and MONKEY categories.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_MONKEY);
        activity.getPackageManager().addPreferredActivity(filter, IntentFilter.MATCH_CATEGORY_EMPTY, null,
                new ComponentName(activity, Launcher.class));
        // Pausing and resuming makes the page recheck the preferred home, which hides the hint.
        settings.pause().resume();
        assertEquals(View.INVISIBLE, hint.getVisibility());
        tap(activity, R.id.ly_desktop_my);
        // Once the app is already the default, tapping the row shows a toast instead of starting
        // activities.
        assertEquals("This is already the default home screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facadeChoicesEndInTheirKeysAndTheDesktopFollows() throws Exception {
        // Records the desktop as it starts: white labels, and a fully transparent pixel 5 px right
        // of the indicator's centre.
        ActivityController<Launcher> home = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = home.get();
        CellLayout page = (CellLayout) launcher.getWorkspace().getPageAt(0);
        BubbleTextView icon = LauncherStartTest.icons(page).get(0);
        assertEquals(Color.WHITE, icon.getCurrentTextColor());
        View indicator = launcher.findViewById(R.id.page_indicator);
        assertEquals(0, pixelBesideMark(indicator, 5));
        // The launcher is paused and stopped so that restart().resume() later goes through its
        // restart path and picks up the new settings.
        home.pause().stop();

        DesktopSettingFragmentActivity activity = openSettings(26520);
        tap(activity, R.id.ly_menu_facade);
        ToggleButton hideDesktop = (ToggleButton) activity.findViewById(R.id.tb_switch_hide_favorites_title);
        assertFalse(hideDesktop.isChecked());
        // Tapping the row flips the switch; the stored key is the inverse of the switch, so
        // checked "hide" saves is_show_favorites_title as false.
        tap(activity, R.id.ly_desktop_hide_favorites_title);
        assertTrue(hideDesktop.isChecked());
        assertFalse(PrefsUtils.getBoolean("is_show_favorites_title", true));
        // The dock label switch is tapped directly rather than through its row, and it writes
        // is_show_hotseat_title the same way.
        tap(activity, R.id.tb_switch_hide_hotseat_title);
        assertFalse(PrefsUtils.getBoolean("is_show_hotseat_title", true));

        tap(activity, R.id.ly_menu_icon_size);
        LauncherStartTest.saveScreen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView(),
                "settings-grid-popup.png");
        // Row 2 is stored as the model number 2 and the page shows it as "6 x 6", the grid the
        // desktop is later expected to have.
        choose(2);
        assertEquals(2, PrefsUtils.getInt("agg_ui_row_column_model", -1));
        assertEquals("6 x 6", text(activity, R.id.tv_icon_size));

        tap(activity, R.id.ly_menu_icon_color);
        // Row 1 stores the colour value itself, Color.BLACK, rather than an index.
        choose(1);
        assertEquals(Color.BLACK, PrefsUtils.getInt("agg_icon_text_color_key", 0));
        assertEquals("Black labels, for light wallpapers", text(activity, R.id.tv_icon_color));

        tap(activity, R.id.ly_menu_drawer_icon);
        choose(1);
        // Row 1 stores the indicator type 1; it becomes visible on the desktop as a non-zero alpha
        // beside the centre mark.
        assertEquals(1, PrefsUtils.getInt("agg_page_indicator_type_key", 0));

        tap(activity, R.id.ly_menu_folder_snapshot);
        PopupWindow snapshot = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The snapshot popup has its own layout, with an option row and a confirm_button instead
        // of the list and confirm used by choose(); the second option stores 9.
        snapshot.getContentView().findViewById(R.id.relat_folder_snapshot_second_option).performClick();
        LauncherStartTest.saveScreen(snapshot.getContentView().getRootView(), "settings-snapshot-popup.png");
        snapshot.getContentView().findViewById(R.id.confirm_button).performClick();
        assertEquals(9, PrefsUtils.getInt("agg_foldericon_snapshot_count_key", 4));
        assertEquals("9 icons (3 x 3)", text(activity, R.id.tv_lable_snapshot));
        LauncherStartTest.saveScreen(activity.getWindow().getDecorView(), "settings-facade.png");

        // Reopened, the page shows what was chosen.
        tap(activity, R.id.set_title_back_btn);
        // Leaving and reopening the page rebuilds it, so the switch and colour text have to come
        // from the saved preferences.
        tap(activity, R.id.ly_menu_facade);
        assertTrue(((ToggleButton) activity.findViewById(R.id.tb_switch_hide_favorites_title)).isChecked());
        assertEquals("Black labels, for light wallpapers", text(activity, R.id.tv_icon_color));
        tap(activity, R.id.set_title_back_btn);
        // The first back returns to the root page and the second finishes the activity.
        tap(activity, R.id.set_title_back_btn);
        assertTrue(activity.isFinishing());

        // Restarting the launcher applies the saved settings: a 6 by 6 grid, hidden labels on the
        // desktop and in the dock, and line marks on the indicator.
        home.restart().resume();
        page = (CellLayout) launcher.getWorkspace().getPageAt(0);
        assertEquals(6, page.getCountX());
        assertEquals(6, page.getCountY());
        icon = LauncherStartTest.icons(page).get(0);
        // A hidden label is drawn in transparent text rather than black, even though black was
        // chosen.
        assertEquals(Color.TRANSPARENT, icon.getCurrentTextColor());
        for (BubbleTextView docked : LauncherStartTest.icons(launcher.getHotseat().getLayout())) {
            assertEquals(Color.TRANSPARENT, docked.getCurrentTextColor());
        }
        // Line marks reach further to the side than the dots did.
        assertEquals(255, pixelBesideMark(launcher.findViewById(R.id.page_indicator), 5));
        LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "desktop-after-facade.png");

        // Labels back on: they show in the chosen colour.
        PrefsUtils.putBoolean("is_show_favorites_title", true);
        // The show flag is set back together with agg_refresh_hide_app_title; after a pause and
        // resume the label must appear in the black saved earlier.
        PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
        home.pause().resume();
        assertEquals(Color.BLACK, LauncherStartTest.icons((CellLayout) launcher.getWorkspace().getPageAt(0)).get(0).getCurrentTextColor());
    }

    /**
     * Measures and lays out the indicator at a fixed 200 by 24 so the result does not depend on
     * the window; the alpha read back is 0 to 255.
     */
    private static int pixelBesideMark(View indicator, int dx) {
        indicator.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY));
        indicator.layout(0, 0, 200, 24);
        Bitmap bitmap = Bitmap.createBitmap(200, 24, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        // Samples the middle row, y 12, at x 100 + dx; with dx 5 that is pixel 105, just right of
        // the centre of a 200-wide view.
        return Color.alpha(bitmap.getPixel(100 + dx, 12));
    }

    private static void fling(Workspace workspace, int fromX, int toX) {
        // All events share one down time, and the event times step by 10 ms, so the drag has a
        // measurable speed.
        long t = SystemClock.uptimeMillis();
        workspace.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        for (int i = 1; i <= 5; i++) {
            // Moves in five equal steps; for 400 to 100 the x values are 340, 280, 220, 160 and
            // 100.
            workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 5, 300, 0));
        }
        workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, 300, 0));
        // A frame after the snap's time: the pages have arrived.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        workspace.computeScroll();
        // After the snap the scroll must sit exactly on a page boundary, for example 1 times the
        // width on page 1.
        assertEquals(workspace.getCurrentPage() * workspace.getWidth(), workspace.getScrollX());
    }

    @Test
    public void effectsSwitchesEndInTheirKeysAndTheDesktopFollows() throws Exception {
        DesktopSettingFragmentActivity activity = openSettings(26520);
        tap(activity, R.id.ly_menu_effects);
        // The effects page toggles a setting whether the row or its switch is tapped; the row is
        // used for loop sliding and the switch for the wallpaper.
        tap(activity, R.id.ly_menu_loopslider);
        assertTrue(PrefsUtils.getBoolean("is_loop_slider_open", false));
        tap(activity, R.id.tb_switch_menu_flow_wallpaper);
        assertTrue(PrefsUtils.getBoolean("is_flow_wallpaper", false));
        LauncherStartTest.saveScreen(activity.getWindow().getDecorView(), "settings-effects.png");
        tap(activity, R.id.set_title_back_btn);
        tap(activity, R.id.ly_menu_effects);
        // Reopened, both switches show the saved values.
        assertTrue(((ToggleButton) activity.findViewById(R.id.tb_switch_menu_loopslider)).isChecked());
        assertTrue(((ToggleButton) activity.findViewById(R.id.tb_switch_menu_flow_wallpaper)).isChecked());

        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Workspace workspace = launcher.getWorkspace();
        // The desktop gets a second page, so there are pages 0 and 1 to move between.
        workspace.addPage();
        ShadowLooper.idleMainLooper();
        // Dragging from x 400 to x 100 pulls the content left and moves to the next page.
        fling(workspace, 400, 100);
        assertEquals(1, workspace.getCurrentPage());
        // Loop sliding: a fling past the last page comes round to the first, and back.
        fling(workspace, 400, 100);
        assertEquals(0, workspace.getCurrentPage());
        fling(workspace, 100, 400);
        assertEquals(1, workspace.getCurrentPage());
        // Flowing wallpaper: the wallpaper went along with the pages.
        List<Float> offsets = RecordingWallpaperManager.offsets;
        // On page 1 of two pages the last offset asked for is 1.0, and page 0 gave 0.0 on the way.
        assertEquals(1.0F, offsets.get(offsets.size() - 1), 0.001F);
        assertTrue(offsets.contains(0.0F));
        LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "desktop-second-page.png");
        ShadowLooper.idleMainLooper();

        tap(activity, R.id.ly_menu_loopslider);
        // Both switches are turned off, this time through the rows.
        tap(activity, R.id.ly_menu_flow_wallpaper);
        assertFalse(PrefsUtils.getBoolean("is_loop_slider_open", true));
        assertFalse(PrefsUtils.getBoolean("is_flow_wallpaper", true));
        // With looping off, the flings just move between the two pages; no wrap is needed to reach
        // them.
        fling(workspace, 400, 100);
        assertEquals(1, workspace.getCurrentPage());
        fling(workspace, 100, 400);
        assertEquals(0, workspace.getCurrentPage());
        // With flowing wallpaper off, the last offset asked for is 0.5, not 0.0 or 1.0 as when it
        // followed the pages.
        assertEquals(0.5F, offsets.get(offsets.size() - 1), 0.001F);
    }

    /**
     * Collects the status of every NewsStatus event delivered while this test instance is
     * registered with the EventBus.
     */
    private final List<Boolean> newsEvents = new ArrayList<Boolean>();

    /**
     * EventBus finds this subscriber method by its onEvent name and parameter type; it must stay
     * public and keep that signature.
     */
    public void onEvent(NewsStatus status) {
        newsEvents.add(status.getStatus());
    }

    @Test
    public void advancedAndPetSwitchesWriteTheirKeys() throws Exception {
        // Registered before the news switch is used, so both toggles are captured.
        EventBus.getDefault().register(this);
        DesktopSettingFragmentActivity activity = openSettings(26520);
        tap(activity, R.id.ly_menu_advanced);
        tap(activity, R.id.ly_news_switch);
        assertTrue(PrefsUtils.getBoolean("is_show_news_plugin", false));
        tap(activity, R.id.tb_switch_news);
        assertFalse(PrefsUtils.getBoolean("is_show_news_plugin", true));
        // Unregistered before the checks, so no later event can change the count; two toggles give
        // two events, and the second one carries false.
        EventBus.getDefault().unregister(this);
        assertEquals(2, newsEvents.size());
        assertFalse(newsEvents.get(1));
        LauncherStartTest.saveScreen(activity.getWindow().getDecorView(), "settings-advanced.png");

        DesktopSettingFragmentActivity pet = openSettings(26518);
        ToggleButton petSwitch = (ToggleButton) pet.findViewById(R.id.tb_switch_pet_animal);
        assertTrue(petSwitch.isChecked());
        // Turning the pet off also marks it hidden for good and stores a time, which must be
        // positive.
        tap(pet, R.id.ly_pet_animal);
        assertFalse(PrefsUtils.getBoolean("is_show_desktop_pet_animal", true));
        assertTrue(PrefsUtils.getBoolean("is_hide_pet_animal_forever", false));
        assertTrue(PrefsUtils.getLong("close_pet_animal_current_time") > 0);
        // The switch itself turns the pet back on for good too.
        tap(pet, R.id.tb_switch_pet_animal);
        assertTrue(PrefsUtils.getBoolean("is_show_desktop_pet_animal", false));
        assertFalse(PrefsUtils.getBoolean("is_hide_pet_animal_forever", true));
        tap(pet, R.id.ly_pet_nickname);
        // The nickname row writes its own key, turning the nickname off.
        assertFalse(PrefsUtils.getBoolean("is_show_desktop_pet_animal_nickname", true));
        LauncherStartTest.saveScreen(pet.getWindow().getDecorView(), "settings-pet.png");
    }

    @Test
    public void aboutShowsTheVersionAndWantsANetworkForTheUpdate() throws Exception {
        DesktopSettingFragmentActivity activity = openSettings(26520);
        tap(activity, R.id.ly_menu_about);
        assertEquals("Version 1.0", text(activity, R.id.tv_about_version));
        LauncherStartTest.saveScreen(activity.getWindow().getDecorView(), "settings-about.png");
        tap(activity, R.id.ly_about_website);
        // The website row is started from the activity, so its intent is read from the activity's
        // shadow.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewLoadingActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.vendor-site.example", web.getStringExtra("detailUrl"));
        tap(activity, R.id.ly_about_feedback);
        // The feedback intent is read from the application instance's shadow rather than the
        // activity's.
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(LauncherApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the update row report that there is no connection instead of
        // checking for an update.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(activity, R.id.ly_about_update);
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreResetsTheFirstRunAndRestartsTheLauncher() {
        Robolectric.buildActivity(Launcher.class).setup();
        // Adds a widget to the model before the restore, so its removal afterwards can be checked.
        LauncherApp.getInstance().getModel().addWidget(LauncherApp.getInstance(), 1021);
        DesktopSettingFragmentActivity activity = openSettings(26520);
        // Set to true so the restore can be seen to clear it.
        PrefsUtils.putBoolean("is_hide_pet_animal_forever", true);
        SecurityManager previous = System.getSecurityManager();
        // System.exit would stop the test JVM. This security manager turns exit into a
        // SecurityException carrying the status, and allows every other permission check,
        // including putting the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            activity.findViewById(R.id.ly_menu_laucher_restore).performClick();
        } catch (SecurityException expected) {
            // The restore ends by calling exit with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Putting the previous manager back in finally keeps exit blocking from reaching other
            // tests.
            System.setSecurityManager(previous);
        }
        // The restore resets first-run and pet state before exiting, so the next launch lays out
        // the default desktop.
        assertTrue(PrefsUtils.getBoolean("is_first_launcher", false));
        assertTrue(PrefsUtils.getBoolean("is_restart_desktop", false));
        assertTrue(PrefsUtils.getBoolean("is_show_desktop_pet_animal", false));
        assertFalse(PrefsUtils.getBoolean("is_hide_pet_animal_forever", true));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The restart is scheduled as an alarm; the saved intent of its pending intent must target
        // Launcher.
        Intent restart = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(new ComponentName(activity, Launcher.class), restart.getComponent());
        // the restarted launcher lays out the default desktop again: the added theme tile is gone,
        // the clock, the search bar and the menu tile are there
        Robolectric.buildActivity(Launcher.class).setup();
        assertEquals(0, count(activity, "itemType=1021"));
        assertEquals(3, count(activity, "itemType IN (1018, 1019, 1022)"));
    }

    private static int count(Context context, String selection) {
        // Passes the selection as given with no arguments and closes the cursor after counting.
        Cursor c = context.getContentResolver().query(LauncherProvider.FAVORITES_URI, null, selection, null, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void theSmallestGridAfterTheLargestKeepsEveryItem() throws Exception {
        // Starts at model 2, the 6 by 6 grid, counts the views on the desktop and in the dock, and
        // then switches to the option in row 0.
        CustomizeSettings.setRowColumnModel(2);
        ActivityController<Launcher> home = Robolectric.buildActivity(Launcher.class).setup();
        int shown = itemViews(home.get());
        home.pause().stop();
        DesktopSettingFragmentActivity activity = openSettings(26520);
        tap(activity, R.id.ly_menu_facade);
        tap(activity, R.id.ly_menu_icon_size);
        choose(0);
        home.restart().resume();
        // No item may be lost when the grid shrinks.
        assertEquals(shown, itemViews(home.get()));
        // Container -100 rows are checked against a 4 by 4 bound: none may reach past column 4 or
        // row 4 with its span.
        assertEquals(0, count(activity, "container=-100 AND (cellX + spanX > 4 OR cellY + spanY > 4)"));
    }

    private static int itemViews(Launcher launcher) {
        // Counts the child views in the dock and on every desktop page, so one widget or shortcut
        // counts once however many cells it spans.
        int n = launcher.getHotseat().getLayout().getShortcutsAndWidgets().getChildCount();
        for (int page = 0; page < launcher.getWorkspace().getPageCount(); page++) {
            n += ((CellLayout) launcher.getWorkspace().getPageAt(page)).getShortcutsAndWidgets().getChildCount();
        }
        return n;
    }

    @Test
    public void optionDialogAndCheckConfirmPopupWorkWhenShown() {
        DesktopSettingFragmentActivity activity = openSettings(26520);
        com.valsavik.launcher.views.OptionDialog dialog = new com.valsavik.launcher.views.OptionDialog(activity);
        dialog.show();
        // The static request counter is read before the click, so the check does not depend on its
        // earlier value.
        int before = com.valsavik.launcher.support.SupportManager.requests;
        dialog.findViewById(R.id.signin_btn).performClick();
        assertEquals(before + 1, com.valsavik.launcher.support.SupportManager.requests);
        assertFalse(dialog.isShowing());

        // A final array lets the anonymous listener report back: slot 0 records that confirm ran,
        // slot 1 the check state passed to it.
        final boolean[] confirmed = new boolean[2];
        com.valsavik.launcher.views.CheckConfirmPopup popup = new com.valsavik.launcher.views.CheckConfirmPopup(
                R.string.menu_settings, R.string.net_unavailable, new com.valsavik.launcher.views.OnPopupActionListener() {
                    @Override
                    public void onConfirm(com.valsavik.launcher.views.CheckConfirmPopup p, boolean checked) {
                        confirmed[0] = true;
                        confirmed[1] = checked;
                        p.dismiss();
                    }

                    @Override
                    public void onCancel(com.valsavik.launcher.views.CheckConfirmPopup p) {
                        p.dismiss();
                    }
                });
        // The check row is turned on before the popup is shown.
        popup.showCheckRow();
        popup.showAtLocation(activity.getWindow().getDecorView(), 51, 0, 0);
        // Tapping the check row checks it, so onConfirm must get true; the listener dismisses the
        // popup itself.
        popup.getContentView().findViewById(R.id.check_row).performClick();
        popup.getContentView().findViewById(R.id.confirm).performClick();
        assertTrue(confirmed[0]);
        assertTrue(confirmed[1]);
        assertFalse(popup.isShowing());
    }
}
