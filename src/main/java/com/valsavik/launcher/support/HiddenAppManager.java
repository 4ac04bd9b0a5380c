/*
 * Holds the launcher's hidden apps in memory plus two pending-change lists, one for apps just
 * hidden and one for cancelled hides, all matched by the intent's ComponentName. The first
 * getInstance loads hiddenItems from the LauncherModel and stores the model in a static field that
 * the static helpers use. Pending changes are applied later by registerCallback, which posts a
 * HiddenAppCallback to the app task queue; only one may be outstanding at a time.
 */
package com.valsavik.launcher.support;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.ralraro.queen.QueenApplication;
import com.valsavik.launcher.LauncherModel;
import com.valsavik.launcher.ItemInfo;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.UmengStatistics;

import java.util.ArrayList;

/**
 * 隐藏应用管理
 *
 */
public class HiddenAppManager {

    static final String logTag = HiddenAppManager.class.getSimpleName();
    private static volatile HiddenAppManager instance = null;
    /**
     * Set only by the constructor, so the static helpers below throw on null until getInstance has
     * run once.
     */
    private static LauncherModel launcherModel = null;


    /**
     * Set by registerCallback and cleared by HiddenAppCallback when it finishes, so it blocks a
     * second post while one is queued.
     */
    boolean callbackRegistered = false;

    private ArrayList<AppInfo> hiddenItems = null;
    /**
     * Pending hides and pending cancelled hides; the two add methods keep a component out of both
     * at once by cancelling a match out instead of adding it.
     */
    private ArrayList<AppInfo> newHiddenItems = null;
    private ArrayList<AppInfo> cancelledHiddenItems = null;

    private HiddenAppManager() {
        hiddenItems = new ArrayList<AppInfo>();
        newHiddenItems = new ArrayList<AppInfo>();
        cancelledHiddenItems = new ArrayList<AppInfo>();
        launcherModel = LauncherApp.getInstance().getModel();
        Context context = AppUtils.getAppContext();
        hiddenItems.clear();
        hiddenItems.addAll(launcherModel.loadHiddenItems(context));
    }

    /**
     * Double-checked locking on a volatile field.
     */
    public static HiddenAppManager getInstance() {
        if (instance == null) {
            synchronized (HiddenAppManager.class) {
                if (instance == null)
                    instance = new HiddenAppManager();
            }
        }
        return instance;
    }

    public static ArrayList<AppInfo> getLauncherItems(Context context) {
        return launcherModel.loadLauncherItems(context);
    }

    public static void deleteItem(AppInfo hiddenItem) {
        launcherModel.deleteItem(hiddenItem);
    }

    /**
     * The model takes a list of ItemInfo, so the AppInfo elements are copied into a new list of
     * that type first.
     */
    public static void deleteItems(ArrayList<AppInfo> hiddenItems) {
        ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
        list.clear();
        list.addAll(hiddenItems);
        launcherModel.deleteItems(list);
    }

    public static void restoreItems(ArrayList<AppInfo> hiddenItems) {
        launcherModel.restoreItems(hiddenItems);
    }

    /**
     * 移除隐藏的应用/或者已删除的应用
     */
    public final void removeHiddenItem(ComponentName cnp) {
        // Removes only the first match; with no match or a null component nothing changes.
        int location = indexOfHiddenItem(cnp);
        if (location != -1) {
            AppLog.info(logTag, "[dev][removeHiddenItem] 移除隐藏应用, 包名:" + cnp.getPackageName() + ",类名:" + cnp.getClassName());
            hiddenItems.remove(location);
        }
    }

    /**
     * 添加隐藏的应用
     */
    public final void addHiddenItem(AppInfo hiddenAppInfo) {
        // Items without an intent or component are ignored.
        if (hiddenAppInfo != null && hiddenAppInfo.getIntent() != null && hiddenAppInfo.getIntent().getComponent() != null) {
            int index = indexOfHiddenItem(hiddenAppInfo.getIntent().getComponent());
            // An already hidden component is replaced at the same index with the new AppInfo,
            // keeping list order and reporting no analytics event.
            if (index != -1) {
                AppLog.info(logTag, "[dev][addHiddenItem] 应用已隐藏：title=" + hiddenAppInfo.title + ", id=" + hiddenAppInfo.id);
                hiddenItems.remove(index);
                hiddenItems.add(index, hiddenAppInfo);
            } else {
                UmengStatistics.reportUmengEvent(QueenApplication.getApplication().getApplicationContext(),
                        "hide_app_long_click_and_drag_for_hide_umeng");
                AppLog.info(logTag, "[dev][addHiddenItem] 添加隐藏应用：title=" + hiddenAppInfo.title + ", id=" + hiddenAppInfo.id);
                hiddenItems.add(hiddenAppInfo);
            }
        }
    }

