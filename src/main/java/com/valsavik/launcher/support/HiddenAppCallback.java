/*
 * Runnable posted by HiddenAppManager.registerCallback that deletes the pending newly hidden
 * items, restores the pending unhidden ones, empties both lists and clears the flag so another
 * callback can be posted.
 */
package com.valsavik.launcher.support;

import com.valsavik.launcher.utils.AppLog;

final class HiddenAppCallback implements Runnable {
    final HiddenAppManager manager;

    HiddenAppCallback(HiddenAppManager m) {
        this.manager = m;
    }

    @Override
    public void run() {
        AppLog.info(HiddenAppManager.logTag, "[dev][addCallBackWithHiddenApp] 执行隐藏应用相关操作回调");
        HiddenAppManager.deleteItems(manager.getNewHiddenItems());
        HiddenAppManager.restoreItems(manager.getCancelledHiddenItems());
        manager.clearNewHiddenItems();
        manager.clearCancelledHiddenItems();
        manager.callbackRegistered = false;
    }
}
