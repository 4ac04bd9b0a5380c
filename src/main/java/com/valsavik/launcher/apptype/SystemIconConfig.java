/*
 * Keeps one process-wide flag in the AppTypePreference preferences recording whether system app
 * role icons have been configured, with an in-memory copy so the preferences are read at most
 * once.
 */
package com.valsavik.launcher.apptype;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 系统应用的角色图标
 * 已配置:以AppTypePreference方式存储本地
 */
public final class SystemIconConfig {


    private static SystemIconConfig instance;
    /* 存储本地 */
    private SharedPreferences preferences;
    /**
     * Null until first read or marked; after that it mirrors the stored value.
     */
    private Boolean configured = null;

    private SystemIconConfig(Context context) {
        preferences = context.getSharedPreferences("AppTypePreference", Context.MODE_PRIVATE);
    }


    public synchronized static SystemIconConfig getInstance(Context context) {
        if (instance == null) {
            instance = new SystemIconConfig(context);
        }
        return instance;
    }

    /**
     * 存储本地标记为已配置
     */
    public final void markConfigured() {
        configured = true;
        // commit writes synchronously, so the flag is persisted before this returns.
        preferences.edit().putBoolean("has_config_system_app_icon_v22", true).commit();
    }


    public final boolean isConfigured() {
        if (configured == null) {
            configured = preferences.getBoolean("has_config_system_app_icon_v22", false);
        }
        return configured;
    }
}
