/*
 * Drives a running launcher with simulated touches and key presses, then checks two things for the
 * moved item: which view sits in each CellLayout cell, and what row() reads back as saved. Each
 * test begins with start and uses helpers inherited from LauncherTouchTest to drag, touch, idle
 * and locate cells. twoFingerMove and key are local helpers that build raw multi-pointer touch
 * streams and key presses. The widget test instead sends a restore broadcast and polls the log
 * until both deletions appear.
 */
package com.valsavik.launcher;

import com.valsavik.launcher.activity.LauncherHiddenAppActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.valsavik.launcher.activity.CustomSearchForBaiduActivity;
import com.valsavik.launcher.activity.WebViewLoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drag and drop on the desktop and the dock, driven by long presses and moves on the drag layer;
 * the two-finger gestures, the arrow keys and the cleanup of restored widget ids.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DragDropTest extends LauncherTouchTest {

    @Test
    public void dragToAnotherCellThenIntoTheDockIsSaved() throws Exception {
        start(5);
        CellLayout page = page(0);
        View first = page.getChildAt(0, 0);
        AppInfo firstItem = (AppInfo) first.getTag();
        // The target cell must start empty so that the first drag is a plain move.
        assertNull(page.getChildAt(2, 2));

        drag(first, cellCentre(page, 2, 2));
        assertEquals(first, page.getChildAt(2, 2));
        assertNull(page.getChildAt(0, 0));
        // The stored row is checked as well as the view, so container, screen and cell must all
        // follow the drop.
        ItemInfo saved = row(firstItem.id);
        assertEquals(ItemInfo.CONTAINER_DESKTOP, saved.container);
        assertEquals(0, saved.screen);
        assertEquals(2, saved.cellX);
        assertEquals(2, saved.cellY);

        CellLayout dock = launcher.getHotseat().getLayout();
        // The count is taken before the drop so the check can show exactly one item was added to
        // the dock.
        int dockItems = dock.getShortcutsAndWidgets().getChildCount();
        View second = page.getChildAt(1, 0);
        AppInfo secondItem = (AppInfo) second.getTag();
        drag(second, cellCentre(dock, 0, 0));
        assertEquals(second, dock.getChildAt(0, 0));
        assertEquals(dockItems + 1, dock.getShortcutsAndWidgets().getChildCount());
        saved = row(secondItem.id);
        assertEquals(ItemInfo.CONTAINER_HOTSEAT, saved.container);
        assertEquals(0, saved.cellX);

        // A third item dropped before it: the dock makes room and keeps the new order.
        View third = page.getChildAt(2, 0);
        // Both saved rows are checked, so the shift must reach the stored cellX of the item pushed
        // aside, not only its view.
        drag(third, cellCentre(dock, 0, 0));
        assertEquals(third, dock.getChildAt(0, 0));
        assertEquals(second, dock.getChildAt(1, 0));
        assertEquals(1, row(secondItem.id).cellX);
        assertEquals(0, row(((ItemInfo) third.getTag()).id).cellX);

        // Out of the dock again, back onto the desktop: the dock closes up.
        drag(third, cellCentre(page, 3, 3));
        assertEquals(third, page.getChildAt(3, 3));
        assertEquals(second, dock.getChildAt(0, 0));
        // The item left behind in the dock moves from cell 1 to cell 0 in its saved row as well.
        assertEquals(0, row(secondItem.id).cellX);
        assertEquals(ItemInfo.CONTAINER_DESKTOP, row(((ItemInfo) third.getTag()).id).container);
    }

    @Test
    public void holdingAtTheEdgeTurnsThePageAndTheDropLandsThere() {
        start(20);
        // With this item count the workspace has two pages, which the page turn to page 1 depends
        // on.
        assertEquals(2, launcher.getWorkspace().getPageCount());
        View first = page(0).getChildAt(0, 0);
        AppInfo item = (AppInfo) first.getTag();
        int[] from = centre(first);
        touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
        // The pause after the press makes it a long press, so the moves that follow drag the item.
        idle(1000);
        int width = launcher.getDragLayer().getWidth();
        touch(MotionEvent.ACTION_MOVE, width / 2, 200);
        // The finger moves to mid-width and then to 2 px from the right edge, and holds there for
        // 1.5 s; under this sequence the workspace must turn to page 1.
        touch(MotionEvent.ACTION_MOVE, width - 2, 200);
        idle(1500);
        assertEquals(1, launcher.getWorkspace().getCurrentPage());
        // The cell centre is taken on page 1 after it has become current, so the drop lands on the
        // new page.
        int[] to = cellCentre(page(1), 2, 2);
        touch(MotionEvent.ACTION_MOVE, to[0], to[1]);
        touch(MotionEvent.ACTION_UP, to[0], to[1]);
        idle(1000);
        ItemInfo saved = row(item.id);
        // Screen 1 shows the save uses the page where the drop landed, not the page where the drag
        // began.
        assertEquals(1, saved.screen);
        assertEquals(2, saved.cellX);
        assertEquals(2, saved.cellY);
        assertEquals(first, page(1).getChildAt(2, 2));
    }

    @Test
    public void aDropOnAFullPageSendsTheItemBack() throws Exception {
        start(20);
        View first = page(0).getChildAt(0, 0);
        AppInfo item = (AppInfo) first.getTag();
        View other = page(0).getChildAt(3, 3);
        // Near the corner of another icon's cell: not on the icon, which would make a folder.
        int[] to = centre(other);
        // The offsets of width/2 - 2 and height/2 - 2 from the centre land 2 px inside the
        // bottom-right corner: for an 80 px cell, that is +38 in each direction.
        to[0] += other.getWidth() / 2 - 2;
        to[1] += other.getHeight() / 2 - 2;
        int[] from = centre(first);
        touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
        idle(1000);
        // A halfway move first, so the saved screenshot shows the drag outline while the item is
        // in flight.
        touch(MotionEvent.ACTION_MOVE, (from[0] + to[0]) / 2, (from[1] + to[1]) / 2);
        // The outline marks the cell the item would take: the one it left, the only free one.
        LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "drag-outline.png");
        touch(MotionEvent.ACTION_MOVE, to[0], to[1]);
        // Fill the free cell under the drag, so the page has no room at the drop.
        page(0).addViewToCellLayout(new View(launcher), -1, 0, new CellLayout.LayoutParams(0, 0, 1, 1), true);
        touch(MotionEvent.ACTION_UP, to[0], to[1]);
        idle(1000);
        ItemInfo saved = row(item.id);
        // The saved row still reads (0,0), and the view is back on page 0 and visible. So the
        // refused drop restores the item instead of losing or hiding it.
        assertEquals(0, saved.cellX);
        assertEquals(0, saved.cellY);
        assertEquals(page(0).getShortcutsAndWidgets(), first.getParent());
        assertEquals(View.VISIBLE, first.getVisibility());
    }

    /**
     * Sends a two-finger gesture to the drag layer: the first pointer down, then the second, five
     * evenly spaced moves 20 ms apart, the second pointer up, the first up, then 100 ms of
     * main-looper idling. Pointer i goes from (xi, yi) by (dxi, dyi); for example, step 3 puts
     * pointer 0 at x0 + 3 * dx0 / 5.
     */
    private void twoFingerMove(Launcher launcher, float x0, float y0, float x1, float y1, float dx0, float dy0, float dx1, float dy1) {
        long down = SystemClock.uptimeMillis();
        View target = launcher.getDragLayer();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
        }
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // ORing in 1 << ACTION_POINTER_INDEX_SHIFT names pointer index 1 as the finger going down;
        // ACTION_POINTER_DOWN alone would name index 0.
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        for (int step = 1; step <= 5; step++) {
            // dx0 is a float, so dx0 * step / 5 keeps fractional positions instead of truncating.
            coords[0].x = x0 + dx0 * step / 5;
            coords[0].y = y0 + dy0 * step / 5;
            coords[1].x = x1 + dx1 * step / 5;
            coords[1].y = y1 + dy1 * step / 5;
            target.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, 2,
                    props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // The second finger lifts first, and the final ACTION_UP at pointer 0's last position ends
        // the gesture.
        target.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_POINTER_UP
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(down, down + 140, MotionEvent.ACTION_UP,
                coords[0].x, coords[0].y, 0));
        // Advances the paused main looper so that work posted by the gesture runs before the
        // caller checks results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void twoFingerGesturesReachTheirScreens() throws Exception {
        start(5);
        // Swipe up: the search page opens.
        int w = launcher.getDragLayer().getWidth();
        int h = launcher.getDragLayer().getHeight();
        // Both fingers start at two thirds of the height and rise a third of the height together:
        // the swipe-up case.
        twoFingerMove(launcher, w / 3, h * 2 / 3, w * 2 / 3, h * 2 / 3, 0, -h / 3, 0, -h / 3);
        Intent search = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(search);
        assertEquals(CustomSearchForBaiduActivity.class.getName(), search.getComponent().getClassName());
        // The gesture must not also have started a drag.
        assertFalse(launcher.getDragController().isDragging());

        // Swipe down is only logged; a pinch opens the hidden apps, counted by the analytics.
        twoFingerMove(launcher, w / 3, h / 4, w * 2 / 3, h / 4, 0, h / 3, 0, h / 3);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The fingers start at 1/8 and 7/8 of the width and each moves a quarter-width inward,
        // ending at 3/8 and 5/8: a pinch.
        twoFingerMove(launcher, w / 8, h / 2, w * 7 / 8, h / 2, w / 4, 0, -w / 4, 0);
        // The analytics call is verified through its log line under the tag "um".
        assertTrue(ShadowLog.getLogsForTag("um").stream()
                .anyMatch(item -> item.msg.equals("um_key = hide_app_double_fingers_upglide_click_umeng")));
        assertEquals(LauncherHiddenAppActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // The search page hands the typed words to the web view.
        CustomSearchForBaiduActivity page = Robolectric.buildActivity(CustomSearchForBaiduActivity.class, search)
                .setup().get();
        ((EditText) page.findViewById(R.id.search_box)).setText("weather today");
        // Clicking go on the search page is expected to start the web-view activity with the typed
        // words in the started intent.
        page.findViewById(R.id.btn_go_to).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewLoadingActivity.class.getName(), web.getComponent().getClassName());
        WebViewLoadingActivity webPage = Robolectric.buildActivity(WebViewLoadingActivity.class, web).setup().get();
        String url = shadowOf((android.webkit.WebView) webPage.findViewById(R.id.web)).getLastLoadedUrl();
        // The words arrive as the URL's word parameter, with the space percent-encoded as %20.
        assertTrue(url, url.endsWith("word=weather%20today"));
    }

    @Test
    public void arrowKeysMoveTheFocusAcrossTheGridAndPages() {
        start(20);
        CellLayout page0 = page(0);
        View first = page0.getChildAt(0, 0);
        // In touch mode, requestFocus fails on views not focusable in touch mode. So the icons on
        // both pages are made focusable that way, and the decor view is not, so it cannot take
        // focus.
        launcher.getWindow().getDecorView().setFocusableInTouchMode(false);
        // The loop assumes page 0 holds at least 16 children.
        for (int i = 0; i < 16; i++) {
            page0.getShortcutsAndWidgets().getChildAt(i).setFocusableInTouchMode(true);
        }
        for (View v : LauncherStartTest.icons(page(1))) {
            v.setFocusableInTouchMode(true);
        }
        assertTrue(first.requestFocus());
        key(first, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(page0.getChildAt(1, 0).isFocused());
        key(page0.getChildAt(1, 0), KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(page0.getChildAt(1, 1).isFocused());
        View rightEdge = page0.getChildAt(3, 0);
        assertTrue(rightEdge.requestFocus());
        // Pressing right from column 3, the last column checked on page 0, must cross to page 1's
        // first cell and turn the workspace to that page.
        key(rightEdge, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(page(1).getChildAt(0, 0).isFocused());
        assertEquals(1, launcher.getWorkspace().getCurrentPage());
    }

    /**
     * A key-down followed by a key-up, both dispatched straight to the view, form one full press.
     */
    private static void key(View v, int keyCode) {
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void restoredWidgetIdsWithNoWidgetAreDeleted() throws Exception {
        Intent restored = new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED);
        // The host id must match the launcher's receiver for the broadcast to be handled as its
        // restore.
        restored.putExtra(AppWidgetManager.EXTRA_HOST_ID, AppWidgetsRestoredReceiver.APPWIDGET_HOST_ID);
        restored.putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[]{1, 2});
        // The new ids 7 and 8 have no widget bound to them, so each is expected to be reported and
        // deleted.
        restored.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7, 8});
        LauncherApp.getInstance().sendBroadcast(restored);
        List<String> deleted = new ArrayList<String>();
        // Polls up to 50 rounds, each idling the main looper 20 ms and sleeping 20 ms of real
        // time, which lets work on other threads progress. The log is re-read every round until
        // both messages are present.
        for (int i = 0; i < 50 && deleted.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            deleted.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppWidgetsRestoredReceiver")) {
                deleted.add(item.msg);
            }
        }
        assertTrue(deleted.toString(), deleted.contains("Widget no longer present, appWidgetId=7"));
        assertTrue(deleted.toString(), deleted.contains("Widget no longer present, appWidgetId=8"));
    }
}
