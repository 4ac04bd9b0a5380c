/*
 * Robolectric tests of the hidden-apps feature, run against the full Launcher activity with extra
 * packages installed. The flow goes drawer, then "+", then manager, then OK, then back to the
 * drawer. The manager, a process-wide singleton reached by HiddenAppManager.getInstance(), is
 * reset by reflection around each test and whenever a restart is simulated, so its state must come
 * back from storage. Helpers open activities and wait for their icon pages, find cells on the
 * visible ViewPager page, tap apps by package name, and check the desktop by scanning the hotseat
 * and every workspace page.
 */
package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.valsavik.launcher.activity.HiddenAppManageActivity;
import com.valsavik.launcher.activity.LauncherHiddenAppActivity;
import com.valsavik.launcher.adapter.GridAdapter;
import com.valsavik.launcher.support.HiddenAppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Hidden apps as a user meets them: the manager, opened with "+" in the drawer, hides the ticked
 * apps and brings back the unticked ones; the drawer pages through the hidden apps, launches one,
 * and drops an app that has been uninstalled.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenAppTest {

    /**
     * Added to LauncherStartTest.APPS, these make enough packages to fill more than one page of
     * hidden apps.
     */
    static final String[] MORE = {"com.example.clock", "com.example.chat", "com.example.shop",
            "com.example.radio", "com.example.books", "com.example.games"};

    Launcher launcher;

    @Before
    public void setUp() throws Exception {
        // Reset before installing and starting so that this test's launcher creates its manager
        // from scratch.
        resetManager();
        LauncherStartTest.installApps(LauncherStartTest.APPS);
        LauncherStartTest.installApps(MORE);
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Resetting again keeps this test's singleton from reaching the next test.
        resetManager();
    }

    /** The manager is one per process; each test, like each start, begins with a new one. */
    static void resetManager() throws Exception {
        // Nulls the private static "instance" field, so the next getInstance() call has to build a
        // new manager.
        Field instance = HiddenAppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void ticksInTheManagerHideAndUnhideDesktopApps() throws Exception {
        HiddenAppManageActivity manager = openManagerFromTheDrawer();
        // Tapping an unticked app ticks it for hiding.
        tap(manager, "com.example.mail");
        tap(manager, "com.example.maps");
        LauncherStartTest.saveScreen(manager.getWindow().getDecorView(), "hidden-manager.png");
        // OK finishes the manager and starts the drawer; the returned intent is used to open it as
        // the app would.
        Intent back = confirm(manager);
        assertFalse(onDesktop("com.example.mail"));
        assertFalse(onDesktop("com.example.maps"));
        assertTrue(onDesktop("com.example.notes"));

        LauncherHiddenAppActivity drawer = open(LauncherHiddenAppActivity.class, back);
        // Only the two hidden apps appear as cells in the drawer.
        assertEquals(2, cells(drawer).size());
        LauncherStartTest.saveScreen(drawer.getWindow().getDecorView(), "hidden-drawer.png");

        // After a restart the two stay hidden; unticking one brings it back.
        resetManager();
        // A new singleton and a new launcher together stand for a process restart.
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertFalse(onDesktop("com.example.mail"));
        manager = openManagerFromTheDrawer();
        // status on the holder reads as ticked for an app that is still hidden.
        assertTrue(holder(manager, "com.example.maps").status);
        tap(manager, "com.example.maps");
        confirm(manager);
        assertTrue(onDesktop("com.example.maps"));
        assertFalse(onDesktop("com.example.mail"));
        // The reset makes getInstance() reload, so the count checks what was stored, not what was
        // held in memory.
        resetManager();
        assertEquals(1, HiddenAppManager.getInstance().getHiddenItems().size());
    }

    @Test
    public void anUnhiddenAppWhosePlaceWasTakenGoesToAFreeCell() throws Exception {
        HiddenAppManageActivity manager = openManagerFromTheDrawer();
        tap(manager, "com.example.mail");
        confirm(manager);
        // mail is the only hidden app, so index 0 is it, still carrying its last desktop position.
        AppInfo mail = HiddenAppManager.getInstance().getHiddenItems().get(0);
        int[] cell = {mail.screen, mail.cellX, mail.cellY};
        AppInfo notes = find(LauncherApp.getInstance().getModel().loadLauncherItems(launcher), "com.example.notes");
        // notes is moved into mail's old container, screen and cell, so that place is taken when
        // mail comes back.
        LauncherModel.moveItem(launcher, notes, mail.container, mail.screen, mail.cellX, mail.cellY);

        manager = openManagerFromTheDrawer();
        tap(manager, "com.example.mail");
        confirm(manager);
        assertTrue(onDesktop("com.example.mail"));
        assertTrue(onDesktop("com.example.notes"));
        AppInfo back = find(LauncherApp.getInstance().getModel().loadLauncherItems(launcher), "com.example.mail");
        // Both apps are shown, and mail did not land on its old (screen, cellX, cellY), so it got
        // another cell.
        assertFalse(back.screen == cell[0] && back.cellX == cell[1] && back.cellY == cell[2]);
    }

    @Test
    public void theDrawerPagesAndLaunchesAHiddenApp() throws Exception {
        HiddenAppManageActivity manager = openManagerFromTheDrawer();
        List<String> all = new ArrayList<String>();
        // APPS first, then MORE; the first ten of this combined list are hidden below.
        for (String[] list : new String[][]{LauncherStartTest.APPS, MORE}) {
            for (String pkg : list) {
                all.add(pkg);
            }
        }
        for (String pkg : all.subList(0, 10)) {
            tap(manager, pkg);
        }
        confirm(manager);

        LauncherHiddenAppActivity drawer = open(LauncherHiddenAppActivity.class, null);
        ViewPager pager = (ViewPager) drawer.findViewById(R.id.hidden_viewpager);
        LinearLayout dots = (LinearLayout) drawer.findViewById(R.id.page_indicator);
        // Ten hidden apps take two pager pages, with one indicator dot per page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        // Without animation, then laid out again, so cells() and the dots reflect page 1 straight
        // away.
        pager.setCurrentItem(1, false);
        LauncherStartTest.layout(drawer.getWindow().getDecorView());
        LauncherStartTest.saveScreen(drawer.getWindow().getDecorView(), "hidden-drawer-page2.png");
        // The second dot shows the point_process drawable once page 1 is current.
        assertEquals(shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId(), R.drawable.point_process);
        // Index 9 is the last of the ten hidden apps; tap() pages until it is shown.
        String last = HiddenAppManager.getInstance().getHiddenItems().get(9).getComponentName().getPackageName();
        tap(drawer, last);
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertEquals(last, started.getComponent().getPackageName());
        // Launching a hidden app also closes the drawer.
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void anUninstalledHiddenAppDropsOutWithAToast() throws Exception {
        HiddenAppManageActivity manager = openManagerFromTheDrawer();
        tap(manager, "com.example.music");
        tap(manager, "com.example.camera");
        confirm(manager);
        // music is removed from the package manager only, without a broadcast, so the manager
        // still lists it until it is tapped.
        shadowOf(launcher.getPackageManager()).removePackage("com.example.music");

        LauncherHiddenAppActivity drawer = open(LauncherHiddenAppActivity.class, null);
        tap(drawer, "com.example.music");
        // The uninstall toast text is shown and nothing is started for the missing package.
        assertEquals("应用已被卸载！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(drawer).getNextStartedActivity());
        assertTrue(drawer.isFinishing());
        // The tap also drops music from the hidden list, leaving camera.
        assertEquals(1, HiddenAppManager.getInstance().getHiddenItems().size());
        drawer = open(LauncherHiddenAppActivity.class, null);
        assertEquals(1, cells(drawer).size());
        assertNotNull(holder(drawer, "com.example.camera"));
    }

    @Test
    public void installsAndUninstallsOnTheDesktopAndHiddenHoldAcrossARestart() throws Exception {
        HiddenAppManageActivity manager = openManagerFromTheDrawer();
        tap(manager, "com.example.music");
        confirm(manager);
        // The package is installed first and then announced, as a real install would be.
        LauncherStartTest.installApps("com.example.later");
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.later");
        assertTrue(onDesktop("com.example.later"));
        for (String pkg : new String[]{"com.example.music", "com.example.mail"}) {
            shadowOf(launcher.getPackageManager()).removePackage(pkg);
            // Removal is done in the same order: the package manager first, then the broadcast.
            broadcast(Intent.ACTION_PACKAGE_REMOVED, pkg);
        }
        assertFalse(onDesktop("com.example.mail"));
        // Removing the hidden music package empties the hidden list, and mail also leaves the
        // desktop.
        assertTrue(HiddenAppManager.getInstance().getHiddenItems().isEmpty());

        // After the restart, the install and both removals must still hold.
        resetManager();
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertTrue(onDesktop("com.example.later"));
        assertFalse(onDesktop("com.example.mail"));
        assertTrue(HiddenAppManager.getInstance().getHiddenItems().isEmpty());
    }

    void broadcast(String action, String pkg) {
        // The package name is carried as the scheme-specific part of a "package:" URI.
        launcher.sendBroadcast(new Intent(action, Uri.fromParts("package", pkg, null)));
        // Idling the main looper delivers the broadcast and runs any work it posts there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer by its intent and taps its "+" button. */
    HiddenAppManageActivity openManagerFromTheDrawer() throws Exception {
        LauncherHiddenAppActivity drawer = open(LauncherHiddenAppActivity.class, null);
        // Pressing "+" finishes the drawer and starts the manager, whose intent is taken below.
        drawer.findViewById(R.id.btn_add).performClick();
        assertTrue(drawer.isFinishing());
        return open(HiddenAppManageActivity.class, shadowOf(drawer).getNextStartedActivity());
    }

    /** Taps OK: the manager returns to the drawer, and the desktop follows the ticks. */
    Intent confirm(HiddenAppManageActivity manager) {
        manager.findViewById(R.id.hidden_confirm).performClick();
        assertTrue(manager.isFinishing());
        // The next started activity must be the drawer.
        Intent back = shadowOf(manager).getNextStartedActivity();
        assertEquals(LauncherHiddenAppActivity.class.getName(), back.getComponent().getClassName());
        settle();
        return back;
    }

    /** Starts the activity and waits for its icon loader to fill the pages. */
    <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup() takes the activity through create, start, resume and visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.hidden_viewpager);
        // Polls for up to 500 rounds of 10 ms, letting the main looper deliver the loader's result
        // until the pager has an adapter.
        for (int i = 0; i < 500 && pager.getAdapter() == null; i++) {
            // A drawer with no hidden apps is not waited for: the loop stops at once when the
            // hidden list is empty.
            if (type == LauncherHiddenAppActivity.class
                    && HiddenAppManager.getInstance().getHiddenItems().isEmpty()) {
                break;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lays out the window so the grids have positions that cells() can compare.
        LauncherStartTest.layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** Lets the manager's callback run on the task queue and the desktop be bound anew. */
    void settle() {
        // The task queue runs first, so anything it posts to the main looper is there when that is
        // idled next.
        shadowOf(LauncherApp.getInstance().taskQueue.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean onDesktop(String pkg) {
        List<CellLayout> layouts = new ArrayList<CellLayout>();
        // The hotseat plus every workspace page covers each place a desktop icon can sit.
        layouts.add(launcher.getHotseat().getLayout());
        for (int page = 0; page < launcher.getWorkspace().getPageCount(); page++) {
            layouts.add((CellLayout) launcher.getWorkspace().getPageAt(page));
        }
        for (CellLayout layout : layouts) {
            for (BubbleTextView icon : LauncherStartTest.icons(layout)) {
                // Icons are compared by package name only, so any activity of that package counts.
                if (pkg.equals(((AppInfo) icon.getTag()).getComponentName().getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first app of the package, or null when there is none.
     */
    static AppInfo find(List<AppInfo> apps, String pkg) {
        for (AppInfo app : apps) {
            if (pkg.equals(app.getComponentName().getPackageName())) {
                return app;
            }
        }
        return null;
    }

    /** The grid cells shown on the pager's current page. */
    static List<View> cells(Activity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.hidden_viewpager);
        List<View> result = new ArrayList<View>();
        // A ViewPager can keep neighbouring pages as children, so each grid is checked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i);
            // A grid whose left edge equals the pager's scroll offset is the page now in view.
            if (grid.getLeft() - pager.getScrollX() == 0) {
                for (int j = 0; j < grid.getChildCount(); j++) {
                    result.add(grid.getChildAt(j));
                }
            }
        }
        return result;
    }

    static GridAdapter.ViewHolder holder(Activity activity, String pkg) {
        for (View cell : cells(activity)) {
            GridAdapter.ViewHolder holder = (GridAdapter.ViewHolder) cell.getTag();
            if (pkg.equals(holder.info.getComponentName().getPackageName())) {
                return holder;
            }
        }
        return null;
    }

    /** Taps the app's cell, paging until it shows. */
    static void tap(Activity activity, String pkg) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.hidden_viewpager);
        // Pages from the first onward until the app's holder is on the visible page or all pages
        // have been tried.
        for (int page = 0; holder(activity, pkg) == null && page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            LauncherStartTest.layout(activity.getWindow().getDecorView());
        }
        for (View cell : cells(activity)) {
            // Compares by identity the info of each visible cell with the holder found for the
            // package, and clicks that cell at its adapter position.
            if (((GridAdapter.ViewHolder) cell.getTag()).info == holder(activity, pkg).info) {
                GridView grid = (GridView) cell.getParent();
                grid.performItemClick(cell, grid.getPositionForView(cell), 0);
                return;
            }
        }
        // Reached when no page shows the package, so the test fails at the tap itself.
        throw new AssertionError(pkg + " not shown");
    }

}
