/*
 * Touch-driven Robolectric tests of desktop folders, built on the touch, drag, idle and row
 * helpers of LauncherTouchTest. Each test starts a fresh launcher with start(n) and drives it with
 * MotionEvents, then checks the views and the database rows read back through
 * LauncherModel.queryItems. The helper open() taps a folder icon and leaves it fully open.
 * folderCell() finds touch targets inside an open folder. folderOf() writes a populated folder
 * straight into the database and restarts the launcher so the folder is loaded from it.
 */
package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.valsavik.launcher.activity.SettingCustomClockStyleActivity;
import com.valsavik.launcher.activity.SettingCustomSerachStyleActivity;
import com.valsavik.launcher.views.FolderPopupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Folders made, opened, renamed, reordered, emptied by dragging out, and paged, by touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderTest extends LauncherTouchTest {

    private Folder open(FolderIcon icon) {
        // The tap lands on the icon's centre in drag-layer coordinates.
        int[] c = centre(icon);
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        // frames come as the time goes by, so the opening can be seen half way
        ShadowChoreographer.setPaused(true);
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        // With frames tied to the clock, 100 ms in the folder is still mid-animation, which is
        // what the scale check relies on.
        idle(100);
        Folder folder = launcher.getOpenFolder();
        assertNotNull("the tap opens the folder", folder);
        assertTrue("it grows out of its icon", folder.getScaleX() < 1f);
        // 400 more ms lets the animation finish before frames are freed again, so the state should
        // already be STATE_OPEN.
        idle(400);
        ShadowChoreographer.setPaused(false);
        assertEquals(Folder.STATE_OPEN, folder.getState());
        return folder;
    }

    /** The centre of the cell (x, y) of the folder page shown, in the drag layer. */
    private int[] folderCell(Folder folder, int x, int y) {
        // Only the page currently shown is measured, so callers must switch pages first if they
        // target another one.
        CellLayout page = folder.getContent();
        int[] loc = new int[2];
        launcher.getDragLayer().getLocationInDragLayer(page, loc);
        // Centre = page origin + padding + x steps of (cell width + gap) + half a cell; e.g.
        // origin 0, padding 5, width 100, gap 10, x = 2 gives 5 + 220 + 50 = 275.
        return new int[]{loc[0] + page.getPaddingLeft() + x * (page.getCellWidth() + page.getWidthGap()) + page.getCellWidth() / 2,
                loc[1] + page.getPaddingTop() + y * (page.getCellHeight() + page.getHeightGap()) + page.getCellHeight() / 2};
    }

    /** A folder at (3, 3) of page 0 holding count copies of the desktop's apps, shown by a new start. */
    private FolderInfo folderOf(String title, int count) {
        // The folder row is written first so that info.id exists as the container of the items
        // added below.
        FolderInfo info = new FolderInfo();
        info.title = title;
        LauncherModel.addItemToDatabase(launcher, info, ItemInfo.CONTAINER_DESKTOP, 0, 3, 3);
        // The existing desktop rows supply real intents; the modulo 5 below needs at least five of
        // them, which start(5) is expected to provide.
        ArrayList<ItemInfo> apps = LauncherModel.queryItems(launcher, "container=?",
                new String[]{String.valueOf(ItemInfo.CONTAINER_DESKTOP)});
        for (int i = 0; i < count; i++) {
            AppInfo item = new AppInfo();
            item.intent = ((AppInfo) apps.get(i % 5)).intent;
            item.title = "item " + i;
            // Items fill 12 per folder page, 3 columns by 4 rows: i = 13 goes to page 1, cellX 1 %
            // 3 = 1, cellY 1 / 3 = 0, so 14 items give a second page holding two items and 120
            // items fill ten pages.
            LauncherModel.addItemToDatabase(launcher, item, info.id, i / 12, i % 12 % 3, i % 12 / 3);
        }
        // The rows were written behind the running launcher, so a new activity is built to load
        // and show them.
        launcher.finish();
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        idle(100);
        return info;
    }

    /**
     * Counts rows whose container is the folder's id, independent of any open Folder view.
     */
    private static ArrayList<ItemInfo> inFolder(long folderId) {
        return LauncherModel.queryItems(LauncherApp.getInstance(), "container=?", new String[]{String.valueOf(folderId)});
    }

    @Test
    public void makeOpenRenameReorderAndDragOutUntilTheFolderDissolves() throws Exception {
        // Cells (0,0), (1,0) and (2,0) of page 0 are read as apps, so start(5) is expected to put
        // icons there.
        start(5);
        CellLayout page = page(0);
        View a = page.getChildAt(0, 0);
        AppInfo appA = (AppInfo) a.getTag();
        AppInfo appB = (AppInfo) page.getChildAt(1, 0).getTag();
        AppInfo appC = (AppInfo) page.getChildAt(2, 0).getTag();

        // An icon dropped on another makes a folder in that cell; a third joins it on its icon.
        drag(page.getChildAt(1, 0), centre(a));
        FolderIcon icon = (FolderIcon) page.getChildAt(0, 0);
        FolderInfo info = (FolderInfo) icon.getTag();
        // The dropped-on cell now holds a folder icon whose database row has the folder item type.
        assertEquals(ItemInfo.ITEM_TYPE_FOLDER, row(info.id).itemType);
        drag(page.getChildAt(2, 0), centre(icon));
        assertEquals(3, inFolder(info.id).size());
        // The second app left its desktop cell when it joined the folder.
        assertNull(page.getChildAt(1, 0));

        Folder folder = open(icon);
        LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "folder-open.png");
        assertEquals(3, folder.getItemCount());

        // Renamed with the keyboard's done.
        FolderEditText name = (FolderEditText) folder.findViewById(R.id.folder_name);
        name.requestFocus();
        name.setText("Games");
        // Only the editor action is sent, so the title is expected to be saved on done, not on
        // each keystroke.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Games", row(info.id).title.toString());
        assertEquals("Games", icon.getTitleText().getText().toString());

        // The first item dragged past the third: the others move up, the order is kept.
        View first = folder.getContent().getChildAt(0, 0);
        AppInfo firstItem = (AppInfo) first.getTag();
        // Resting on the third cell lets the others move up before the drop.
        int[] target = folderCell(folder, 2, 0);
        int[] start = centre(first);
        touch(MotionEvent.ACTION_DOWN, start[0], start[1]);
        // Holding for a second turns the press into a drag before any move is made.
        idle(1000);
        // The halfway move gives the drag an intermediate position before it reaches the third
        // cell.
        touch(MotionEvent.ACTION_MOVE, (start[0] + target[0]) / 2, target[1]);
        touch(MotionEvent.ACTION_MOVE, target[0], target[1]);
        // The 400 ms rest on the target is what lets the other items shift left before the drop.
        idle(400);
        touch(MotionEvent.ACTION_UP, target[0], target[1]);
        idle(1000);
        // The same view now sits at (2,0) and its row records cellX 2 in the same container, so
        // both view and database follow the reorder.
        assertEquals(first, folder.getContent().getChildAt(2, 0));
        assertEquals(2, row(firstItem.id).cellX);
        assertEquals(info.id, row(firstItem.id).container);

        // A tap on an item launches its app.
        View second = folder.getContent().getChildAt(0, 0);
        // After the reorder, (0,0) holds what was the second item.
        int[] c = centre(second);
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        // A short tap with no pause starts the item's activity instead of a drag.
        Intent launched = shadowOf(launcher).getNextStartedActivity();
        assertEquals(((AppInfo) second.getTag()).getComponentName(), launched.getComponent());

        // Back closes the folder.
        launcher.onBackPressed();
        idle(500);
        assertNull(launcher.getOpenFolder());

        // Dragged out above the folder: it closes, and the item lands on the desktop.
        folder = open(icon);
        View out = folder.getContent().getChildAt(0, 0);
        AppInfo outItem = (AppInfo) out.getTag();
        int[] from = centre(out);
        touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
        idle(1000);
        int[] dest = cellCentre(page, 2, 0);
        // A small first move starts the drag just above the item before heading for the desktop.
        touch(MotionEvent.ACTION_MOVE, from[0], from[1] - 20);
        // Half the target cell's y is taken as a point above the folder, which is expected to
        // close it during the drag.
        touch(MotionEvent.ACTION_MOVE, dest[0], dest[1] / 2);
        idle(800);
        assertNull("the folder closes when the drag leaves it", launcher.getOpenFolder());
        touch(MotionEvent.ACTION_MOVE, dest[0], dest[1]);
        touch(MotionEvent.ACTION_UP, dest[0], dest[1]);
        idle(1000);
        assertEquals(ItemInfo.CONTAINER_DESKTOP, row(outItem.id).container);
        // Three items minus the one dragged out leaves two rows in the folder.
        assertEquals(2, inFolder(info.id).size());

        // A tap outside closes the folder too.
        folder = open(icon);
        // (2, 2) is near the top-left corner of the screen, taken here as a point outside the open
        // folder.
        touch(MotionEvent.ACTION_DOWN, 2, 2);
        touch(MotionEvent.ACTION_UP, 2, 2);
        idle(500);
        assertNull(launcher.getOpenFolder());

        // With one item left the folder turns back into it.
        folder = open(icon);
        out = folder.getContent().getChildAt(0, 0);
        from = centre(out);
        // The last item goes to cell (1,0), which the second app left when the folder was made.
        dest = cellCentre(page, 1, 0);
        touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
        idle(1000);
        touch(MotionEvent.ACTION_MOVE, from[0], from[1] - 20);
        touch(MotionEvent.ACTION_MOVE, dest[0], dest[1] / 2);
        idle(800);
        touch(MotionEvent.ACTION_MOVE, dest[0], dest[1]);
        touch(MotionEvent.ACTION_UP, dest[0], dest[1]);
        idle(1000);
        // Dragging out the second-to-last item deletes the folder row itself, leaving one item.
        assertTrue(LauncherModel.queryItems(LauncherApp.getInstance(), "_id=?",
                new String[]{String.valueOf(info.id)}).isEmpty());
        View last = page.getChildAt(0, 0);
        // The remaining item replaces the folder icon at (0,0) as a plain app icon.
        assertTrue(last instanceof BubbleTextView);
        assertEquals(ItemInfo.CONTAINER_DESKTOP, row(((ItemInfo) last.getTag()).id).container);
        assertEquals(0, inFolder(info.id).size());
        // All three apps that went through the folder end up back in the desktop container.
        for (AppInfo app : new AppInfo[]{appA, appB, appC}) {
            assertEquals(ItemInfo.CONTAINER_DESKTOP, row(app.id).container);
        }
    }

    @Test
    public void aFolderOfFourteenHasTwoPagesAndALongPressOpensThePopup() throws Exception {
        start(5);
        FolderInfo info = folderOf("Many", 14);

        // folderOf placed the folder at (3, 3) of page 0.
        Folder folder = open((FolderIcon) page(0).getChildAt(3, 3));
        assertEquals(14, folder.getItemCount());
        // 14 items need two content pages, and the indicator's maximum matches the page count.
        assertEquals(2, folder.mContentList.size());
        assertEquals(2, folder.mPageIndicator.getMax());
        folder.switchToPage(1);
        idle(500);
        assertEquals(1, folder.mPageIndicator.getCurrentPos());
        assertEquals(folder.mContentList.get(1), folder.getContent());
        // Page 1 holds 14 - 12 = 2 items.
        assertEquals(2, folder.getContent().getShortcutsAndWidgets().getChildCount());
        LauncherStartTest.saveScreen(launcher.getWindow().getDecorView(), "folder-page2.png");

        // A long press let go where it began opens the item's popup; its button uninstalls.
        View item = folder.getContent().getChildAt(0, 0);
        String pkg = ((AppInfo) item.getTag()).getComponentName().getPackageName();
        int[] c = centre(item);
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        // The long press is released at its starting point, so no drag move happens and the popup
        // opens instead.
        idle(1000);
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        idle(300);
        FolderPopupDialog popup = (FolderPopupDialog) ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        LauncherStartTest.saveScreen(popup.getWindow().getDecorView(), "folder-popup.png");
        // The popup's OK button starts a delete intent for the item's package, and its data
        // carries that package name.
        popup.findViewById(R.id.btn_ok).performClick();
        Intent uninstall = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(pkg, uninstall.getData().getSchemeSpecificPart());
        // Nothing is removed until the uninstall actually happens, so the folder still holds all
        // 14 items.
        assertEquals(14, folder.getItemCount());
    }

    @Test
    public void aFolderWithItsTenPagesFullTakesNoMoreItems() throws Exception {
        start(5);
        // 120 items fill all ten folder pages at 12 each.
        FolderInfo info = folderOf("Full", 120);

        // Dropped on the full folder, the icon stays on the desktop.
        View a = page(0).getChildAt(0, 0);
        // The icon at (0,0) is dropped on the folder icon at (3, 3).
        drag(a, centre(page(0).getChildAt(3, 3)));
        assertEquals(ItemInfo.CONTAINER_DESKTOP, row(((ItemInfo) a.getTag()).id).container);
        // The drop is refused, so both the icon's row and the folder's count stay unchanged.
        assertEquals(120, inFolder(info.id).size());
    }

    @Test
    public void aLongPressOnTheClockOrTheSearchBarOpensItsStylePicker() throws Exception {
        // Clears three static fields of AggWidgetsManager so that no widget state from an earlier
        // test leaks into this one.
        for (String name : new String[]{"instance", "widgetTypes", "lastWidget"}) {
            java.lang.reflect.Field field = com.valsavik.launcher.aggwidget.AggWidgetsManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        start(1);
        // Widget types 1018 and 1019 are added by number and later found again by the same number.
        LauncherApp.getInstance().getModel().addWidget(launcher, 1018);
        LauncherApp.getInstance().getModel().addWidget(launcher, 1019);
        idle(100);
        String[] pickers = {SettingCustomClockStyleActivity.class.getName(), SettingCustomSerachStyleActivity.class.getName()};
        // type - 1018 indexes pickers, so 1018 expects the clock style activity and 1019 the
        // search style activity.
        for (int type = 1018; type <= 1019; type++) {
            int[] c = centre(WidgetsTest.widgetView(launcher, type));
            touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
            idle(1000);
            touch(MotionEvent.ACTION_UP, c[0], c[1]);
            idle(300);
            assertEquals(pickers[type - 1018], shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
