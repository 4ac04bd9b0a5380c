package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;

import com.valsavik.launcher.utils.CustomizeSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The rules the desktop's model rests on: the first-start layout follows the grid size, and a
 * move is kept in the database.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherModelTest {

    /**
     * Counts only desktop items on the given screen, so dock items never add to either page's
     * total.
     */
    private static int countOnScreen(ArrayList<ItemInfo> items, int screen) {
        int n = 0;
        for (ItemInfo item : items) {
            n += item.container == ItemInfo.CONTAINER_DESKTOP && item.screen == screen ? 1 : 0;
        }
        return n;
    }

    @Test
    public void firstStartFillsPagesByTheChosenGrid() {
        LauncherStartTest.installApps(LauncherStartTest.apps(20));
        // The assertions below expect this grid model to give 4 x 4 pages.
        CustomizeSettings.setRowColumnModel(0);
        ArrayList<ItemInfo> items = new LauncherModel().loadWorkspace(LauncherApp.getInstance());
        // the clock, the menu tile and the search bar take 7 of the first page's 16 cells
        assertEquals(3 + 9, countOnScreen(items, 0));
        // Of the 20 apps, 9 fill the first page and the remaining 20 - 9 = 11 go to the second.
        assertEquals(11, countOnScreen(items, 1));
        // Every loaded item, on any page or in the dock, must fall inside the 4 x 4 grid.
        for (ItemInfo item : items) {
            assertEquals(true, item.cellX < 4 && item.cellY < 4);
        }
    }

    @Test
    public void aMoveIsKeptAndTheFirstStartRunsOnce() {
        LauncherStartTest.installApps(LauncherStartTest.apps(3));
        LauncherModel model = new LauncherModel();
        ArrayList<ItemInfo> items = model.loadWorkspace(LauncherApp.getInstance());
        // an app: the widgets of the first row come first
        ItemInfo item = items.get(items.size() - 1);
        // The arguments after the container are screen 0, cellX 2 and cellY 0, the same order the
        // touch tests use.
        LauncherModel.moveItem(LauncherApp.getInstance(), item, ItemInfo.CONTAINER_HOTSEAT, 0, 2, 0);

        // If the first-start layout ran again on the second load, this new app would make the list
        // longer than the first one.
        LauncherStartTest.installApps("com.example.later");
        ArrayList<ItemInfo> again = model.loadWorkspace(LauncherApp.getInstance());
        assertEquals(items.size(), again.size());
        for (ItemInfo loaded : again) {
            // Matches by database id, because the loaded objects are new instances.
            if (loaded.id == item.id) {
                assertEquals(ItemInfo.CONTAINER_HOTSEAT, loaded.container);
                assertEquals(2, loaded.cellX);
                return;
            }
        }
        // Reached only when no loaded row carries the moved item's id.
        throw new AssertionError("moved item not found");
    }
}
