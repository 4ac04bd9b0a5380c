package com.valsavik.launcher;

/**
 * Boolean resource IDs, type byte 0x0f. The true or false value of each one lives in the resources
 * and can differ by device configuration. Only the ID is fixed here.
 */
public final class R$bool {
	public static final int allow_rotation = 0x7f0f0003;
	public static final int center_crop = 0x7f0f0008;
        public static final int config_largeHeap = 0x7f0f0000;
        public static final int config_useDropTargetDownTransition = 0x7f0f0005;
	public static final int debug_memory_enabled = 0x7f0f0007;
	public static final int enable_backup = 0x7f0f0004;
	public static final int hotseat_transpose_layout_with_orientation = 0x7f0f0006;
	public static final int is_first_launcher_app = 0x7f0f000f;
	public static final int is_flow_wallpaper = 0x7f0f0009;
	public static final int is_hide_desktop_pet_animal_forever = 0x7f0f000e;
	public static final int is_join_left_screen = 0x7f0f0012;
	/**
	 * is_tablet at 0x01 and is_large_tablet at 0x02 are separate entries. One does not imply the
	 * other unless the resource values make it so.
	 */
	public static final int is_large_tablet = 0x7f0f0002;
	public static final int is_loop_slider_open = 0x7f0f000a;
	public static final int is_restart_desktop = 0x7f0f0011;
	public static final int is_show_desktop_pet_animal = 0x7f0f000c;
	public static final int is_show_desktop_pet_animal_nickname = 0x7f0f000d;
	public static final int is_show_favorites_title = 0x7f0f0010;
	public static final int is_show_hotseat_title = 0x7f0f000b;
	/**
	 * This holds the highest index in the type, 0x13, which is 19, so there are 20 boolean
	 * entries.
	 */
	public static final int is_show_news_plugin = 0x7f0f0013;
	public static final int is_tablet = 0x7f0f0001;
}
