package com.valsavik.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valsavik.launcher.menu.SettingsTest;
import com.valsavik.launcher.utils.CustomizeSettings;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Starts the launcher and drives it with touches on its drag layer: long presses, moves, lifts.
 */
@Config(qualifiers = "w480dp-h800dp", shadows = SettingsTest.RecordingWallpaperManager.class)
abstract class LauncherTouchTest {

    /**
     * Stays null until start(), and idle() skips drawing while it is.
     */
    Launcher launcher;
    /**
     * Shared by every event of one gesture, so the moves and the lift belong to the same press.
     */
    long downTime;

    @Before
    public void setUp() {
        // Set before each test, because start() fills cells on the assumption of 16 per page and 4
        // per row.
        CustomizeSettings.setRowColumnModel(0);
    }

    Launcher start(int apps) {
        LauncherStartTest.installApps(LauncherStartTest.apps(apps));
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // a desktop of icons alone: the default widgets taken off, the icons moved up from the first cell
        int cell = 0;
        for (ItemInfo item : LauncherModel.queryItems(launcher, "container=" + ItemInfo.CONTAINER_DESKTOP, null)) {
            // Desktop items of type 1018 and above are deleted, and every other item takes the
            // next free cell.
            if (item.itemType >= 1018) {
                LauncherModel.deleteItemFromDatabase(launcher, item);
            } else {
                // The cells fill row by row: cell 5 gives screen 0, x 1, y 1, and cell 17 gives
                // screen 1, x 1, y 0.
                LauncherModel.moveItem(launcher, item, item.container, cell / 16, cell % 4, cell % 16 / 4);
                cell++;
            }
        }
        // The database was changed directly, so the views must be bound again to show it.
        launcher.bindItems();
        idle(100);
        return launcher;
    }

    /** Lets the time go by, drawing a frame every 16 ms as the screen does. */
    void idle(long ms) {
        // Time advances in steps of 16 ms with a shorter last step: idle(100) gives six steps of
        // 16 ms and one of 4 ms.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
            if (launcher != null) {
                View root = launcher.getWindow().getDecorView();
                // The size is clamped to 1, because creating a bitmap with a zero width or height
                // throws, as it would before the first layout.
                root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()),
                        Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    void touch(int action, float x, float y) {
        // Only a down event starts a new gesture time.
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        MotionEvent ev = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        // Dispatched through the drag layer, so its interception decides whether the touch becomes
        // a drag.
        launcher.getDragLayer().dispatchTouchEvent(ev);
        // The event is recycled after dispatch, so nothing may hold on to it.
        ev.recycle();
        idle(10);
    }

    /** The centre of the view in the drag layer. */
    int[] centre(View v) {
        int[] loc = new int[2];
        launcher.getDragLayer().getLocationInDragLayer(v, loc);
        return new int[]{loc[0] + v.getWidth() / 2, loc[1] + v.getHeight() / 2};
    }

    /** The centre of the cell (x, y) of the page or dock layout, in the drag layer. */
    int[] cellCentre(CellLayout layout, int x, int y) {
        int[] loc = new int[2];
        launcher.getDragLayer().getLocationInDragLayer(layout, loc);
        // The cell centre is worked out from the padding and the cell size alone, with no gap
        // between cells.
        return new int[]{loc[0] + layout.getPaddingLeft() + x * layout.getCellWidth() + layout.getCellWidth() / 2,
                loc[1] + layout.getPaddingTop() + y * layout.getCellHeight() + layout.getCellHeight() / 2};
    }

    /** Long-presses the view, moves in steps through the points and lifts the finger at the last. */
    void drag(View v, int[]... points) {
        int[] from = centre(v);
        touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
        // A second of holding is longer than the long-press timeout, and the next line checks that
        // a drag began.
        idle(1000);
        assertTrue("the long press starts a drag", launcher.getDragController().isDragging());
        int[] last = from;
        for (int[] to : points) {
            for (int i = 1; i <= 4; i++) {
                // Four steps per leg, multiplied before dividing, so the last step lands exactly
                // on the point: from 100 to 180 gives 120, 140, 160, 180.
                touch(MotionEvent.ACTION_MOVE, last[0] + (to[0] - last[0]) * i / 4, last[1] + (to[1] - last[1]) * i / 4);
                idle(20);
            }
            last = to;
        }
        touch(MotionEvent.ACTION_UP, last[0], last[1]);
        // Gives the drop animation time to finish before checking that the drag has ended.
        idle(1000);
        assertFalse(launcher.getDragController().isDragging());
    }

    CellLayout page(int index) {
        return (CellLayout) launcher.getWorkspace().getPageAt(index);
    }

    static ItemInfo row(long id) {
        ArrayList<ItemInfo> rows = LauncherModel.queryItems(LauncherApp.getInstance(), "_id=?",
                new String[]{String.valueOf(id)});
        // Throws if no row has this id.
        return rows.get(0);
    }

}
