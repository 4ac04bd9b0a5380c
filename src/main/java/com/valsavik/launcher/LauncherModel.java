/*
 * Keeps the launcher's items as rows of the favorites table behind LauncherProvider, and turns
 * them into ItemInfo objects and back. On a first start, loadWorkspace clears the table and fills
 * it from the dock xml, then the grid's workspace xml, then each other launchable app in the next
 * free cells; later starts only read the rows back. Placement uses per-page boolean grids indexed
 * [column][row], which screenCells grows page by page; findFreeCell scans them in reading order
 * and marks the cells it hands out. Moving, hiding, restoring and package changes write rows
 * through the content resolver, and several then have the running Launcher bind its items again.
 */
package com.valsavik.launcher;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Xml;

import com.valsavik.launcher.aggwidget.AggWidgetsManager;
import com.valsavik.launcher.apptype.AppEntry;
import com.valsavik.launcher.apptype.AppTypeDao;
import com.valsavik.launcher.apptype.DefaultAppResolver;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.DefaultThemeUnzipper;
import com.valsavik.launcher.utils.PrefsUtils;

import org.xmlpull.v1.XmlPullParser;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The desktop's items: filled on first start from the default workspace xml and the installed
 * apps, then read back from the favorites table, where each change is saved.
 */
public class LauncherModel {
    private static final String TAG = "LauncherModel";
    /** True until the default desktop is laid out; "restore launcher" sets it again. */
    private static final String KEY_FIRST_LAUNCHER = "is_first_launcher";

    /**
     * Loads the desktop's and the dock's items that are not hidden, with each folder's contents.
     */
    public ArrayList<ItemInfo> loadWorkspace(Context context) {
        // The preference defaults to a resource flag, so a build chooses whether its first load
        // lays out the default desktop. The flag is cleared last, so a start that stops before
        // that point lays out the default desktop again next time.
        if (PrefsUtils.getBoolean(KEY_FIRST_LAUNCHER, context.getResources().getBoolean(R.bool.is_first_launcher_app))) {
            DefaultAppResolver.collectDefaultApps(context);
            DefaultThemeUnzipper.unzipDefaultTheme();
            // A null selection deletes every row, hidden ones and folder members included, before
            // the defaults go in.
            context.getContentResolver().delete(LauncherProvider.FAVORITES_URI, null, null);
            loadDefaultFavorites(context);
            PrefsUtils.putBoolean(KEY_FIRST_LAUNCHER, false);
        }
        // queryItems sorts by container, screen, cellY, cellX, so when two items claim one cell
        // the one read first keeps it and the later one goes to noRoom.
        ArrayList<ItemInfo> items = queryItems(context, "hidden=0", null);
        ArrayList<ItemInfo> result = new ArrayList<ItemInfo>();
        DeviceProfile profile = LauncharConfig.getInstance().getProfile();
        List<boolean[][]> occupied = new ArrayList<boolean[][]>();
        // The dock is one row of numColumns cells; desktop pages are added to occupied on demand.
        boolean[][] dock = new boolean[profile.numColumns][1];
        ArrayList<ItemInfo> noRoom = new ArrayList<ItemInfo>();
        for (ItemInfo item : items) {
            // Folder members take no cell here; the last loop attaches them to their folders.
            if (item.container == ItemInfo.CONTAINER_DESKTOP || item.container == ItemInfo.CONTAINER_HOTSEAT) {
                result.add(item);
                // False when a cell is already taken or lies outside the current grid, e.g. an
                // item at cellX 4 after the grid became 4 columns wide. A dock item with no room
                // also ends up on the desktop below.
                if (!markCells(item, occupied, dock, profile)) {
                    noRoom.add(item);
                }
            }
        }
        // an item that a smaller grid has no room for takes the next free cell of the desktop
        for (ItemInfo item : noRoom) {
            // A widget's span is reset to the size its type needs before the search, so the stored
            // size is not what is searched for.
            if (AggWidgetsManager.isWidgetType(item.itemType)) {
                int[] span = AggWidgetsManager.getSpanSizeForType(item.itemType);
                item.spanX = span[0];
                item.spanY = span[1];
            }
            // findFreeCell marks the cells it returns, so two items from noRoom never get the same
            // place.
            int[] cell = findFreeCell(occupied, profile, item.spanX, item.spanY);
            // moveItem writes the new place to the row and to this object, which is already in
            // result, so the returned list shows the new place.
            moveItem(context, item, ItemInfo.CONTAINER_DESKTOP, cell[0], cell[1], cell[2]);
        }
        for (ItemInfo item : items) {
            // A container of zero or more is read as a folder row's id; the item is added to each
            // folder in result with that id.
            if (item.container >= 0) {
                for (ItemInfo folder : result) {
                    if (folder instanceof FolderInfo && folder.id == item.container) {
                        ((FolderInfo) folder).contents.add((AppInfo) item);
                    }
                }
            }
        }
        return result;
    }

