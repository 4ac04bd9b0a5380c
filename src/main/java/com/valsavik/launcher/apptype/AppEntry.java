/*
 * A plain record of one launcher activity, which DefaultAppResolver fills and AppTypeDao stores as
 * a row.
 */
package com.valsavik.launcher.apptype;

public final class AppEntry {
    public String role;
    public String packageName;
    /**
     * 类名;
     */
    public String activityName;
    /**
     * 应用名称;
     */
    public String label;
    /**
     * 0：默认应用；1：其他启动项.
     */
    public int mode;
    /**
     * 分类;
     */
    public String category;

}
