package com.valsavik.launcher.apptype;

/**
 * The roles a default app can fill. The role name is what the appType table stores and what
 * the workspace xml's appType attribute names.
 */
public enum AppType {
    PHONE("phone"),
    CONTACTS("contacts"),
    BROWSER("browser"),
    MMS("mms"),
    CLOCK("clock"),
    CALENDAR("calendar"),
    GALLERY("gallery"),
    EMAIL("email"),
    DOWNLOADS("downloads"),
    CALCULATOR("calculator"),
    SETTING("setting"),
    CAMERA("camera"),
    MARKET("market"),
    UPDATER("updater"),
    MUSIC("music"),
    RECORD("record"),
    MAPS("maps");

    /**
     * These strings are stored in the appType table and matched against the workspace xml.
     * Changing one stops existing rows from matching.
     */
    private final String type;

    AppType(String type) {
        this.type = type;
    }

    /** The role name looked up in the appType table. */
    public String getType() {
        return type;
    }

    /** The role name written to the appType table; the same constant as getType(). */
    public String getCategory() {
        // Returns the same string as getType, so reading and writing the table use one name.
        return type;
    }
}
