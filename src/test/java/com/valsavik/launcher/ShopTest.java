/*
 * Opens the theme and wallpaper shop on a chosen tab, and the detail, category and icon picker
 * screens it starts, against a StubServer catalogue, then checks what they show and store. tapRow
 * turns the intent Robolectric recorded for a tap into the matching activity. waitForList finds a
 * list by searching the laid-out window for a shown AbsListView that is full width and holds
 * enough data rows. waitUntil alternates main-looper time with real sleeps so downloads and
 * catalogue answers can arrive. setUp clears DownloadManager's static instance, and
 * WallpaperShadow keeps the bytes last set as wallpaper so the apply step can be checked.
 */
package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valsavik.launcher.activity.BeautifyPhoneActivity;
import com.valsavik.launcher.activity.CategoryActivity;
import com.valsavik.launcher.activity.ChangeAppIconActivity;
import com.valsavik.launcher.utils.FileUtils;
import com.valsavik.launcher.activity.ThemeDetailActivity;
import com.valsavik.launcher.activity.WallpaperDetailActivity;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.download.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.ShopCatalogueHandler;
import stubserver.StubServer;

/**
 * The theme and wallpaper shop against the stand-in catalogue: browsing, paging, categories,
 * downloading and applying, the local lists and the no-network page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp", shadows = ShopTest.WallpaperShadow.class)
public class ShopTest {

    /** What the system wallpaper service was given (this Robolectric's own shadow does not load on SDK 35). */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static, so the test can read what any WallpaperManager instance was given; null until a
         * wallpaper is set.
         */
        static byte[] wallpaper;

        @Implementation
        protected void setStream(InputStream data) throws IOException {
            // Reads the whole stream into bytes with StubServer.read in place of the system call.
            wallpaper = StubServer.read(data);
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Every test gets a running catalogue server; tearDown stops whichever one the field
        // holds.
        server = StubServer.start();
        // one download manager per test application
        Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null by reflection makes the next
        // DownloadManager.getInstance build a new manager, so no task list carries over from an
        // earlier test.
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void themeTabListsChosenThemesAndPagesOnPullUp() throws Exception {
        // Tab 1 is the theme list; after recreate, which acts as a rotation, the test works only
        // on the rebuilt activity.
        ActivityController<BeautifyPhoneActivity> turned = shop(1);
        waitForList(turned.get(), 5);
        Activity shop = turned.recreate().get(); // turned: the pages come back from the saved state
        AbsListView list = waitForList(shop, 5);
        assertEquals(1, ((ViewGroup) shop.findViewById(R.id.beautify_content)).getChildCount()); // not a new page over it
        assertEquals("Rose theme", text(list, 0));
        LauncherStartTest.saveScreen(shop.getWindow().getDecorView(), "shop_themes.png");
        pull(list, -400); // up: the next page of the chosen themes
        // The first page has 5 themes and the next adds 2, making 7, with the last one at index 6.
        assertEquals(7, rows(list));
        assertEquals("Lime theme", text(list, 6));
        pull(list, -400); // nothing after the last page: the list stays, the page goes back
        assertEquals(7, rows(list));
        // With the server stopped, the next pull-down fails.
        server.stop();
        pull(list, 400); // down without the catalogue: the list is kept
        assertEquals(7, rows(list));
        // A new server; pulling down loads only page 1 again, so the count falls back to 5 until
        // the next pull-up adds the second page.
        server = StubServer.start();
        pull(list, 400); // down: page 1 again
        assertEquals(5, rows(list));
        pull(list, -400);
        assertEquals("Lime theme", text(list, 6));
    }

    @Test
    public void wallpaperTabPagesAndCategoriesOpenACategory() throws Exception {
        Activity shop = openShop(0);
        // The wallpaper grid starts with 20 items; a pull-up adds the next page, making 25.
        AbsListView grid = waitForList(shop, 20);
        LauncherStartTest.saveScreen(shop.getWindow().getDecorView(), "shop_wallpapers.png");
        pull(grid, -400);
        assertEquals(25, rows(grid));
        // The sub-tab is chosen by tapping its shown text.
        tapText(shop, "Categories");
        AbsListView categories = waitForList(shop, 2);
        assertEquals("Nature", text(categories, 0));
        LauncherStartTest.saveScreen(shop.getWindow().getDecorView(), "shop_wallpaper_categories.png");
        Activity category = tapRow(shop, categories, 1); // City: every third wallpaper
        AbsListView items = waitForList(category, 8);
        assertEquals(8, rows(items));
        LauncherStartTest.saveScreen(category.getWindow().getDecorView(), "shop_category_city.png");
    }

    @Test
    public void downloadAndApplyAThemeChangesTheDesktopIconsAndTheDefaultThemeResetsThem() throws Exception {
        // Apps are installed so page 0 has an icon whose centre colour can be sampled before and
        // after the theme.
        LauncherStartTest.installApps(LauncherStartTest.APPS);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        final int before = iconColour(launcher);
        // Opened without any extras, the detail screen still shows Download on its action button.
        Activity bare = Robolectric.buildActivity(ThemeDetailActivity.class).setup().get(); // no theme, no previews
        assertEquals("Download", ((Button) bare.findViewById(R.id.pager_divider_action)).getText().toString());
        Activity shop = openShop(1);
        Activity detail = tapRow(shop, waitForList(shop, 5), 0);
        final Button action = (Button) detail.findViewById(R.id.pager_divider_action);
        assertEquals("Download", action.getText().toString());
        LauncherStartTest.saveScreen(detail.getWindow().getDecorView(), "shop_theme_detail.png");
        // Each distinct label the button shows is recorded while polling, because Apply can be on
        // screen for only part of the wait.
        final List<String> labels = new ArrayList<String>();
        action.performClick();
        waitUntil("the theme applied", () -> {
            if (!labels.contains(action.getText().toString())) {
                labels.add(action.getText().toString());
            }
            // Done when the stored theme name is Style_1001 and the first icon's centre pixel has
            // changed, which shows the desktop was drawn with the new theme.
            return "Style_1001".equals(PrefsUtils.getString("set_theme_zipfilename_key", "Default"))
                    && iconColour(launcher) != before;
        });
        assertTrue(labels.toString(), labels.contains("Apply"));
        // The themed icon's centre must be exactly this pixel value.
        assertEquals(0xFFD81B60, iconColour(launcher));
        // The catalogue handler keeps the statistics requests it receives; both the download
        // (setStates 0) and the apply (1) for id 1001 must arrive.
        waitUntil("download and apply counted", () -> reported("1001", "themes", "0") && reported("1001", "themes", "1"));
        LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "shop_desktop_themed.png");

        // Tab 2 is the local list; the downloaded theme comes after the default one.
        Activity local = openShop(2);
        tapText(local, "Themes");
        AbsListView themes = waitForList(local, 2);
        assertEquals("Default theme", text(themes, 0));
        assertEquals("Rose theme", text(themes, 1));
        LauncherStartTest.saveScreen(local.getWindow().getDecorView(), "shop_local_themes.png");
        // Tapping the default theme must bring the first icon's centre pixel back to its first
        // value.
        themes.performItemClick(themes.getChildAt(0), 0, 0);
        waitUntil("the default icons back", () -> iconColour(launcher) == before);
    }

    @Test
    public void downloadSetAndDeleteAWallpaper() throws Exception {
        Activity shop = openShop(0);
        AbsListView grid = waitForList(shop, 20);
        // Opens the wallpaper at position 1 of the grid.
        WallpaperDetailActivity detail = (WallpaperDetailActivity) tapRow(shop, grid, 1);
        final Button use = (Button) detail.findViewById(R.id.pager_divider_button_use);
        final Button download = (Button) detail.findViewById(R.id.pager_divider_button_download);
        download.performClick();
        // The download button turns into Delete once the file is stored.
        waitUntil("downloaded", () -> "Delete".equals(download.getText().toString()));
        LauncherStartTest.saveScreen(detail.getWindow().getDecorView(), "shop_wallpaper_detail.png");
        ViewPager pager = (ViewPager) detail.findViewById(R.id.detail_pager);
        View loading = detail.findViewById(R.id.loadingView);
        try (ServerSocket silent = new ServerSocket(0)) { // a catalogue that does not answer: the download stays started
            // The http.proxyPort property is set to the port of a socket that never answers, so
            // the download Use starts on page 0 gets no reply and the loading view stays shown.
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            pager.setCurrentItem(0);
            use.performClick();
            waitUntil("started", () -> loading.isShown());
            pager.setCurrentItem(2); // a wallpaper with no download
            // Moving to a page without a download hides the loading view and leaves Use clickable.
            assertFalse(loading.isShown());
            assertTrue(use.isClickable());
            pager.setCurrentItem(1); // downloaded, but apply was pressed for another
            assertFalse(detail.isFinishing());
        } // closed: that download fails
        // Once the socket is closed, Use on page 1, which is downloaded, applies it and finishes
        // the screen.
        use.performClick();
        assertTrue(detail.isFinishing());
        // The stored ident and the bytes the shadow received both show the wallpaper was set.
        assertEquals(2002L, PrefsUtils.getLong("set_wallpaper_ident_key"));
        assertTrue(WallpaperShadow.wallpaper.length > 0);

        // The local tab, recreated; the applied wallpaper is its one row.
        Activity local = shop(2).recreate().get(); // turned
        AbsListView wallpapers = waitForList(local, 1);
        LauncherStartTest.saveScreen(local.getWindow().getDecorView(), "shop_local_wallpapers.png");
        WallpaperDetailActivity again = (WallpaperDetailActivity) tapRow(local, wallpapers, 0);
        Button usedLabel = (Button) again.findViewById(R.id.pager_divider_button_use);
        // A wallpaper in use labels its Use button "In use" and hides the download button.
        assertEquals("In use", usedLabel.getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.pager_divider_button_download).getVisibility());

        // The same online item is opened again from the first shop's grid; its download button now
        // deletes the file.
        WallpaperDetailActivity online = (WallpaperDetailActivity) tapRow(shop, grid, 1);
        Button delete = (Button) online.findViewById(R.id.pager_divider_button_download);
        delete.performClick();
        assertEquals("Download", delete.getText().toString());
        // After the delete, DownloadManager holds no done task under WallpapersList.
        assertTrue(DownloadManager.getInstance().getDoneTask("WallpapersList").isEmpty());
    }

    @Test
    public void withoutNetworkTheNoNetworkPageShows() throws Exception {
        server.stop();
        // No server and no active network, so the shop must show its no-network text.
        shadowOf((ConnectivityManager) LauncherApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Activity shop = openShop(1);
        waitUntil("the no-network page", () -> shownText(shop.getWindow().getDecorView(), "No network connection"));
        LauncherStartTest.saveScreen(shop.getWindow().getDecorView(), "shop_no_network.png");
    }

    @Test
    public void whenTheCatalogueFailsTheErrorPageShows() throws Exception {
        // The server is down while the network still counts as available, so the request fails and
        // the error text shows.
        server.stop();
        Activity shop = openShop(0);
        waitUntil("the error page", () -> shownText(shop.getWindow().getDecorView(), "Could not load. Pull or switch tabs to try again"));
    }

    @Test
    public void pickingAnIconAnswersThroughTheGivenHandler() throws Exception {
        // Two 8 x 8 PNGs in the Default theme folder give the picker two entries.
        File dir = new File(FileUtils.getThemeDir("Default"));
        dir.mkdirs();
        for (String name : new String[] {"a.png", "b.png"}) {
            FileOutputStream out = new FileOutputStream(new File(dir, name));
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        final List<Message> answers = new ArrayList<Message>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) copies the message, because the looper recycles the original
                // after handleMessage returns.
                answers.add(Message.obtain(msg));
            }
        };
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // start records the picker's launch intent with the handler it answers through; the picker
        // is then built from that intent.
        ChangeAppIconActivity.start(launcher, handler);
        Activity picker = Robolectric.buildActivity(ChangeAppIconActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        AbsListView grid = waitForList(picker, 2);
        // A null view is enough here; position 1 is the entry the assertions below expect to be
        // b.png.
        grid.performItemClick(null, 1, 1);
        // Running the main looper delivers the message the picker posted to the handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(101, answers.get(0).what);
        // The answer carries a Bundle whose "imagepath" is the absolute path of the chosen file.
        assertEquals(new File(dir, "b.png").getAbsolutePath(), ((Bundle) answers.get(0).obj).getString("imagepath"));
    }

    // ---- helpers: the user's view of the screens

    /** Whether the catalogue was told of this download (setStates 0) or apply (1). */
    static boolean reported(String id, String category, String setStates) {
        // STATISTICS is filled on the server's thread, so it is read under its own lock.
        synchronized (ShopCatalogueHandler.STATISTICS) {
            for (java.util.Map<String, String> sent : ShopCatalogueHandler.STATISTICS) {
                if (id.equals(sent.get("id")) && category.equals(sent.get("category")) && setStates.equals(sent.get("setStates"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drags the pull-to-refresh view around list by dy pixels (negative: up) and lets go. */
    static void pull(AbsListView list, int dy) throws Exception {
        if (dy < 0) { // a pull-up starts with the end of the list in view, images loaded or not
            waitUntil("the end of the list in view", () -> {
                // setSelection and a layout scroll the last item into view; the wait ends when the
                // last position is visible and the last child's bottom fits inside the list.
                list.setSelection(list.getAdapter().getCount() - 1);
                LauncherStartTest.layout(list.getRootView());
                View last = list.getChildAt(list.getChildCount() - 1);
                return list.getLastVisiblePosition() >= list.getAdapter().getCount() - 1
                        && last != null && last.getBottom() <= list.getHeight();
            });
        }
        // The list's grandparent is the pull-to-refresh view that takes the gesture.
        final View pullView = (View) list.getParent().getParent();
        long t = SystemClock.uptimeMillis();
        // A pull-up starts low at y 600 and a pull-down high at y 100; dy -400 moves from 600 to
        // 200 in ten steps of 40 px.
        float x = 100, y = dy < 0 ? 600 : 100;
        pullView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pullView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        pullView.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The gesture must leave the view refreshing at once, or the pull did not trigger.
        assertTrue("refreshing", ((PullToRefreshBase) pullView).isRefreshing());
        // The refresh must then finish, whether it loaded rows or failed.
        waitUntil("the refresh done", () -> !((PullToRefreshBase) pullView).isRefreshing());
    }

    /** Taps data row position and builds the screen the tap starts. */
    static Activity tapRow(Activity activity, AbsListView list, int position) {
        // Header views shift item positions in a ListView; other AbsListViews are taken to have
        // none.
        int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        // A null view and id 0, with only the position carrying the choice.
        list.performItemClick(null, position + headers, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        String name = started.getComponent().getClassName();
        // Chosen by the end of the class name; anything that is neither a category nor a theme
        // detail is built as a wallpaper detail.
        Class<? extends Activity> type = name.endsWith("CategoryActivity") ? CategoryActivity.class
                : name.endsWith("ThemeDetailActivity") ? ThemeDetailActivity.class : WallpaperDetailActivity.class;
        return Robolectric.buildActivity(type, started).setup().get();
    }

    static void tapText(Activity activity, String text) throws Exception {
        // The window is laid out first so isShown reflects the current screen.
        LauncherStartTest.layout(activity.getWindow().getDecorView());
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    static View find(View view, String text) {
        // Depth-first: returns the first shown TextView whose text equals the given text exactly,
        // or null.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shownText(View root, String text) {
        return find(root, text) != null;
    }

    /** The colour at the centre of the first desktop icon. */
    static int iconColour(Launcher launcher) {
        List<BubbleTextView> icons = LauncherStartTest.icons((CellLayout) launcher.getWorkspace().getPageAt(0));
        if (icons.isEmpty()) {
            // 0 when page 0 holds no icon.
            return 0;
        }
        BubbleTextView icon = icons.get(0);
        // Index 1 of the compound drawables is the top one, where the icon image sits above the
        // label.
        Drawable drawable = icon.getCompoundDrawables()[1];
        // Draws the drawable at its intrinsic size so the centre pixel can be compared between
        // calls.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static Activity openShop(int tab) {
        return shop(tab).get();
    }

    static ActivityController<BeautifyPhoneActivity> shop(int tab) {
        Intent intent = new Intent(LauncherApp.getInstance(), BeautifyPhoneActivity.class);
        // The tab index goes in the "tab" extra; setup brings the activity up to resumed.
        intent.putExtra("tab", tab);
        return Robolectric.buildActivity(BeautifyPhoneActivity.class, intent).setup();
    }

    /** Runs the main looper until check answers true (workers and the stand-in run meanwhile). */
    static void waitUntil(String what, Callable<Boolean> check) throws Exception {
        // Up to 200 rounds of 50 ms looper time and a 50 ms real sleep, about 10 s plus the
        // checks, before failing with the named condition.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (check.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The shown list or grid that holds at least count rows of data. */
    static AbsListView waitForList(final Activity activity, final int count) throws Exception {
        // A one-element array lets the anonymous Callable hand back the list it found.
        final AbsListView[] found = new AbsListView[1];
        waitUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                LauncherStartTest.layout(activity.getWindow().getDecorView());
                for (AbsListView list : lists(activity.getWindow().getDecorView())) {
                    Rect visible = new Rect();
                    // The list must be shown, visible over its full width, as a page of a pager
                    // half out of view is not, have an adapter and hold at least count data rows.
                    if (list.isShown() && list.getGlobalVisibleRect(visible) && visible.width() == list.getWidth()
                            && list.getAdapter() != null && rows(list) >= count) {
                        found[0] = list;
                        return true;
                    }
                }
                return false;
            }
        });
        // Laid out once more so the returned list's children match its final data.
        LauncherStartTest.layout(activity.getWindow().getDecorView());
        return found[0];
    }

    /** Rows of data, without a list's header and footer. */
    static int rows(AbsListView list) {
        // A ListView adapter counts headers and footers too: 7 entries with one header and one
        // footer make 5 rows.
        return list instanceof ListView ? list.getAdapter().getCount() - ((ListView) list).getHeaderViewsCount()
                - ((ListView) list).getFooterViewsCount() : list.getAdapter().getCount();
    }

    /**
     * Depth-first, each view before its descendants.
     */
    static List<AbsListView> lists(View view) {
        List<AbsListView> result = new ArrayList<AbsListView>();
        if (view instanceof AbsListView) {
            result.add((AbsListView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                result.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return result;
    }

    /** The texts of a data row, as the adapter draws it. */
    static String text(AbsListView list, int position) {
        // The same header shift as in tapRow.
        int headers = list instanceof android.widget.ListView ? ((android.widget.ListView) list).getHeaderViewsCount() : 0;
        // A freshly built row, so the position need not be on screen.
        View row = list.getAdapter().getView(position + headers, null, list);
        return firstText(row);
    }

    /**
     * The text of the first TextView found depth-first, or null if there is none.
     */
    static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

}
