/*
 * Drives the launcher's news page end to end under Robolectric against a StubServer whose feed
 * files come from NewsFeedHandler.dir. Each test sets the news preference, builds the Launcher and
 * reaches the page with a rightward swipe on the workspace. What is shown is read by finding the
 * pager child laid out at the current item and reading its list adapter. The helpers dispatch
 * synthetic touch sequences and advance the paused main looper, while waitFor also sleeps in real
 * time so the server and worker threads can answer. setUp clears the news library's static
 * singletons so that no test reuses the channel state of an earlier one.
 */
package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eldatix.news.activity.ChannelActivity;
import com.eldatix.news.activity.NewsDetailActivity;
import com.eldatix.news.model.NewsList.NewsBean;
import com.eldatix.news.view.CustomViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsavik.launcher.model.NewsStatus;
import com.valsavik.launcher.utils.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import stubserver.NewsFeedHandler;
import stubserver.StubServer;

/**
 * The news page left of the desktop, with the feed.example stand-in running: reached by a right
 * swipe on the first page while the switch is on; channels by tab and swipe, pull to refresh, the
 * cache offline, an article, the channel editor; the switch taking it away.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class NewsPageTest {

    /**
     * Started in setUp and stopped in tearDown; a test that stops it and starts a new server
     * reassigns the field, so tearDown stops the new one.
     */
    private StubServer stub;
    /**
     * Kept so a test can pause, resume or destroy the launcher that start built.
     */
    private ActivityController<Launcher> controller;
    private Launcher launcher;

    @Before
    public void setUp() throws Exception {
        LauncherStartTest.installApps(LauncherStartTest.APPS);
        // the library keeps its database and preferences in singletons made on first use
        for (String[] field : new String[][] {{"com.eldatix.news.db.SQLHelper", "sqlHelper"},
                {"com.eldatix.news.dao.ChannelDao", "channelDao"},
                {"com.eldatix.news.model.ChannelManage", "channelManage"}}) {
            // Each pair names a class and one of its static fields; setting the field to null by
            // reflection makes the library build a fresh instance on next use, and an unknown
            // class or field fails setUp.
            Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        stub = StubServer.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** Starts the launcher with the news switch as given and, if on, swipes right to the page. */
    private void start(boolean newsOn) throws Exception {
        // The preference is written before the activity is built, so the launcher reads the chosen
        // value when it is created.
        PrefsUtils.putBoolean("is_show_news_plugin", newsOn);
        controller = Robolectric.buildActivity(Launcher.class).setup();
        launcher = controller.get();
        // A finger from x 40 to x 300 moves right, which on page 0 asks for the page to its left;
        // with the switch off the tests expect this swipe to leave the desktop as it was.
        swipe(launcher.getWorkspace(), 40, 300);
        if (newsOn) {
            // Waits until the current channel's list holds a story, which needs the server's
            // answer.
            waitFor(() -> !titles(currentList()).isEmpty());
        }
    }

    @Test
    public void switchOnShowsTheChannelsAndTheStandInsStories() throws Exception {
        start(true);
        assertTrue(launcher.isNewsPageShown());
        // Five tabs in the library's default channel order, with the first one selected.
        assertEquals(Arrays.asList("Top", "Society", "Domestic", "World", "Sports"), tabs());
        assertTrue(tab(0).isSelected());
        assertEquals(Arrays.asList("Harbour bridge reopens after repairs", "Heavy rain expected this weekend",
                "Museum opens new science wing"), titles(currentList()));
        // rowView has the adapter build a new row for data position 0, past the list's header
        // views.
        View row = rowView(currentList(), 0);
        // the author up to the first space
        assertEquals("City", ((TextView) row.findViewById(R.id.tv_news_item_author_name)).getText().toString());
        assertEquals("09:15", ((TextView) row.findViewById(R.id.tv_news_item_time)).getText().toString());
        saveScreen(launcher, "news-page.png");
    }

    @Test
    public void tabsAndSwipesSwitchChannelsAndTheLastChannelHandsBackToTheDesktop() throws Exception {
        start(true);
        // Tab 2 is clicked and the test then waits for that channel's own story, which shows both
        // that the pager moved and that the fetch finished.
        tab(2).performClick();
        waitFor(() -> titles(currentList()).contains("New rail line passes safety tests"));
        assertEquals(2, pager().getCurrentItem());
        // From x 280 to x 40 is a leftward swipe, which moves the pager from item 2 to item 3.
        swipe(pager(), 280, 40);
        waitFor(() -> pager().getCurrentItem() == 3 && titles(currentList()).contains("Summit agrees on ocean protection"));
        assertTrue(tab(3).isSelected());
        assertFalse(tab(2).isSelected());
        tab(4).performClick();
        waitFor(() -> pager().getCurrentItem() == 4);
        // a right swipe on the first channel stays, a left swipe past the last goes back
        swipe(pager(), 280, 40);
        // On the last channel the leftward swipe leaves the news page, and the workspace is back
        // on page 0.
        assertFalse(launcher.isNewsPageShown());
        assertEquals(0, launcher.getWorkspace().getCurrentPage());
    }

    @Test
    public void pullingDownFetchesTheChannelAnew() throws Exception {
        start(true);
        // the stand-in serves a copy of the channel, to which a story is added
        File top = new File("target/news/top");
        top.mkdirs();
        for (File file : new File(NewsFeedHandler.dir, "top").listFiles()) {
            Files.copy(file.toPath(), new File(top, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File served = NewsFeedHandler.dir;
        // NewsFeedHandler.dir is static and shared, so the finally block puts it back even when an
        // assertion fails, and later tests see the original files.
        NewsFeedHandler.dir = top.getParentFile();
        try {
            // A fourth story file; the waits below expect it first in the list, ahead of the three
            // that were there.
            Files.write(new File(top, "top-new.json").toPath(), ("{\"title\":\"Breaking: ferry service resumes\",\"date\":\"2024-05-04 07:00\","
                    + "\"author_name\":\"City Desk\",\"url\":\"http://feed.example/newspool/files/top-1.html\","
                    + "\"thumbnail_pic_s\":\"http://feed.example/newspool/files/top.png\"}").getBytes(StandardCharsets.UTF_8));
            // The ListView's grandparent is the PullToRefreshListView wrapper, and the pull
            // gesture is dispatched to that wrapper.
            PullToRefreshListView refresh = (PullToRefreshListView) currentList().getParent().getParent();
            // A 400 px downward drag that starts at y 60.
            pull(refresh, 400);
            waitFor(() -> "Breaking: ferry service resumes".equals(titles(currentList()).get(0)));
            assertEquals(4, titles(currentList()).size());
            // The refresh must end before the finally block restores the feed directory.
            waitFor(() -> !refresh.isRefreshing());
        } finally {
            NewsFeedHandler.dir = served;
        }
    }

    @Test
    public void withoutANetworkTheCachedListShowsAndOtherChannelsSayNoNetwork() throws Exception {
        start(true);
        // The first start fetches and caches the top channel; the activity is destroyed before the
        // network is cut, so the second start has only that cache to show.
        controller.pause().stop().destroy();
        stub.stop();
        // With no server and no active network, the second start must still list the three cached
        // top stories.
        shadowOf((ConnectivityManager) application().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        start(true);
        assertEquals(3, titles(currentList()).size());
        // Channel 3 was never fetched, so its page has no cache and shows the no-network view.
        tab(3).performClick();
        waitFor(() -> pager().getCurrentItem() == 3);
        View noNet = currentPage().findViewById(R.id.ll_no_net_view);
        assertNotNull(noNet);
        assertEquals(View.VISIBLE, noNet.getVisibility());
        saveScreen(launcher, "news-offline.png");
    }

    @Test
    public void aFailedRequestWithoutCacheShowsTheBadNetworkView() throws Exception {
        // No server from the start and nothing cached, so the first request fails; start is not
        // used because its wait for stories would time out.
        stub.stop();
        PrefsUtils.putBoolean("is_show_news_plugin", true);
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        swipe(launcher.getWorkspace(), 40, 300);
        // currentPage can be null until the pager has a page at its current item, hence the null
        // check inside the wait.
        waitFor(() -> currentPage() != null && currentPage().findViewById(R.id.ll_bad_net_view) != null);
        assertEquals(View.VISIBLE, currentPage().findViewById(R.id.ll_bad_net_view).getVisibility());
        // A new server, so tearDown's stop has a running instance to stop.
        stub = StubServer.start();
    }

    @Test
    public void aStoryOpensItsArticleAndBackReturns() throws Exception {
        start(true);
        ListView list = currentList();
        // A ListView's item positions count its header views, so the first story is at index
        // first, passed here as both position and id.
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(first), first, first);
        // The click records an intent instead of opening the article; the article activity is
        // built from that intent below.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://feed.example/newspool/files/top-1.html", intent.getStringExtra("detailUrl"));
        ActivityController<NewsDetailActivity> detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        // The WebView's shadow records the URL it was asked to load, which is what the assertion
        // checks.
        android.webkit.WebView web = (android.webkit.WebView) detail.get().findViewById(R.id.search_hot_word_webview);
        assertEquals("http://feed.example/newspool/files/top-1.html", shadowOf(web).getLastLoadedUrl());
        // Back on the article must finish the activity.
        detail.get().onBackPressed();
        assertTrue(detail.get().isFinishing());
    }

    @Test
    public void theChannelEditorMovesAndReordersChannelsAndTheTabsFollow() throws Exception {
        start(true);
        // The button beside the tabs opens the channel editor, checked by the intent it records.
        launcher.findViewById(R.id.button_more_columns).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), intent.getComponent().getClassName());
        // The launcher is paused while the editor is on top and resumed after it finishes, as when
        // returning from another activity.
        controller.pause();
        ActivityController<ChannelActivity> editor = Robolectric.buildActivity(ChannelActivity.class, intent).setup();
        GridView mine = (GridView) editor.get().findViewById(R.id.userGridView);
        GridView more = (GridView) editor.get().findViewById(R.id.otherGridView);
        // The channels not shown as tabs, with "Tech" at index 2.
        assertEquals(Arrays.asList("Entertainment", "Military", "Tech", "Finance", "Fashion"), names(more));
        // "Tech" flies from more to mine, "Society" from mine to more
        more.performItemClick(more.getChildAt(2), 2, 2);
        // Moving a channel between the grids is animated, so the grid sizes are polled instead of
        // checked right after the click.
        waitFor(() -> names(mine).size() == 6 && names(more).size() == 4);
        // After the first move, index 1 of the shown channels is "Society".
        mine.performItemClick(mine.getChildAt(1), 1, 1);
        waitFor(() -> names(mine).size() == 5 && names(more).size() == 5);
        assertEquals(Arrays.asList("Top", "Domestic", "World", "Sports", "Tech"), names(mine));
        assertEquals(Arrays.asList("Entertainment", "Military", "Finance", "Fashion", "Society"), names(more));
        // a long press lifts "World" and a drag over "Top" puts it first
        View world = mine.getChildAt(2);
        View top = mine.getChildAt(0);
        // Five pixels inside each cell's top-left corner, so both touches fall inside the cells.
        longPressDrag(mine, world.getLeft() + 5, world.getTop() + 5, top.getLeft() + 5, top.getTop() + 5);
        assertEquals(Arrays.asList("World", "Top", "Domestic", "Sports", "Tech"), names(mine));
        saveScreen(editor.get(), "news-channels.png");
        editor.get().onBackPressed();
        assertTrue(editor.get().isFinishing());
        // The tabs take the edited order only after the launcher is resumed.
        controller.resume();
        waitFor(() -> tabs().equals(Arrays.asList("World", "Top", "Domestic", "Sports", "Tech")));
        // the page lands on the last channel, and its stories come from the stand-in
        waitFor(() -> pager().getCurrentItem() == 4 && tab(4).isSelected());
        waitFor(() -> titles(currentList()).contains("Solar cells reach new efficiency"));
    }

    @Test
    public void theSwitchShowsAndHidesThePage() throws Exception {
        // With the switch off at start, the swipe in start must leave the news page hidden, and
        // its title view is not in the window at all.
        start(false);
        assertFalse(launcher.isNewsPageShown());
        assertNull(launcher.findViewById(R.id.news_fragment_title));
        // Posting NewsStatus on the default event bus turns the page on without restarting the
        // launcher, so the next swipe reaches it.
        EventBus.getDefault().post(new NewsStatus(true));
        swipe(launcher.getWorkspace(), 40, 300);
        assertTrue(launcher.isNewsPageShown());
        EventBus.getDefault().post(new NewsStatus(false));
        // A short idle lets the posted change run before the checks.
        idle();
        assertFalse(launcher.isNewsPageShown());
        assertNull(launcher.findViewById(R.id.news_fragment_title));
        // Once the switch is off again, a swipe must not bring the page back.
        swipe(launcher.getWorkspace(), 40, 300);
        assertFalse(launcher.isNewsPageShown());
    }

    // ---- helpers ----

    private static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private CustomViewPager pager() {
        return (CustomViewPager) launcher.findViewById(R.id.fragment_news_viewpager);
    }

    private List<String> tabs() {
        ViewGroup strip = (ViewGroup) launcher.findViewById(R.id.mRadioGroup_content);
        List<String> result = new ArrayList<String>();
        // A missing tab strip, as when the news page is off, gives an empty list instead of a
        // NullPointerException.
        for (int i = 0; strip != null && i < strip.getChildCount(); i++) {
            result.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return result;
    }

    private View tab(int index) {
        return ((ViewGroup) launcher.findViewById(R.id.mRadioGroup_content)).getChildAt(index);
    }

    /** The page of the pager's current channel: the child laid out where the pager scrolls to. */
    private View currentPage() {
        // Returns null while the news pager is not in the window.
        CustomViewPager pager = pager();
        if (pager == null) {
            return null;
        }
        // The window is laid out first so the child positions are up to date.
        LauncherStartTest.layout(launcher.getWindow().getDecorView());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The child whose left edge is currentItem times the pager width is the one in view:
            // in a pager 480 px wide, item 3 sits at left 1440.
            if (child.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return child;
            }
        }
        // Null while no child sits at that offset, as when the current item's page has not been
        // made yet.
        return null;
    }

    private ListView currentList() {
        View page = currentPage();
        // The list inside the page's pull-to-refresh view; a missing page gives null.
        return page == null ? null : ((PullToRefreshListView) page.findViewById(R.id.news_lib_lv)).getRefreshableView();
    }

    private static List<String> titles(ListView list) {
        List<String> result = new ArrayList<String>();
        // Only NewsBean items count, so other adapter entries drop out; a null list or adapter
        // gives an empty list.
        ListAdapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof NewsBean) {
                result.add(((NewsBean) adapter.getItem(i)).getTitle());
            }
        }
        return result;
    }

    private static View rowView(ListView list, int index) {
        // getView with no view to reuse builds and fills a new row, so the row need not be on
        // screen.
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    private List<String> names(GridView grid) {
        // Grid children exist only after layout, so the whole window is laid out before the texts
        // are read.
        LauncherStartTest.layout(grid.getRootView());
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            result.add(((TextView) grid.getChildAt(i).findViewById(R.id.text_item)).getText().toString());
        }
        return result;
    }

    /** A finger across the view at y = 300, from x1 to x2. */
    private static void swipe(View view, float x1, float x2) {
        drag(view, x1, 300, x2, 300);
    }

    /** A finger down the view from y = 60 by dy. */
    private static void pull(View view, float dy) {
        drag(view, 100, 60, 100, 60 + dy);
    }

    private static void drag(View view, float x1, float y1, float x2, float y2) {
        // The window is laid out so the view has a size and the touches land inside it.
        LauncherStartTest.layout(view.getRootView());
        long down = SystemClock.uptimeMillis();
        // All events share one down time: eight moves 20 ms apart, then the up at 200 ms; a swipe
        // from 40 to 300 moves x in steps of 32.5, through 72.5, 105 and on to 300.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    private static void longPressDrag(View view, float x1, float y1, float x2, float y2) {
        // The DOWN comes first, then 800 ms of looper time, so a long-press callback posted on the
        // main looper can run before the finger moves.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (int i = 1; i <= 4; i++) {
            // Four moves in quarter steps from the first point to the second, then the up at the
            // target.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 800 + i * 20, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 900, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    private static void idle() {
        // 50 ms of looper time for posted work and short animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the stand-in answer and the main looper run until done holds, or fails after 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The limit is wall-clock time, 10 s, not looper time, because the answers come from other
        // threads.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Looper time runs posted callbacks, and the real sleep gives the server and
            // background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Frames half a second apart let the pager and the fly animations settle before the picture. */
    private static void saveScreen(android.app.Activity activity, String name) {
        // The window is laid out before the 500 ms of looper time so the pager and animations run
        // at real sizes; LauncherStartTest.saveScreen then lays it out and draws it again.
        LauncherStartTest.layout(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        LauncherStartTest.saveScreen(activity.getWindow().getDecorView(), name);
    }
}
