package com.valsavik.launcher;

/**
 * Array resource IDs, type byte 0x0d. Fields are sorted by name, not by entry index, so the
 * numbers do not rise down the file.
 */
public final class R$array {
	public static final int agg_widget_week = 0x7f0d0002;
	/**
	 * App list sort option.
	 */
	public static final int app_game_sort = 0x7f0d000d;
	/**
	 * App list sort option.
	 */
	public static final int app_life_sort = 0x7f0d000c;
	/**
	 * App list sort option.
	 */
	public static final int app_news_sort = 0x7f0d000f;
	/**
	 * App list sort option.
	 */
	public static final int app_social_sort = 0x7f0d000e;
	/**
	 * App list sort option.
	 */
	public static final int app_theme_sort = 0x7f0d0010;
	/**
	 * App list sort option.
	 */
	public static final int app_tool_sort = 0x7f0d000a;
	/**
	 * App list sort option.
	 */
	public static final int app_video_sort = 0x7f0d000b;
	/**
	 * Names of folder.
	 */
	public static final int folder_title = 0x7f0d0009;
	public static final int hotset_title_browser = 0x7f0d0006;
	public static final int hotset_title_contacts = 0x7f0d0007;
	public static final int hotset_title_mss = 0x7f0d0005;
	public static final int hotset_title_phone = 0x7f0d0008;
	public static final int pet_animal_level_name = 0x7f0d0004;
	public static final int pet_menu_content = 0x7f0d0003;
        /**
         * Local wallpaper titles.
         */
        public static final int wallpaper_local_titles = 0x7f0d0001;
	/**
	 * Online wallpaper titles.
	 */
	public static final int wallpaper_online_titles = 0x7f0d0000;
	/**
	 * list of No Support Uninstall package
	 */
	public static final int no_support_uninstall_app = 0x7f0d0011;
	/**
	 * This holds the highest entry index here, 0x0012, which is 18. That means this type has 19
	 * entries, indexed 0 through 18.
	 */
	public static final int wallpapers = 0x7f0d0012;
}