    /** The xml of the default desktop for the grid chosen now. */
    static int getDefaultWorkspaceXml() {
        // The column count picks the layout: 4 gives the 4x4 file, 5 the 5x5 file, and any other
        // count the 5x6 file.
        switch (LauncharConfig.getInstance().getProfile().numColumns) {
            case 4:
                return R.xml.default_workspace_4x4;
            case 5:
                return R.xml.default_workspace_5x5;
            default:
                return R.xml.default_workspace_5x6;
        }
    }

    private void loadDefaultFavorites(Context context) {
        // Flattened component names already laid out; because this set is shared by both xml files
        // and the scan of installed apps, each app is added at most once.
        HashSet<String> placed = new HashSet<String>();
        DeviceProfile profile = LauncharConfig.getInstance().getProfile();
        List<boolean[][]> occupied = new ArrayList<boolean[][]>();
        // The dock goes first and gets no occupied list, so its cells are not tracked, but its
        // apps enter placed and are skipped on the desktop.
        loadFavoritesXml(context, R.xml.agg_phone_hotseat, ItemInfo.CONTAINER_HOTSEAT, placed, null, profile);
        loadFavoritesXml(context, getDefaultWorkspaceXml(), ItemInfo.CONTAINER_DESKTOP, placed, occupied, profile);

        Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        // Every activity that answers MAIN with LAUNCHER; the launcher's own package is left out
        // below.
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(main, 0);
        for (ResolveInfo app : apps) {
            ComponentName component = new ComponentName(app.activityInfo.packageName, app.activityInfo.name);
            if (placed.contains(component.flattenToString())
                    || component.getPackageName().equals(context.getPackageName())) {
                continue;
            }
            AppInfo info = createAppInfo(component, app.loadLabel(context.getPackageManager()));
            // occupied already holds the cells the workspace xml took, so the apps follow them;
            // e.g. with page 0 of a 4x4 grid full, the first app gets {1, 0, 0}.
            int[] cell = findFreeCell(occupied, profile, 1, 1);
            addItemToDatabase(context, info, ItemInfo.CONTAINER_DESKTOP, cell[0], cell[1], cell[2]);
            placed.add(component.flattenToString());
        }
    }