    public final void removeUninstalledItem(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            // Removes every entry of the package; i is stepped back after each removal so the
            // element shifted into slot i is not skipped.
            for (int i = 0; i < hiddenItems.size(); i++) {
                if (hiddenItems.get(i).getIntent() != null) {
                    ComponentName cnp = hiddenItems.get(i).getIntent().getComponent();
                    if (cnp != null && cnp.getPackageName().equals(packageName)) {
                        hiddenItems.remove(i);
                        i--;
                        AppLog.info(logTag, "[dev][removeHiddenItem] 移除已卸载隐藏应用, 包名:" + packageName);
                    }
                }
            }
        }
    }

    public final void addHiddenItems(ArrayList<AppInfo> apps) {
        if (apps == null || apps.isEmpty())
            return;

        for (AppInfo ai : apps) {
            addHiddenItem(ai);
        }
    }

    /**
     * 获取所传的隐藏应用在hiddenItems中的位置
     */
    public final int indexOfHiddenItem(ComponentName cnp) {
        if (cnp == null)
            return -1;
        for (int i = 0; i < hiddenItems.size(); i++) {
            if (hiddenItems.get(i).getIntent() != null) {
                ComponentName itemCnp = hiddenItems.get(i).getIntent().getComponent();
                if (itemCnp != null && itemCnp.equals(cnp)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the live list, so callers' changes affect this manager's state.
     */
    public final ArrayList<AppInfo> getHiddenItems() {
        return hiddenItems;
    }

    /**
     * Ids follow hiddenItems order, one per entry.
     */
    public final ArrayList<Long> getHiddenItemIds() {
        ArrayList<Long> ids = new ArrayList<Long>();
        ids.clear();

        for (AppInfo i : hiddenItems) {
            ids.add(i.id);
        }
        return ids;
    }


    /**
     * Each item must have an intent, since its component is read without a null check.
     */
    public final void removeHiddenItems(ArrayList<AppInfo> hiddens) {
        if (hiddens == null || hiddens.size() <= 0)
            return;
        for (AppInfo item : hiddens) {
            removeHiddenItem(item.getIntent().getComponent());
        }
    }


    public final ArrayList<AppInfo> getNewHiddenItems() {
        return newHiddenItems;
    }

    public final ArrayList<AppInfo> getCancelledHiddenItems() {
        return cancelledHiddenItems;
    }

    /**
     * For each app, a match in cancelledHiddenItems is removed and the app is not added, so hiding
     * then unhiding cancel out; otherwise it is added unless already pending. Example: with A
     * pending unhide, adding [A, B] leaves cancelled empty and new holding B.
     */
    public final void addNewHiddenItems(ArrayList<AppInfo> apps) {
        boolean needRemoveInCancelledList = false;
        // Components already pending are gathered once before the loop; every app and listed item
        // must have an intent with a component.
        ArrayList<ComponentName> componentNames = new ArrayList<ComponentName>();
        componentNames.clear();
        if (!newHiddenItems.isEmpty()) {
            for (AppInfo hInfo : newHiddenItems)
                componentNames.add(hInfo.getIntent().getComponent());
        }

        for (AppInfo app : apps) {
            needRemoveInCancelledList = false;
            if (!cancelledHiddenItems.isEmpty()) {
                for (int i = 0; i < cancelledHiddenItems.size(); i++) {
                    if (app.getIntent().getComponent().equals(cancelledHiddenItems.get(i).getIntent().getComponent())) {
                        AppLog.info(logTag, "[dev][addNewHiddenItems] 无效操作：title=" + app.title + ", id=" + app.id);
                        needRemoveInCancelledList = true;
                        cancelledHiddenItems.remove(i);
                        break;
                    }
                }
            }
            if (!needRemoveInCancelledList && !componentNames.contains(app.getIntent().getComponent())) {
                newHiddenItems.add(app);
                AppLog.info(logTag, "[dev][addNewHiddenItems] 新增隐藏应用：title=" + app.title + ", id=" + app.id);
            }
        }
    }

    public final void clearNewHiddenItems() {
        newHiddenItems.clear();
    }

    /**
     * Mirror of addNewHiddenItems: an app pending hide is dropped from newHiddenItems instead of
     * being queued as a cancelled hide.
     */
    public final void addCancelledHiddenItems(ArrayList<AppInfo> apps) {
        boolean needRemoveInNewList;
        ArrayList<ComponentName> componentNames = new ArrayList<ComponentName>();
        componentNames.clear();
        if (!cancelledHiddenItems.isEmpty()) {
            for (AppInfo hInfo : cancelledHiddenItems)
                componentNames.add(hInfo.getIntent().getComponent());
        }
        for (AppInfo app : apps) {
            needRemoveInNewList = false;
            if (!newHiddenItems.isEmpty()) {
                for (int i = 0; i < newHiddenItems.size(); i++) {
                    if (app.getIntent().getComponent().equals(newHiddenItems.get(i).getIntent().getComponent())) {
                        AppLog.info(logTag, "[dev][addCancledHiddenItems] 无效操作：title=" + app.title + ", id=" + app.id);
                        needRemoveInNewList = true;
                        newHiddenItems.remove(i);
                        break;
                    }
                }
            }

            if (!needRemoveInNewList && !componentNames.contains(app.getIntent().getComponent())) {
                cancelledHiddenItems.add(app);
                AppLog.info(logTag, "[dev][addCancledHiddenItems] 移除隐藏应用：title=" + app.title + ", id=" + app.id);
            }
        }
    }

    public final void clearCancelledHiddenItems() {
        cancelledHiddenItems.clear();
    }

    /**
     * 注册隐藏应用相关的回调，只有此callback运行完成后，才能添加新的回调
     */
    public final void registerCallback() {
        // Posts at most one HiddenAppCallback at a time; calls while one is queued only log, and
        // changes made before it runs are still applied because the callback reads the lists when
        // it runs.
        if (!callbackRegistered) {
            AppLog.info(logTag, "[dev][addCallBackWithHiddenApp] 添加隐藏应用回调");
            callbackRegistered = true;
            LauncherApp.getInstance().taskQueue.post(new HiddenAppCallback(this));
        } else {
            AppLog.info(logTag, "[dev][addCallBackWithHiddenApp] 隐藏应用回调被锁定，无法添加");
        }
    }


}
