/*
 * Starts the launcher activity under Robolectric with launchable apps registered in the shadow
 * package manager, then reads what it shows by walking the cell layouts of every workspace page
 * and the hotseat. APPS, apps and installApps feed the package manager, and icons and titles turn
 * the shown BubbleTextViews into strings that can be compared. layout and saveScreen measure, lay
 * out and draw a window at 480 x 800 into a PNG under target. The other test classes reuse these
 * static helpers. Each test starts a StubServer before it runs and stops it afterwards.
 */
package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher comes up with the installed apps on its pages and in the dock, keeps
 * them across a restart, and a tap launches the tapped app. Run alone, it is the program's start:
 * with the stand-in server up, it prints the desktop and saves target/desktop.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {

    /**
     * Five packages, few enough that the start test expects every one of them on workspace page 0;
     * NewsPageTest and ShopTest install the same set.
     */
    static final String[] APPS = {"com.example.mail", "com.example.notes", "com.example.maps",
            "com.example.music", "com.example.camera"};

    /**
     * Builds count package names by adding one letter each: apps(3) gives com.example.appa,
     * com.example.appb and com.example.appc, and count 0 gives an empty array.
     */
    static String[] apps(int count) {
        String[] packages = new String[count];
        for (int i = 0; i < count; i++) {
            packages[i] = "com.example.app" + (char) ('a' + i);
        }
        return packages;
    }

    /** Installs launchable activities as Robolectric's package manager offers them. */
    public static void installApps(String... packages) {
        // Registration goes through Robolectric's shadow, so the real package manager's queries
        // then return these components.
        ShadowPackageManager pm = shadowOf(LauncherApp.getInstance().getPackageManager());
        for (String pkg : packages) {
            // Each package gets one activity named pkg + ".Main"; addActivityIfNotPresent leaves
            // an already registered one alone, so installing the same package twice adds no second
            // activity.
            ComponentName component = new ComponentName(pkg, pkg + ".Main");
            pm.addActivityIfNotPresent(component);
            // The MAIN action with the LAUNCHER category is what marks the activity as launchable;
            // without that filter the package would be registered but not offered as a launcher
            // app.
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(component, filter);
        }
    }

    /**
     * Keeps only the BubbleTextView children of the layout's shortcut container, in child order,
     * so widgets and other views are skipped; an empty layout gives an empty list.
     */
    public static List<BubbleTextView> icons(CellLayout layout) {
        List<BubbleTextView> result = new ArrayList<BubbleTextView>();
        ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof BubbleTextView) {
                result.add((BubbleTextView) container.getChildAt(i));
            }
        }
        return result;
    }

    /**
     * One string per icon, such as "page 0: " followed by the icon text, so two lists compare
     * equal only if every icon has the same page and order.
     */
    static List<String> titles(Launcher launcher) {
        List<String> result = new ArrayList<String>();
        Workspace workspace = launcher.getWorkspace();
        for (int page = 0; page < workspace.getPageCount(); page++) {
            for (BubbleTextView icon : icons((CellLayout) workspace.getPageAt(page))) {
                result.add("page " + page + ": " + icon.getText());
            }
        }
        // The hotseat is read after all pages, so dock lines always come last.
        for (BubbleTextView icon : icons(launcher.getHotseat().getLayout())) {
            result.add("dock: " + icon.getText());
        }
        return result;
    }

    private StubServer server;

    /**
     * Every test gets a running server and the same five apps.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        installApps(APPS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsTheAppsAndKeepsThemAcrossARestart() throws Exception {
        // setup() takes the activity through create, start and resume, so the workspace is bound
        // before it is read.
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        List<String> shown = titles(launcher);
        for (String line : shown) {
            System.out.println("desktop " + line);
        }
        // Each package in APPS must be on page 0, matched by the package of the component in the
        // icon's AppInfo tag rather than by its label.
        for (String pkg : APPS) {
            boolean found = false;
            for (BubbleTextView icon : icons((CellLayout) launcher.getWorkspace().getPageAt(0))) {
                // The |= keeps found true once any icon matched.
                found |= pkg.equals(((AppInfo) icon.getTag()).getComponentName().getPackageName());
            }
            assertTrue(pkg + " on the first page", found);
        }
        saveScreen(launcher.getWindow().getDecorView(), "desktop.png");
        // The second Launcher is built only after the first is destroyed, and it must show the
        // same lines in the same order.
        controller.pause().stop().destroy();

        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(shown, titles(again));
    }

    @Test
    public void tapLaunchesTheTappedApp() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Takes the first icon child of page 0; get(0) throws if page 0 holds no icon.
        BubbleTextView icon = icons((CellLayout) launcher.getWorkspace().getPageAt(0)).get(0);
        icon.performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // hands back the recorded one, or null if none was started.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        // The started component must be the tapped icon's own, so a tap that opened any other app
        // fails.
        assertEquals(((AppInfo) icon.getTag()).getComponentName(), started.getComponent());
    }

    /** Lays the window out as a 480 x 800 screen and draws it once, as a frame does. */
    public static Bitmap layout(View root) {
        // EXACTLY specs force the root to 480 x 800 whatever size the emulated display has.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // as a frame would: centred one-line labels scroll into view before drawing, pagers scroll on
        root.getViewTreeObserver().dispatchOnPreDraw();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap is filled with an opaque colour first, so transparent parts of the window
        // show as that colour in the PNG.
        canvas.drawColor(0xFF2E4A62);
        root.draw(canvas);
        return bitmap;
    }

    /** Saves the window, laid out and drawn as a 480 x 800 screen, as target/name. */
    public static void saveScreen(View root, String name) {
        // The file goes into the target directory; FileOutputStream does not create missing
        // directories, and an IOException here fails the test.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            layout(root).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Turning the IOException into an AssertionError fails the test without a throws
            // clause on every caller.
            throw new AssertionError(e);
        }
    }
}