    private void loadFavoritesXml(Context context, int xml, long container, HashSet<String> placed,
            List<boolean[][]> occupied, DeviceProfile profile) {
        // The parser is closed in the finally block whether reading ends normally or by an
        // exception.
        XmlResourceParser parser = context.getResources().getXml(xml);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Only <favorite> start tags are read; every other event is skipped.
                if (type != XmlPullParser.START_TAG || !"favorite".equals(parser.getName())) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FavoriteAttrs);
                String appType = a.getString(R.styleable.Favorite_appType);
                String packageName = a.getString(R.styleable.Favorite_packageName);
                String className = a.getString(R.styleable.Favorite_className);
                // A favorite without screen, x or y is placed at 0 for that value.
                int screen = a.getInt(R.styleable.Favorite_screen, 0);
                int x = a.getInt(R.styleable.Favorite_x, 0);
                int y = a.getInt(R.styleable.Favorite_y, 0);
                String uri = a.getString(R.styleable.Favorite_uri);
                a.recycle();
                // A uri attribute makes the entry a widget: its key is stored as the intent and
                // its span comes from the key. Its cells are marked but not checked against the
                // grid or against placed.
                if (uri != null) {
                    // a desktop widget, named by its key
                    AppInfo widget = new AppInfo();
                    widget.itemType = AggWidgetsManager.getTypeByKey(uri);
                    widget.intent = Intent.parseUri(uri, 0);
                    int[] span = AggWidgetsManager.getSpanSizeByKey(uri);
                    widget.spanX = span[0];
                    widget.spanY = span[1];
                    addItemToDatabase(context, widget, container, screen, x, y);
                    markCells(screenCells(occupied, screen, profile), x, y, span[0], span[1]);
                    continue;
                }
                // An appType replaces the package and class with those of the entry AppTypeDao
                // finds; with no entry the favorite is dropped.
                if (appType != null) {
                    AppEntry entry = AppTypeDao.findByAppType(context, appType);
                    if (entry == null) {
                        continue;
                    }
                    packageName = entry.packageName;
                    className = entry.activityName;
                }
                if (packageName == null || className == null) {
                    continue;
                }
                ComponentName component = new ComponentName(packageName, className);
                Intent launch = new Intent(Intent.ACTION_MAIN).setComponent(component);
                List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
                // Dropped when the component does not resolve on this device, is placed already,
                // or lies outside the grid, e.g. x 4 on a 4-column grid.
                if (found.isEmpty() || placed.contains(component.flattenToString())
                        || x >= profile.numColumns || y >= profile.numRows) {
                    continue;
                }
                // The title is the label of the first matching activity.
                AppInfo info = createAppInfo(component, found.get(0).loadLabel(context.getPackageManager()));
                addItemToDatabase(context, info, container, screen, x, y);
                placed.add(component.flattenToString());
                // Only desktop cells are tracked; the dock call passes null.
                if (occupied != null) {
                    screenCells(occupied, screen, profile)[x][y] = true;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a bad uri, ends the reading of this file; rows inserted
            // before it stay in the table.
            AppLog.error(TAG, "loadFavoritesXml", e);
        } finally {
            parser.close();
        }
    }

    /** The page's cells, taken or not; pages up to it are added as needed. */
    private static boolean[][] screenCells(List<boolean[][]> occupied, int screen, DeviceProfile profile) {
        // E.g. screen 2 with an empty list adds three grids, pages 0 to 2, all free.
        while (occupied.size() <= screen) {
            occupied.add(new boolean[profile.numColumns][profile.numRows]);
        }
        return occupied.get(screen);
    }

    /** The desktop's cells that its rows take, page by page. */
    private static List<boolean[][]> desktopCells(Context context, DeviceProfile profile) {
        List<boolean[][]> occupied = new ArrayList<boolean[][]>();
        // There is no hidden filter here, so hidden desktop rows keep their cells taken too.
        for (ItemInfo item : queryItems(context, "container=?", new String[]{String.valueOf(ItemInfo.CONTAINER_DESKTOP)})) {
            markCells(screenCells(occupied, item.screen, profile), item.cellX, item.cellY, item.spanX, item.spanY);
        }
        return occupied;
    }

    /** The first free spanX x spanY area, page by page in reading order; its cells become taken. */
    private static int[] findFreeCell(List<boolean[][]> occupied, DeviceProfile profile, int spanX, int spanY) {
        // Pages are tried from 0; when every existing page is full, screenCells appends an empty
        // one, so the result can be one page past the last.
        for (int screen = 0; ; screen++) {
            boolean[][] cells = screenCells(occupied, screen, profile);
            // Rows top to bottom, columns left to right, with bounds that keep the span inside the
            // grid. On an empty 4x4 page, a 2x2 gets {0, 0, 0}, and the next 2x2 gets {0, 2, 0}.
            for (int y = 0; y + spanY <= profile.numRows; y++) {
                for (int x = 0; x + spanX <= profile.numColumns; x++) {
                    if (!isTaken(cells, x, y, spanX, spanY)) {
                        markCells(cells, x, y, spanX, spanY);
                        return new int[]{screen, x, y};
                    }
                }
            }
        }
    }

    private static boolean isTaken(boolean[][] cells, int cellX, int cellY, int spanX, int spanY) {
        // Cells past the array's edge are ignored here and in the markCells below, not counted as
        // taken.
        for (int x = cellX; x < cellX + spanX && x < cells.length; x++) {
            for (int y = cellY; y < cellY + spanY && y < cells[x].length; y++) {
                if (cells[x][y]) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void markCells(boolean[][] cells, int cellX, int cellY, int spanX, int spanY) {
        for (int x = cellX; x < cellX + spanX && x < cells.length; x++) {
            for (int y = cellY; y < cellY + spanY && y < cells[x].length; y++) {
                cells[x][y] = true;
            }
        }
    }

    private static AppInfo createAppInfo(ComponentName component, CharSequence title) {
        AppInfo info = new AppInfo();
        // NEW_TASK lets the app start from a non-activity context; RESET_TASK_IF_NEEDED brings its
        // task up as the app's own start would.
        info.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        info.title = title;
        return info;
    }

    static ArrayList<ItemInfo> queryItems(Context context, String selection, String[] selectionArgs) {
        ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
        // A null selection reads every row; a null cursor gives an empty list.
        Cursor c = context.getContentResolver().query(LauncherProvider.FAVORITES_URI, null, selection,
                selectionArgs, "container, screen, cellY, cellX");
        if (c == null) {
            return items;
        }
        try {
            while (c.moveToNext()) {
                int itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
                ItemInfo item;
                // Folder rows get no intent; any other type, widgets included, becomes an AppInfo.
                if (itemType == ItemInfo.ITEM_TYPE_FOLDER) {
                    item = new FolderInfo();
                } else {
                    AppInfo app = new AppInfo();
                    String intent = c.getString(c.getColumnIndexOrThrow("intent"));
                    if (intent != null) {
                        try {
                            // A bad stored uri is logged and the item is kept with a null intent.
                            app.intent = Intent.parseUri(intent, 0);
                        } catch (URISyntaxException e) {
                            AppLog.error(TAG, "bad intent " + intent, e);
                        }
                    }
                    item = app;
                }
                // Columns are looked up by name, so a missing column throws
                // IllegalArgumentException.
                item.id = c.getLong(c.getColumnIndexOrThrow("_id"));
                item.itemType = itemType;
                item.title = c.getString(c.getColumnIndexOrThrow("title"));
                item.container = c.getLong(c.getColumnIndexOrThrow("container"));
                item.screen = c.getInt(c.getColumnIndexOrThrow("screen"));
                item.cellX = c.getInt(c.getColumnIndexOrThrow("cellX"));
                item.cellY = c.getInt(c.getColumnIndexOrThrow("cellY"));
                item.spanX = c.getInt(c.getColumnIndexOrThrow("spanX"));
                item.spanY = c.getInt(c.getColumnIndexOrThrow("spanY"));
                item.hidden = c.getInt(c.getColumnIndexOrThrow("hidden")) != 0;
                items.add(item);
            }
        } finally {
            c.close();
        }
        return items;
    }

    /**
     * The values hold no _id and no icon, so an update keeps both as stored; a null intent is left
     * out and the stored one stays.
     */
    private static ContentValues toValues(ItemInfo item) {
        ContentValues values = new ContentValues();
        values.put("title", item.title != null ? item.title.toString() : null);
        if (item instanceof AppInfo && ((AppInfo) item).intent != null) {
            values.put("intent", ((AppInfo) item).intent.toUri(0));
        }
        values.put("container", item.container);
        values.put("screen", item.screen);
        values.put("cellX", item.cellX);
        values.put("cellY", item.cellY);
        values.put("spanX", item.spanX);
        values.put("spanY", item.spanY);
        values.put("itemType", item.itemType);
        values.put("hidden", item.hidden ? 1 : 0);
        return values;
    }

    private static Uri itemUri(ItemInfo item) {
        return ContentUris.withAppendedId(LauncherProvider.FAVORITES_URI, item.id);
    }

    private static void update(Context context, ItemInfo item) {
        context.getContentResolver().update(LauncherProvider.FAVORITES_URI, toValues(item), "_id=?",
                new String[]{String.valueOf(item.id)});
    }

    /** Adds the item at the given place and gives it its new id. */
    public static void addItemToDatabase(Context context, ItemInfo item, long container, int screen, int cellX, int cellY) {
        // The place is set on the object first so toValues writes it into the new row.
        item.container = container;
        item.screen = screen;
        item.cellX = cellX;
        item.cellY = cellY;
        Uri uri = context.getContentResolver().insert(LauncherProvider.FAVORITES_URI, toValues(item));
        // When the insert returns no uri, the item keeps the id it had.
        if (uri != null) {
            item.id = ContentUris.parseId(uri);
        }
    }

    /** Moves a saved item; an item not saved yet is added. */
    public static void moveItem(Context context, ItemInfo item, long container, int screen, int cellX, int cellY) {
        // An id below zero means the item has no row yet.
        if (item.id < 0) {
            addItemToDatabase(context, item, container, screen, cellX, cellY);
            return;
        }
        item.container = container;
        item.screen = screen;
        item.cellX = cellX;
        item.cellY = cellY;
        update(context, item);
    }

    public static void updateItemLocation(Context context, ItemInfo item, long container, int screen, int cellX, int cellY) {
        moveItem(context, item, container, screen, cellX, cellY);
    }

    public static void updateItemsInDatabase(Context context, ArrayList<ItemInfo> items, long container, int screen) {
        for (ItemInfo item : items) {
            // Each item keeps its own cell; only its container and screen change.
            moveItem(context, item, container, screen, item.cellX, item.cellY);
        }
    }

    public static void saveItem(Context context, ItemInfo item) {
        if (item.id < 0) {
            addItemToDatabase(context, item, item.container, item.screen, item.cellX, item.cellY);
        } else {
            update(context, item);
        }
    }

    public static void updateFolder(Context context, FolderInfo folder) {
        saveItem(context, folder);
    }

    /** Removes the item's row. */
    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        // Only the row goes; unlike removeItem, the desktop is not bound again.
        context.getContentResolver().delete(LauncherProvider.FAVORITES_URI, "_id=?",
                new String[]{String.valueOf(item.id)});
    }

    /** The background saved in the row of a widget of this type, or null. */
    public static Bitmap getWidgetBackgroundIcon(int type) {
        ContentResolver cr = LauncherApp.getInstance().getContentResolver();
        // With no sort order, the row used when several share the type is the one the provider
        // returns first.
        Cursor c = cr.query(LauncherProvider.FAVORITES_URI, new String[]{"icon"}, "itemType=?",
                new String[]{String.valueOf(type)}, null);
        if (c == null) {
            return null;
        }
        try {
            // A null icon gives null, and decodeByteArray also gives null for bytes that are not
            // an image.
            if (c.moveToFirst() && !c.isNull(0)) {
                byte[] data = c.getBlob(0);
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
            return null;
        } finally {
            c.close();
        }
    }

    // Hidden apps: a hidden item keeps its row, marked hidden, and leaves the desktop until restored.

    /** The hidden apps. */
    public ArrayList<AppInfo> loadHiddenItems(Context context) {
        return loadApps(context, "hidden=1");
    }

    /** The apps on the desktop, in the dock and in folders that are not hidden. */
    public ArrayList<AppInfo> loadLauncherItems(Context context) {
        return loadApps(context, "hidden=0");
    }

    /**
     * The selection is joined with AND, so it must be one plain condition without its own
     * arguments.
     */
    private static ArrayList<AppInfo> loadApps(Context context, String selection) {
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        for (ItemInfo item : queryItems(context, selection + " AND itemType=?",
                new String[]{String.valueOf(ItemInfo.ITEM_TYPE_APPLICATION)})) {
            // The cast holds because queryItems makes an AppInfo for every row that is not a
            // folder.
            apps.add((AppInfo) item);
        }
        return apps;
    }

    public void deleteItem(ItemInfo item) {
        ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
        items.add(item);
        deleteItems(items);
    }

    /** Takes the items off the desktop as hidden ones. */
    public void deleteItems(ArrayList<ItemInfo> items) {
        Context context = LauncherApp.getInstance();
        for (ItemInfo item : items) {
            // Only the hidden column is written, so the row keeps its place for restoreItems.
            setHidden(context, item, true);
        }
        // The desktop is bound once, after all the rows are written.
        rebindLauncher();
    }

    /**
     * Puts the hidden items back where they were; one whose place has been taken since goes to the
     * first free cell of the desktop.
     */
    public void restoreItems(ArrayList<AppInfo> items) {
        Context context = LauncherApp.getInstance();
        DeviceProfile profile = LauncharConfig.getInstance().getProfile();
        List<boolean[][]> occupied = new ArrayList<boolean[][]>();
        boolean[][] dock = new boolean[profile.numColumns][1];
        // Shown items are marked first, so a restored item keeps its old place only if nothing
        // shown took it meanwhile.
        for (ItemInfo shown : queryItems(context, "hidden=0", null)) {
            markCells(shown, occupied, dock, profile);
        }
        for (AppInfo item : items) {
            // Restored items mark their own cells too: of two with the same old place, the first
            // keeps it and the second moves. Folder members always keep their folder.
            if (!markCells(item, occupied, dock, profile)) {
                // The new place is always one cell and always on the desktop, even for a wider
                // item or one from the dock.
                int[] cell = findFreeCell(occupied, profile, 1, 1);
                item.container = ItemInfo.CONTAINER_DESKTOP;
                item.screen = cell[0];
                item.cellX = cell[1];
                item.cellY = cell[2];
                // The new place is written while the row is still hidden; setHidden then shows it.
                update(context, item);
            }
            setHidden(context, item, false);
        }
        rebindLauncher();
    }

    /** Marks the item's cells taken; false when one of them already was. */
    private static boolean markCells(ItemInfo item, List<boolean[][]> occupied, boolean[][] dock, DeviceProfile profile) {
        boolean[][] cells;
        if (item.container == ItemInfo.CONTAINER_HOTSEAT) {
            cells = dock;
        } else if (item.container == ItemInfo.CONTAINER_DESKTOP) {
            cells = screenCells(occupied, item.screen, profile);
        } else {
            // Items inside a folder take no grid cells, so they are reported free.
            return true;
        }
        boolean free = true;
        for (int x = item.cellX; x < item.cellX + item.spanX; x++) {
            for (int y = item.cellY; y < item.cellY + item.spanY; y++) {
                // Cells outside the grid count as taken; the cells inside it are still marked even
                // when the result is false.
                if (x >= cells.length || y >= cells[x].length || cells[x][y]) {
                    free = false;
                } else {
                    cells[x][y] = true;
                }
            }
        }
        return free;
    }

    private static void setHidden(Context context, ItemInfo item, boolean hidden) {
        // Both the object and its row get the new flag.
        item.hidden = hidden;
        ContentValues values = new ContentValues();
        values.put("hidden", hidden ? 1 : 0);
        context.getContentResolver().update(LauncherProvider.FAVORITES_URI, values, "_id=?",
                new String[]{String.valueOf(item.id)});
    }

    /** Shows the desktop anew on the main thread, if it is up. */
    private static void rebindLauncher() {
        final Launcher launcher = LauncherApp.getInstance().launcher;
        if (launcher != null) {
            // Callers may run on the task thread, while bindItems changes views, so it is posted
            // to the main thread.
            launcher.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    launcher.bindItems();
                }
            });
        }
    }

    /** The icon saved in the row of this app, or null. */
    public static Bitmap getIconBitmap(Context context, ComponentName component) {
        if (component == null) {
            return null;
        }
        // Matches the component part of an intent saved with toUri(0); the trailing ";" keeps
        // pkg/.Main from matching pkg/.MainX.
        Cursor c = context.getContentResolver().query(LauncherProvider.FAVORITES_URI, new String[]{"icon"},
                "icon IS NOT NULL AND intent LIKE ?",
                new String[]{"%component=" + component.flattenToShortString() + ";%"}, null);
        if (c == null) {
            return null;
        }
        try {
            // Only the first matching row is read.
            if (c.moveToFirst()) {
                byte[] data = c.getBlob(0);
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
            return null;
        } finally {
            c.close();
        }
    }

    public Bitmap loadIcon(Context context, Intent intent) {
        // An intent without a component gives null.
        return getIconBitmap(context, intent.getComponent());
    }
    /**
     * Puts a desktop widget of the type (1018-1022) on the first desktop place its span fits,
     * a new page if none, and shows it. The row keeps the widget's key as its intent.
     */
    public void addWidget(Context context, int type) {
        AppInfo info = new AppInfo();
        info.itemType = type;
        try {
            // The key is stored as the intent; a key that does not parse is logged and nothing is
            // added.
            info.intent = Intent.parseUri(AggWidgetsManager.getKeyForType(type), 0);
        } catch (URISyntaxException e) {
            AppLog.error(TAG, "addWidget " + type, e);
            return;
        }
        int[] span = AggWidgetsManager.getSpanSizeForType(type);
        info.spanX = span[0];
        info.spanY = span[1];
        DeviceProfile profile = LauncharConfig.getInstance().getProfile();
        // desktopCells counts hidden rows as well, so a new widget never takes a hidden item's
        // saved place.
        int[] cell = findFreeCell(desktopCells(context, profile), profile, info.spanX, info.spanY);
        addItemToDatabase(context, info, ItemInfo.CONTAINER_DESKTOP, cell[0], cell[1], cell[2]);
        Launcher launcher = LauncherApp.getInstance().launcher;
        if (launcher != null) {
            // bindItems runs directly on the caller's thread here, not posted as in
            // rebindLauncher.
            launcher.bindItems();
        }
    }

    /** The package's launchable apps that have no row yet take the next free cells of the desktop. */
    public void addPackage(Context context, String packageName) {
        Intent main = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        DeviceProfile profile = LauncharConfig.getInstance().getProfile();
        // The grid is read once; findFreeCell keeps marking it, so the package's apps take
        // different cells.
        List<boolean[][]> occupied = desktopCells(context, profile);
        for (ResolveInfo app : context.getPackageManager().queryIntentActivities(main, 0)) {
            ComponentName component = new ComponentName(app.activityInfo.packageName, app.activityInfo.name);
            // A row for this component anywhere, in the dock, in a folder or hidden, means the app
            // is not added again.
            if (!queryItems(context, "intent LIKE ?", new String[]{"%component=" + component.flattenToShortString() + ";%"}).isEmpty()) {
                continue;
            }
            int[] cell = findFreeCell(occupied, profile, 1, 1);
            addItemToDatabase(context, createAppInfo(component, app.loadLabel(context.getPackageManager())),
                    ItemInfo.CONTAINER_DESKTOP, cell[0], cell[1], cell[2]);
        }
    }

    /** Deletes the rows of the package's apps: on the desktop, in the dock, in folders and hidden. */
    public void removePackage(Context context, String packageName) {
        // A null selection reads every row, hidden ones and folder members included.
        for (ItemInfo item : queryItems(context, null, null)) {
            // Folder rows are not AppInfo, so they are never deleted here.
            ComponentName component = item instanceof AppInfo ? ((AppInfo) item).getComponentName() : null;
            if (component != null && component.getPackageName().equals(packageName)) {
                deleteItemFromDatabase(context, item);
            }
        }
    }

    /** Deletes the item's row and takes it off the desktop; a desktop widget leaves the registry. */
    public void removeItem(Context context, AppInfo item) {
        context.getContentResolver().delete(LauncherProvider.FAVORITES_URI, "_id=?",
                new String[]{String.valueOf(item.id)});
        if (AggWidgetsManager.isWidgetType(item.itemType)) {
            AggWidgetsManager.removeWidget(item.itemType);
        }
        Launcher launcher = LauncherApp.getInstance().launcher;
        if (launcher != null) {
            launcher.bindItems();
        }
    }
}
