/*
 * Drives the launcher under Robolectric as a user would, then checks both the views on the
 * workspace and the rows in the favorites provider. setUp clears three static fields of
 * AggWidgetsManager and then builds a fresh Launcher, so no state from one test reaches the next.
 * The helpers find a widget's view by its item type, count that type's provider rows, follow the
 * intent an activity last started, and tap grid items after forcing a layout. The clock test pins
 * the default time zone so the local hour reads 15, and restores the zone afterwards.
 */
package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valsavik.launcher.activity.BeautifyPhoneActivity;
import com.valsavik.launcher.activity.CustomSearchForBaiduActivity;
import com.valsavik.launcher.activity.MenuContentActivity;
import com.valsavik.launcher.menu.DesktopSettingFragmentActivity;
import com.valsavik.launcher.activity.SettingCustomClockStyleActivity;
import com.valsavik.launcher.activity.SettingCustomSerachStyleActivity;
import com.valsavik.launcher.activity.SmallToolsActivity;
import com.valsavik.launcher.aggwidget.AggClockStyle04View;
import com.valsavik.launcher.aggwidget.AggClockView;
import com.valsavik.launcher.aggwidget.AggWidgetsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Desktop widgets, the main menu and small tools, used as a user would: widgets added from small
 * tools, kept across a restart, the clock in its six styles, the style pickers and the taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /** Small tools' positions 0-4 and the widget type each adds. */
    static final int[] TOOL_TYPES = {1019, 1018, 1021, 1020, 1022};

    /**
     * The launcher built in setUp. addFromSmallTools starts its tools screen from it, and
     * widgetView reads its workspace.
     */
    private Launcher launcher;

    @Before
    public void setUp() throws Exception {
        // Installs LauncherStartTest's shared app list before any launcher is built, so each
        // launcher starts with those apps present.
        LauncherStartTest.installApps(LauncherStartTest.APPS);
        // the registry is process-wide; each test starts as a new process would
        for (String name : new String[]{"instance", "widgetTypes", "lastWidget"}) {
            // getDeclaredField throws NoSuchFieldException if a field name no longer exists, so a
            // renamed field fails setUp instead of leaving old state in place.
            Field field = AggWidgetsManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // The fields are static, so the target object passed to set is null.
            field.set(null, null);
        }
        // setup() takes the activity through create, start, resume and visible, so the workspace
        // is filled by the time a test reads it.
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /** The widget view of the type on the desktop, or null. */
    static View widgetView(Launcher launcher, int type) {
        Workspace workspace = launcher.getWorkspace();
        // Scans the pages in order and returns the first child whose tag is an ItemInfo of the
        // type. Children with other tags are skipped, and null means no page holds that type.
        for (int page = 0; page < workspace.getPageCount(); page++) {
            // Each page is cast to CellLayout, so a page of any other class would throw
            // ClassCastException.
            ShortcutAndWidgetContainer c = ((CellLayout) workspace.getPageAt(page)).getShortcutsAndWidgets();
            for (int i = 0; i < c.getChildCount(); i++) {
                Object tag = c.getChildAt(i).getTag();
                if (tag instanceof ItemInfo && ((ItemInfo) tag).itemType == type) {
                    return c.getChildAt(i);
                }
            }
        }
        return null;
    }

    static int rows(int type) {
        // The type is passed as a selection argument for itemType=?, so the result is the number
        // of matching favorites rows. The cursor is closed before the count is returned.
        Cursor c = LauncherApp.getInstance().getContentResolver().query(LauncherProvider.FAVORITES_URI,
                null, "itemType=?", new String[]{String.valueOf(type)}, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /** Builds the activity that the last start from this activity asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call for the
        // same start returns the next intent or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("started from " + from, intent);
        // The intent must name its component explicitly, and the class must match exactly.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the started intent itself, so any extras in it reach the new
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void tapItem(Activity activity, int gridId, int position) {
        // An AdapterView creates its child views only during layout, so without this pass
        // getChildAt would return null.
        LauncherStartTest.layout(activity.getWindow().getDecorView());
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(gridId);
        // getChildAt takes an index among the visible children. It matches the adapter position
        // only while the grid shows its first item at the top. The position also serves as the row
        // id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    void addFromSmallTools(int position) {
        // start is asked to launch from the launcher. next then builds the started tools screen,
        // and tapping an item must finish that screen.
        SmallToolsActivity.start(launcher);
        SmallToolsActivity tools = next(launcher, SmallToolsActivity.class);
        tapItem(tools, R.id.small_tools_gridview, position);
        assertTrue(tools.isFinishing());
    }

    @Test
    public void smallToolsAddEachWidgetOnceAndARestartKeepsThem() throws Exception {
        // For each of the five positions, the loop checks the toast, a view on the desktop and
        // exactly one provider row. A repeat add of a widget already on the default desktop must
        // therefore not write a second row.
        for (int position = 0; position < TOOL_TYPES.length; position++) {
            addFromSmallTools(position);
            // the search bar, the clock and the menu tile are on the default desktop
            boolean shown = TOOL_TYPES[position] == 1019 || TOOL_TYPES[position] == 1018 || TOOL_TYPES[position] == 1022;
            assertEquals(shown ? "This widget is already on the desktop" : "Widget added to the desktop",
                    ShadowToast.getTextOfLatestToast());
            assertNotNull("type " + TOOL_TYPES[position] + " on the desktop", widgetView(launcher, TOOL_TYPES[position]));
            assertEquals(1, rows(TOOL_TYPES[position]));
        }
        // "system tools" posts message 3 to the workspace's handler
        addFromSmallTools(5);
        // Position 5 lies past TOOL_TYPES, so it adds no widget. Only the pending handler message
        // is checked.
        assertTrue(launcher.getWorkspace().getHandler().hasMessages(3));
        LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "widgets-desktop.png");

        // A second launcher is built in the same test without the static reset done in setUp. Each
        // tool's widget type must still have a view on its desktop.
        ActivityController<Launcher> again = Robolectric.buildActivity(Launcher.class).setup();
        for (int type : TOOL_TYPES) {
            assertNotNull("type " + type + " after a restart", widgetView(again.get(), type));
        }
        // the widgets now belong to the new launcher: the menu tile starts from it
        widgetView(again.get(), 1022).performClick();
        next(again.get(), MenuContentActivity.class);
    }

    @Test
    public void theFirstStartsMenuTileOpensTheMenuWhoseFirstItemOpensSmallTools() throws Exception {
        // The default desktop alone must hold the menu tile, because nothing is added before this
        // tap.
        widgetView(launcher, 1022).performClick();
        MenuContentActivity menu = next(launcher, MenuContentActivity.class);
        LauncherStartTest.saveScreen(menu.getWindow().getDecorView(), "widgets-menu.png");
        // Item 0 must finish the menu and start SmallToolsActivity from the menu, not from the
        // launcher.
        tapItem(menu, R.id.gridview, 0);
        assertTrue(menu.isFinishing());
        SmallToolsActivity tools = next(menu, SmallToolsActivity.class);
        LauncherStartTest.saveScreen(tools.getWindow().getDecorView(), "widgets-small-tools.png");
        // the other items: theme shop, wallpaper shop, settings
        String[] screens = {BeautifyPhoneActivity.class.getName(), BeautifyPhoneActivity.class.getName(),
                DesktopSettingFragmentActivity.class.getName()};
        // The menu is reopened from the tile for each item, because a tap may finish it. Item n is
        // compared with screens[n - 1].
        for (int item = 1; item <= 3; item++) {
            widgetView(launcher, 1022).performClick();
            menu = next(launcher, MenuContentActivity.class);
            tapItem(menu, R.id.gridview, item);
            // Only the class of the started activity is checked. Those screens are never built.
            assertEquals(screens[item - 1], shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Local time 15:mm today, whatever the machine's zone. */
    static Calendar fixHourAt15() throws InterruptedException {
        // the clock is read by the test and then by the widget: not across a minute's turn
        while (Calendar.getInstance().get(Calendar.SECOND) >= 50) {
            // Polls every 200 ms while the second is 50 or more, so at least ten seconds of the
            // minute remain for both clock reads.
            Thread.sleep(200);
        }
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Example: at UTC hour 2 the offset is 13, giving GMT+13:00. At UTC hour 0 the offset is
        // 15, which is over 14, so it becomes -9, and 00:00 UTC minus 9 hours is 15:00 on the
        // previous day.
        int offset = 15 - utcHour;
        if (offset < -12) {
            offset += 24;
        } else if (offset > 14) {
            offset -= 24;
        }
        // %+03d gives a sign and two digits, so an offset of 5 becomes GMT+05:00. setDefault
        // changes the zone for the whole JVM, so the caller must restore it.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)));
        // This Calendar is read in the new default zone, so its hour field is 15.
        return Calendar.getInstance();
    }

    View pickClockStyle(int style) {
        SettingCustomClockStyleActivity picker = Robolectric.buildActivity(SettingCustomClockStyleActivity.class).setup().get();
        // The button id is R.id.style_01 plus style - 1, so style 4 uses R.id.style_01 + 3. This
        // relies on the six style ids being consecutive.
        picker.findViewById(R.id.style_01 + style - 1).performClick();
        if (style == 1) {
            LauncherStartTest.saveScreen(picker.getWindow().getDecorView(), "widgets-clock-styles.png");
        }
        // Confirm must finish the picker, and the favorites must still hold one clock row, so a
        // style change replaces the clock rather than adding a second one.
        picker.findViewById(R.id.btn_confirm).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(1, rows(1018));
        // The clock is looked up again because a new style can put a view of a different class on
        // the desktop.
        return widgetView(launcher, 1018);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void clockShowsTheTimeDateAndWeekdayInEachStyleAndIn12Or24Hours() throws Exception {
        // The zone is saved before fixHourAt15 changes it, and the finally block restores it even
        // when an assertion fails.
        TimeZone zone = TimeZone.getDefault();
        try {
            Calendar now = fixHourAt15();
            String min = String.format(Locale.US, "%02d", now.get(Calendar.MINUTE));
            // The date is expected as month/day with no padding, for example 3/7. Calendar's month
            // is zero-based, hence the + 1.
            String date = (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH);
            // The empty first entry is needed because DAY_OF_WEEK runs from 1 for Sunday to 7 for
            // Saturday.
            String[] week = {"", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
            // With the system setting at 24, the hour must read 15. After the setting changes to
            // 12 further down, it must read 03.
            Settings.System.putString(launcher.getContentResolver(), Settings.System.TIME_12_24, "24");
            View clock = pickClockStyle(1);
            // Style 1 keeps the colon inside its hours view and shows the weekday. Styles 2, 3, 5
            // and 6 show bare hours and hide the weekday.
            assertEquals("15:", text(clock, R.id.tv_time_hours));
            assertEquals(min, text(clock, R.id.tv_time_min));
            assertEquals(date, text(clock, R.id.tv_date));
            assertEquals(week[now.get(Calendar.DAY_OF_WEEK)], text(clock, R.id.tv_week));
            for (int style : new int[]{2, 3, 5, 6}) {
                clock = pickClockStyle(style);
                assertTrue(clock instanceof AggClockView);
                assertEquals("15", text(clock, R.id.tv_time_hours));
                assertEquals(date, text(clock, R.id.tv_date));
                assertEquals(View.GONE, clock.findViewById(R.id.tv_week).getVisibility());
                LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "widgets-clock-style" + style + ".png");
            }
            clock = pickClockStyle(4);
            assertTrue(clock instanceof AggClockStyle04View);
            // two columns, not the span of the narrow clock it replaced
            assertEquals(2, ((CellLayout.LayoutParams) clock.getLayoutParams()).cellHSpan);
            // Runs the tasks already queued on the main looper, so the LED clock has set its text
            // before it is read.
            ShadowLooper.idleMainLooper();
            // The pattern fixes the hour and only bounds minutes and seconds to 00–59, since those
            // vary with the real time.
            assertTrue(text(clock, R.id.ledview_clock_time).matches("15:[0-5]\\d:[0-5]\\d"));
            LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "widgets-clock-style4.png");

            Settings.System.putString(launcher.getContentResolver(), Settings.System.TIME_12_24, "12");
            // 600 ms of looper time passes without a new style pick, so the running style 4 clock
            // must take up the 12-hour setting on its own.
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertTrue(text(clock, R.id.ledview_clock_time).matches("03:[0-5]\\d:[0-5]\\d"));
            clock = pickClockStyle(1);
            // Style 1, picked again under the 12-hour setting, shows 15:00 as 03:.
            assertEquals("03:", text(clock, R.id.tv_time_hours));
            LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "widgets-clock-style1.png");
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void searchStylePickChangesTheBarAndIsKept() throws Exception {
        View bar = widgetView(launcher, 1019).findViewById(R.id.agg_bubble_container);
        // getCreatedFromResId reports which drawable resource the background came from, so each
        // style is compared by its resource id.
        assertEquals(R.drawable.custom_search_white_bg_style01, shadowOf(bar.getBackground()).getCreatedFromResId());
        SettingCustomSerachStyleActivity picker = Robolectric.buildActivity(SettingCustomSerachStyleActivity.class).setup().get();
        picker.findViewById(R.id.style_03).performClick();
        LauncherStartTest.saveScreen(picker.getWindow().getDecorView(), "widgets-search-styles.png");
        picker.findViewById(R.id.btn_confirm).performClick();
        // This is the same bar view found before the pick, so confirming must update the widget
        // already on the desktop.
        assertEquals(R.drawable.custom_search_white_bg_style03, shadowOf(bar.getBackground()).getCreatedFromResId());
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        bar = widgetView(again, 1019).findViewById(R.id.agg_bubble_container);
        // A newly built launcher must also show style 3, so the pick has to be stored and not only
        // applied to the view.
        assertEquals(R.drawable.custom_search_white_bg_style03, shadowOf(bar.getBackground()).getCreatedFromResId());
    }

    @Test
    public void tapsOnTheClockSearchBarAndWallpaperTile() throws Exception {
        // Positions 3 and 2 add types 1020 and 1021, which the default desktop lacks.
        addFromSmallTools(3);
        addFromSmallTools(2);
        widgetView(launcher, 1021).performClick();
        assertEquals(BeautifyPhoneActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        widgetView(launcher, 1018).performClick();
        // The clock's start is read from the application's shadow rather than the launcher's.
        Intent settings = shadowOf(LauncherApp.getInstance()).getNextStartedActivity();
        assertEquals(Settings.ACTION_DATE_SETTINGS, settings.getAction());
        widgetView(launcher, 1019).performClick();
        // The search tap must write this line under log tag um, and it must also start the search
        // activity.
        assertTrue(ShadowLog.getLogsForTag("um").stream().anyMatch(item -> item.msg.equals("um_key = search_click_umeng")));
        assertEquals(CustomSearchForBaiduActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // each tap on the "百变" tile shows the next built-in wallpaper, going round; a restart keeps it
        View tile = widgetView(launcher, 1020);
        // Four taps over three wallpapers: the fourth wraps back to wallpaper_01. Each tap must
        // also leave an animation on the tile's icon.
        int[] shown = new int[4];
        for (int i = 0; i < 4; i++) {
            tile.performClick();
            // The wallpaper is read from the launcher window's background after each tap.
            shown[i] = shadowOf(launcher.getWindow().getDecorView().getBackground()).getCreatedFromResId();
            assertNotNull(tile.findViewById(R.id.widget_icon).getAnimation());
        }
        assertEquals(R.drawable.wallpaper_01, shown[0]);
        assertEquals(R.drawable.wallpaper_02, shown[1]);
        assertEquals(R.drawable.wallpaper_03, shown[2]);
        assertEquals(R.drawable.wallpaper_01, shown[3]);
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        // The new launcher must show the last wallpaper chosen, which is wallpaper_01 after four
        // taps.
        assertEquals(R.drawable.wallpaper_01, shadowOf(again.getWindow().getDecorView().getBackground()).getCreatedFromResId());
        LauncherStartTest.saveScreen(again.getWindow().getDecorView(), "widgets-baibian.png");
    }

}
