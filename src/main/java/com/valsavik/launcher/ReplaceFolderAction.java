package com.valsavik.launcher;

import android.view.View;

import com.valsavik.launcher.config.ConfigStore;

/**
 * The folder is done with: its last item, if any, takes the folder's cell on the desktop, and the
 * folder leaves the desktop and the database.
 */
final class ReplaceFolderAction implements Runnable {
    final Folder folder;

    ReplaceFolderAction(Folder folder) {
        this.folder = folder;
    }

    public final void run() {
        Launcher launcher = folder.mLauncher;
        FolderInfo info = folder.getInfo();
        FolderIcon icon = folder.getmFolderIcon();
        // With the icon already detached or held outside a page, nothing is done, not even the
        // database delete.
        if (icon.getParent() == null || !(icon.getParent().getParent() instanceof CellLayout)) {
            return;
        }
        CellLayout page = (CellLayout) icon.getParent().getParent();
        page.removeView(icon);
        // Only a single remaining item takes the folder's place. With none or several, only the
        // folder goes.
        if (info.contents.size() == 1) {
            AppInfo last = info.contents.get(0);
            LauncherModel.moveItem(launcher, last, info.container, info.screen, info.cellX, info.cellY);
            View view = launcher.createItemView(last, ConfigStore.isShowIconText());
            // The item takes the folder's cell at one by one, whatever its own span was.
            page.addViewToCellLayout(view, -1, (int) last.id,
                    new CellLayout.LayoutParams(info.cellX, info.cellY, 1, 1), true);
        }
        LauncherModel.deleteItemFromDatabase(launcher, info);
    }
}
