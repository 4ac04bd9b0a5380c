package com.valsavik.launcher;

import android.content.ComponentName;
import android.content.Intent;

/**
 * An app shortcut on the desktop, or one of the launcher's own widgets (its itemType is the
 * widget type, 1018 to 1022).
 */
public class AppInfo extends ItemInfo {

    public Intent intent;

    public AppInfo() {
        itemType = ITEM_TYPE_APPLICATION;
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * Null when there is no intent, and also when the intent names no component.
     */
    public ComponentName getComponentName() {
        return intent != null ? intent.getComponent() : null;
    }
}
