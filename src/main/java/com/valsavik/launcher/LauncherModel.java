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
    private static final String KEY_WORKSPACE_LOADED = "workspace_loaded";

    /**
     * Loads the desktop's and the dock's items that are not hidden, with each folder's contents.
     */
    public ArrayList<ItemInfo> loadWorkspace(Context context) {
        if (!PrefsUtils.getBoolean(KEY_WORKSPACE_LOADED, false)) {
            DefaultAppResolver.collectDefaultApps(context);
            DefaultThemeUnzipper.unzipDefaultTheme();
            loadDefaultFavorites(context);
            PrefsUtils.putBoolean(KEY_WORKSPACE_LOADED, true);
        }
        ArrayList<ItemInfo> items = queryItems(context, "hidden=0", null);
        ArrayList<ItemInfo> result = new ArrayList<ItemInfo>();
        for (ItemInfo item : items) {
            if (item.container == ItemInfo.CONTAINER_DESKTOP || item.container == ItemInfo.CONTAINER_HOTSEAT) {
                result.add(item);
            }
        }
        for (ItemInfo item : items) {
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
        HashSet<String> placed = new HashSet<String>();
        DeviceProfile profile = LauncharConfig.getInstance().getProfile();
        List<boolean[][]> occupied = new ArrayList<boolean[][]>();
        loadFavoritesXml(context, R.xml.agg_phone_hotseat, ItemInfo.CONTAINER_HOTSEAT, placed, null, profile);
        loadFavoritesXml(context, getDefaultWorkspaceXml(), ItemInfo.CONTAINER_DESKTOP, placed, occupied, profile);

        Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(main, 0);
        for (ResolveInfo app : apps) {
            ComponentName component = new ComponentName(app.activityInfo.packageName, app.activityInfo.name);
            if (placed.contains(component.flattenToString())
                    || component.getPackageName().equals(context.getPackageName())) {
                continue;
            }
            AppInfo info = createAppInfo(component, app.loadLabel(context.getPackageManager()));
            int[] cell = findFreeCell(occupied, profile);
            addItemToDatabase(context, info, ItemInfo.CONTAINER_DESKTOP, cell[0], cell[1], cell[2]);
            placed.add(component.flattenToString());
        }
    }

    private void loadFavoritesXml(Context context, int xml, long container, HashSet<String> placed,
            List<boolean[][]> occupied, DeviceProfile profile) {
        XmlResourceParser parser = context.getResources().getXml(xml);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG || !"favorite".equals(parser.getName())) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FavoriteAttrs);
                String appType = a.getString(R.styleable.Favorite_appType);
                String packageName = a.getString(R.styleable.Favorite_packageName);
                String className = a.getString(R.styleable.Favorite_className);
                int screen = a.getInt(R.styleable.Favorite_screen, 0);
                int x = a.getInt(R.styleable.Favorite_x, 0);
                int y = a.getInt(R.styleable.Favorite_y, 0);
                a.recycle();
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
                if (found.isEmpty() || placed.contains(component.flattenToString())
                        || x >= profile.numColumns || y >= profile.numRows) {
                    continue;
                }
                AppInfo info = createAppInfo(component, found.get(0).loadLabel(context.getPackageManager()));
                addItemToDatabase(context, info, container, screen, x, y);
                placed.add(component.flattenToString());
                if (occupied != null) {
                    while (occupied.size() <= screen) {
                        occupied.add(new boolean[profile.numColumns][profile.numRows]);
                    }
                    occupied.get(screen)[x][y] = true;
                }
            }
        } catch (Exception e) {
            AppLog.error(TAG, "loadFavoritesXml", e);
        } finally {
            parser.close();
        }
    }

    private static int[] findFreeCell(List<boolean[][]> occupied, DeviceProfile profile) {
        for (int screen = 0; ; screen++) {
            if (occupied.size() <= screen) {
                occupied.add(new boolean[profile.numColumns][profile.numRows]);
            }
            boolean[][] cells = occupied.get(screen);
            for (int y = 0; y < profile.numRows; y++) {
                for (int x = 0; x < profile.numColumns; x++) {
                    if (!cells[x][y]) {
                        cells[x][y] = true;
                        return new int[]{screen, x, y};
                    }
                }
            }
        }
    }

    private static AppInfo createAppInfo(ComponentName component, CharSequence title) {
        AppInfo info = new AppInfo();
        info.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        info.title = title;
        return info;
    }

    static ArrayList<ItemInfo> queryItems(Context context, String selection, String[] selectionArgs) {
        ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
        Cursor c = context.getContentResolver().query(LauncherProvider.FAVORITES_URI, null, selection,
                selectionArgs, "container, screen, cellY, cellX");
        if (c == null) {
            return items;
        }
        try {
            while (c.moveToNext()) {
                int itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
                ItemInfo item;
                if (itemType == ItemInfo.ITEM_TYPE_FOLDER) {
                    item = new FolderInfo();
                } else {
                    AppInfo app = new AppInfo();
                    String intent = c.getString(c.getColumnIndexOrThrow("intent"));
                    if (intent != null) {
                        try {
                            app.intent = Intent.parseUri(intent, 0);
                        } catch (URISyntaxException e) {
                            AppLog.error(TAG, "bad intent " + intent, e);
                        }
                    }
                    item = app;
                }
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
        item.container = container;
        item.screen = screen;
        item.cellX = cellX;
        item.cellY = cellY;
        Uri uri = context.getContentResolver().insert(LauncherProvider.FAVORITES_URI, toValues(item));
        if (uri != null) {
            item.id = ContentUris.parseId(uri);
        }
    }

    /** Moves a saved item; an item not saved yet is added. */
    public static void moveItem(Context context, ItemInfo item, long container, int screen, int cellX, int cellY) {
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
        context.getContentResolver().delete(LauncherProvider.FAVORITES_URI, "_id=?",
                new String[]{String.valueOf(item.id)});
    }

    /** The background saved in the row of a widget of this type, or null. */
    public static Bitmap getWidgetBackgroundIcon(int type) {
        ContentResolver cr = LauncherApp.getInstance().getContentResolver();
        Cursor c = cr.query(LauncherProvider.FAVORITES_URI, new String[]{"icon"}, "itemType=?",
                new String[]{String.valueOf(type)}, null);
        if (c == null) {
            return null;
        }
        try {
            if (c.moveToFirst() && !c.isNull(0)) {
                byte[] data = c.getBlob(0);
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
            return null;
        } finally {
            c.close();
        }
    }
}
