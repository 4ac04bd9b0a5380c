package com.valsavik.launcher;

/**
 * Each field is an Android resource ID packed as 0xPPTTEEEE: package byte 0x7f, type byte 0x02 for
 * this drawable table, and a 16-bit entry index. Every field is a compile-time constant, so Java
 * copies its value into each class that reads it. Changing a value here without recompiling those
 * callers leaves them holding the old ID.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f020000 splits into package 0x7f, type 0x02 and entry 0x0000, so this is
     * the first drawable entry. The IDs below step up by one in name order, so the entry index
     * matches the field's position except for the two fields noted further down.
     */
    public static final int all_apps_button_icon = 0x7f020000;
    /**
     * The entry part of an ID only has to be unique within type 0x02. Two fields in this class
     * must never share a value, or a lookup by ID cannot tell their drawables apart.
     */
    public static final int angogo = 0x7f020001;
    public static final int app_hidden_active = 0x7f020002;
    public static final int app_hidden_normal = 0x7f020003;
    public static final int apps_customize_bg = 0x7f020004;
    public static final int arrow_drawer = 0x7f020005;
    public static final int back_icon_blue = 0x7f020006;
    public static final int background_tab = 0x7f020007;
    public static final int bad_net = 0x7f020008;
    public static final int baidu_search_voice = 0x7f020009;
    public static final int bg_appwidget_error = 0x7f02000a;
    public static final int bg_folder_name = 0x7f02000b;
    public static final int bg_migration_cling = 0x7f02000c;
    public static final int bg_notify = 0x7f02000d;
    public static final int bg_row_center = 0x7f02000e;
    public static final int bg_row_end = 0x7f02000f;
    public static final int bg_row_head = 0x7f020010;
    public static final int bg_slide_hint = 0x7f020011;
    public static final int bg_titlebar = 0x7f020012;
    public static final int bottom_blue_line = 0x7f020013;
    public static final int bottom_white_line = 0x7f020014;
    public static final int btn_back = 0x7f020015;
    public static final int btn_back_black_normal = 0x7f020016;
    public static final int btn_back_detail = 0x7f020017;
    public static final int btn_back_detail_normal = 0x7f020018;
    public static final int btn_back_detail_pressed = 0x7f020019;
    public static final int btn_back_pressed = 0x7f02001a;
    public static final int btn_bg_effect = 0x7f02001b;
    public static final int btn_common = 0x7f02001c;
    public static final int btn_common_disabled = 0x7f02001d;
    public static final int btn_common_normal = 0x7f02001e;
    public static final int btn_common_pressed = 0x7f02001f;
    public static final int btn_normal_bg = 0x7f020020;
    public static final int btn_press_bg = 0x7f020021;
    public static final int button_bg = 0x7f020022;
    public static final int button_bg_effect = 0x7f020023;
    public static final int button_bg_pressed = 0x7f020024;
    public static final int change_icon_normal = 0x7f020025;
    public static final int change_icon_process = 0x7f020026;
    public static final int change_stype_normol = 0x7f020027;
    public static final int change_stype_process = 0x7f020028;
    public static final int channel_glide = 0x7f020029;
    public static final int channel_glide_day_bg = 0x7f02002a;
    public static final int channel_glide_press = 0x7f02002b;
    public static final int channel_leftblock = 0x7f02002c;
    public static final int channel_new = 0x7f02002d;
    public static final int channel_rightblock = 0x7f02002e;
    public static final int chatfrom_bg = 0x7f02002f;
    public static final int chatfrom_bg_focused = 0x7f020030;
    public static final int chatfrom_bg_focused_right = 0x7f020031;
    public static final int chatfrom_bg_normal = 0x7f020032;
    public static final int chatfrom_bg_pressed = 0x7f020033;
    public static final int cling_bg = 0x7f020034;
    public static final int clock_style01_nromal = 0x7f020035;
    public static final int clock_style01_preview = 0x7f020036;
    public static final int clock_style01_process = 0x7f020037;
    public static final int clock_style02_nromal = 0x7f020038;
    public static final int clock_style02_preview = 0x7f020039;
    public static final int clock_style02_process = 0x7f02003a;
    public static final int clock_style03_nromal = 0x7f02003b;
    public static final int clock_style03_preview = 0x7f02003c;
    public static final int clock_style03_process = 0x7f02003d;
    public static final int clock_style04_nromal = 0x7f02003e;
    public static final int clock_style04_preview = 0x7f02003f;
    public static final int clock_style04_process = 0x7f020040;
    public static final int clock_style05_nromal = 0x7f020041;
    public static final int clock_style05_preview = 0x7f020042;
    public static final int clock_style05_process = 0x7f020043;
    public static final int clock_style06_nromal = 0x7f020044;
    public static final int clock_style06_preview = 0x7f020045;
    public static final int clock_style06_process = 0x7f020046;
    public static final int common_round_corner_blue_bg = 0x7f020047;
    /**
     * The loading_1 to loading_9 entries run from 0x7f0200ac to 0x7f0200b4, nine consecutive IDs.
     * Code that walks them by adding an offset to loading_1 depends on that run staying unbroken.
     */
    public static final int common_round_corner_grey_bg = 0x7f020048;
    public static final int cursor_color = 0x7f020049;
    public static final int custom_progress_bar = 0x7f02004a;
    public static final int custom_search_white_bg_style01 = 0x7f02004b;
    public static final int custom_search_white_bg_style02 = 0x7f02004c;
    public static final int custom_search_white_bg_style03 = 0x7f02004d;
    public static final int custom_search_white_bg_style04 = 0x7f02004e;
    public static final int custom_title_back_style = 0x7f02004f;
    public static final int dailog_bg_round_white = 0x7f020050;
    public static final int deafult_theme_icon = 0x7f020051;
    public static final int default_ptr_flip = 0x7f020052;
    public static final int default_ptr_rotate = 0x7f020053;
    public static final int detail_bg_titlebar = 0x7f020054;
    public static final int dialog_bocop_loading_rotate_anim_img = 0x7f020055;
    public static final int dismiss_folder_normal = 0x7f020056;
    public static final int dismiss_folder_red = 0x7f020057;
    public static final int dismiss_folder_selector = 0x7f020058;
    public static final int diy_select_icon = 0x7f020059;
    public static final int edit_close = 0x7f02005a;
    public static final int empty_data = 0x7f02005b;
    public static final int empty_news_icon = 0x7f02005c;
    public static final int favorite_delete_btn = 0x7f02005d;
    public static final int favorite_delete_btn_normal = 0x7f02005e;
    public static final int favorite_delete_btn_pressed = 0x7f02005f;
    public static final int first_item_bg_round_blue = 0x7f020060;
    public static final int focusable_view_bg = 0x7f020061;
    public static final int focused_bg = 0x7f020062;
    public static final int folder_drag_area = 0x7f020063;
    public static final int foldericon_snapshot_2_2 = 0x7f020064;
    public static final int foldericon_snapshot_3_3 = 0x7f020065;
    public static final int force_update = 0x7f020066;
    public static final int force_update_close = 0x7f020067;
    public static final int go_to = 0x7f020068;
    public static final int gridview_item_selector = 0x7f020069;
    public static final int hidden_add_img = 0x7f02006a;
    public static final int hidden_add_img_press = 0x7f02006b;
    public static final int hidden_add_selector = 0x7f02006c;
    public static final int hidden_selected = 0x7f02006d;
    public static final int hidden_unselect = 0x7f02006e;
    public static final int homeshell_page_indicator_default = 0x7f02006f;
    public static final int homeshell_page_indicator_focused = 0x7f020070;
    public static final int ic_actionbar_accept = 0x7f020071;
    public static final int ic_allapps = 0x7f020072;
    public static final int ic_allapps_pressed = 0x7f020073;
    public static final int ic_home_all_apps_holo_dark = 0x7f020074;
    public static final int ic_images = 0x7f020075;
    public static final int ic_launcher = 0x7f020076;
    public static final int ic_launcher_clear_active_holo = 0x7f020077;
    public static final int ic_launcher_clear_normal_holo = 0x7f020078;
    public static final int ic_launcher_info_active_holo = 0x7f020079;
    public static final int ic_launcher_info_normal_holo = 0x7f02007a;
    public static final int ic_launcher_market_holo = 0x7f02007b;
    public static final int ic_launcher_page_a_normal = 0x7f02007c;
    public static final int ic_launcher_page_a_selected = 0x7f02007d;
    public static final int ic_launcher_page_b_normal = 0x7f02007e;
    public static final int ic_launcher_page_b_selected = 0x7f02007f;
    public static final int ic_launcher_page_bg_normal = 0x7f020080;
    public static final int ic_launcher_page_bg_pressed = 0x7f020081;
    public static final int ic_launcher_page_c_normal = 0x7f020082;
    public static final int ic_launcher_page_c_selected = 0x7f020083;
    public static final int ic_launcher_page_d_normal = 0x7f020084;
    public static final int ic_launcher_page_d_selected = 0x7f020085;
    public static final int ic_launcher_page_e_normal = 0x7f020086;
    public static final int ic_launcher_page_e_selected = 0x7f020087;
    public static final int ic_launcher_page_f_normal = 0x7f020088;
    public static final int ic_launcher_page_f_selected = 0x7f020089;
    public static final int ic_launcher_page_g_normal = 0x7f02008a;
    public static final int ic_launcher_page_g_selected = 0x7f02008b;
    public static final int ic_launcher_page_h_normal = 0x7f02008c;
    public static final int ic_launcher_page_h_selected = 0x7f02008d;
    public static final int ic_launcher_page_line_dot_normal = 0x7f02008e;
    public static final int ic_launcher_page_line_dot_selected = 0x7f02008f;
    public static final int ic_launcher_page_news_normal = 0x7f020090;
    public static final int ic_launcher_page_news_selected = 0x7f020091;
    public static final int ic_launcher_trashcan_active_holo = 0x7f020092;
    public static final int ic_launcher_trashcan_normal_holo = 0x7f020093;
    public static final int ic_migration = 0x7f020094;
    public static final int ic_pageindicator_add = 0x7f020095;
    public static final int ic_pageindicator_current = 0x7f020096;
    public static final int ic_pageindicator_default = 0x7f020097;
    public static final int ic_setting = 0x7f020098;
    public static final int ic_setting_pressed = 0x7f020099;
    public static final int ic_wallpaper = 0x7f02009a;
    public static final int ic_wallpaper_pressed = 0x7f02009b;
    public static final int ic_widget = 0x7f02009c;
    public static final int ic_widget_pressed = 0x7f02009d;
    public static final int icon_new = 0x7f02009e;
    public static final int icon_rename_normal = 0x7f02009f;
    public static final int icon_rename_process = 0x7f0200a0;
    public static final int indicator_arrow = 0x7f0200a1;
    public static final int indicator_bg_bottom = 0x7f0200a2;
    public static final int indicator_bg_top = 0x7f0200a3;
    public static final int indicator_dot = 0x7f0200a4;
    public static final int indicator_letter = 0x7f0200a5;
    public static final int indicator_line_dot = 0x7f0200a6;
    public static final int indictator_normal = 0x7f0200a7;
    public static final int indictator_selected = 0x7f0200a8;
    public static final int info_target_selector = 0x7f0200a9;
    public static final int left_drawer_item_bg = 0x7f0200aa;
    public static final int list_item_local_bg = 0x7f0200ab;
    public static final int loading_1 = 0x7f0200ac;
    public static final int loading_2 = 0x7f0200ad;
    public static final int loading_3 = 0x7f0200ae;
    public static final int loading_4 = 0x7f0200af;
    public static final int loading_5 = 0x7f0200b0;
    public static final int loading_6 = 0x7f0200b1;
    public static final int loading_7 = 0x7f0200b2;
    public static final int loading_8 = 0x7f0200b3;
    public static final int loading_9 = 0x7f0200b4;
    /**
     * loading_animation sits directly after loading_9, at 0x7f0200b5. Inserting a drawable whose
     * name sorts between them would shift every later ID by one.
     */
    public static final int loading_animation = 0x7f0200b5;
    public static final int local_app_install_off = 0x7f0200b6;
    public static final int local_app_install_on = 0x7f0200b7;
    public static final int local_normal = 0x7f0200b8;
    public static final int local_pressed = 0x7f0200b9;
    public static final int menu_about_setting = 0x7f0200ba;
    public static final int menu_advanced_setting = 0x7f0200bb;
    public static final int menu_arrow_go = 0x7f0200bc;
    /**
     * menu_bg breaks the name-order numbering. It holds 0x7f020129, the highest entry here, while
     * its neighbours are 0x7f0200bc and 0x7f0200bd. Code must not assume IDs rise with name order
     * or that menu_* IDs form one contiguous block.
     */
    public static final int menu_bg = 0x7f020129;
    public static final int menu_desktop_setting = 0x7f0200bd;
    public static final int menu_face_setting = 0x7f0200be;
    public static final int menu_help_feedback = 0x7f0200bf;
    public static final int menu_item_pop_corner = 0x7f0200c0;
    public static final int menu_reboot_setting = 0x7f0200c1;
    public static final int menu_red_point = 0x7f0200c2;
    public static final int menu_result_setting = 0x7f0200c3;
    public static final int menu_set_default_desktop_icon = 0x7f0200c4;
    public static final int menu_sign_setting = 0x7f0200c5;
    public static final int menu_small_tools = 0x7f0200c6;
    public static final int menu_theme = 0x7f0200c7;
    public static final int menu_wallpaper = 0x7f0200c8;
    public static final int more_menu_list_style = 0x7f0200c9;
    public static final int more_menu_torch_normal = 0x7f0200ca;
    public static final int news_channel_bottom_line_selector = 0x7f0200cb;
    public static final int news_more_channel = 0x7f0200cc;
    public static final int news_title_back_style = 0x7f0200cd;
    public static final int no_net = 0x7f0200ce;
    public static final int on_boarding_welcome = 0x7f0200cf;
    public static final int overscroll_glow_left = 0x7f0200d0;
    public static final int overscroll_glow_right = 0x7f0200d1;
    public static final int page_hover_left = 0x7f0200d2;
    public static final int page_hover_left_active = 0x7f0200d3;
    public static final int page_hover_right = 0x7f0200d4;
    public static final int page_hover_right_active = 0x7f0200d5;
    public static final int paged_view_indicator = 0x7f0200d6;
    public static final int pet_animal_photo = 0x7f0200d7;
    public static final int pet_animal_setting = 0x7f0200d8;
    public static final int pet_animal_text_color_selector = 0x7f0200d9;
    public static final int point_normal = 0x7f0200da;
    public static final int point_process = 0x7f0200db;
    public static final int pop_item_select = 0x7f0200dc;
    public static final int pop_item_unselect = 0x7f0200dd;
    public static final int portal_container_holo = 0x7f0200de;
    public static final int portal_ring_inner_holo = 0x7f0200df;
    public static final int portal_ring_inner_nolip_holo = 0x7f0200e0;
    public static final int portal_ring_outer_holo = 0x7f0200e1;
    public static final int portal_ring_rest = 0x7f0200e2;
    public static final int progress_bar_drawable = 0x7f0200e3;
    public static final int progress_large_holo = 0x7f0200e4;
    public static final int quan_style05 = 0x7f0200e5;
    public static final int quan_style06 = 0x7f0200e6;
    public static final int quantum_panel = 0x7f0200e7;
    public static final int quantum_panel_dark = 0x7f0200e8;
    public static final int quickaction_arrow_down = 0x7f0200e9;
    public static final int quickaction_arrow_up = 0x7f0200ea;
    public static final int quickaction_bg = 0x7f0200eb;
    public static final int quickaction_line = 0x7f0200ec;
    public static final int radio_buttong_bg = 0x7f0200ed;
    public static final int remove_target_selector = 0x7f0200ee;
    public static final int rg_theme_selector = 0x7f0200ef;
    public static final int rg_wallpaper_selector = 0x7f0200f0;
    public static final int screenpanel = 0x7f0200f1;
    public static final int screenpanel_hover = 0x7f0200f2;
    public static final int search_style01_normal = 0x7f0200f3;
    public static final int search_style01_preview = 0x7f0200f4;
    public static final int search_style01_process = 0x7f0200f5;
    public static final int search_style02_normal = 0x7f0200f6;
    public static final int search_style02_preview = 0x7f0200f7;
    public static final int search_style02_process = 0x7f0200f8;
    public static final int search_style03_normal = 0x7f0200f9;
    public static final int search_style03_preview = 0x7f0200fa;
    public static final int search_style03_process = 0x7f0200fb;
    public static final int search_style04_normal = 0x7f0200fc;
    public static final int search_style04_preview = 0x7f0200fd;
    public static final int search_style04_process = 0x7f0200fe;
    public static final int seekbar_style = 0x7f0200ff;
    public static final int setting_button = 0x7f020100;
    public static final int setting_default_desktop = 0x7f020101;
    public static final int small_image_holder_listpage = 0x7f020102;
    public static final int small_image_holder_listpage_failed = 0x7f020103;
    public static final int small_image_holder_listpage_loading = 0x7f020104;
    public static final int small_loadpic_empty_listpage = 0x7f020105;
    public static final int spinner_76_inner_holo = 0x7f020106;
    public static final int spinner_76_outer_holo = 0x7f020107;
    public static final int stypes_background_change = 0x7f020108;
    public static final int subscribe_item_bg = 0x7f020109;
    public static final int theme_loading_icon = 0x7f02010a;
    public static final int theme_normal = 0x7f02010b;
    public static final int theme_pressed = 0x7f02010c;
    public static final int tile_shadow_bottom = 0x7f02010d;
    public static final int tile_shadow_top = 0x7f02010e;
    public static final int togglebutton_style = 0x7f02010f;
    public static final int tools_clock = 0x7f020110;
    public static final int tools_main_menu = 0x7f020111;
    public static final int tools_search = 0x7f020112;
    public static final int tools_system_tools = 0x7f020113;
    public static final int tools_theme = 0x7f020114;
    public static final int tools_wallpaper = 0x7f020115;
    /**
     * transparanet and transparent are separate entries with different IDs, 0x7f020128 and
     * 0x7f020116. A reference to one never resolves to the other's drawable.
     */
    public static final int transparanet = 0x7f020128;
    /**
     * transparent keeps its place in name order at 0x7f020116. Only transparanet and menu_bg sit
     * at the end of the range, at 0x7f020128 and 0x7f020129.
     */
    public static final int transparent = 0x7f020116;
    public static final int uninstall_target_selector = 0x7f020117;
    public static final int virtual_preload = 0x7f020118;
    public static final int virtual_preload_folder = 0x7f020119;
    public static final int wallpaper_button = 0x7f02011a;
    public static final int wallpaper_detail_loading = 0x7f02011b;
    public static final int wallpaper_icon_loading = 0x7f02011c;
    public static final int wallpaper_normal = 0x7f02011d;
    public static final int wallpaper_pressed = 0x7f02011e;
    public static final int wallpaper_tile_fg = 0x7f02011f;
    public static final int widget_button = 0x7f020120;
    public static final int widget_resize_frame_holo = 0x7f020121;
    public static final int widget_resize_handle_bottom = 0x7f020122;
    public static final int widget_resize_handle_left = 0x7f020123;
    public static final int widget_resize_handle_right = 0x7f020124;
    public static final int widget_resize_handle_top = 0x7f020125;
    public static final int widget_tile = 0x7f020126;
    /**
     * workspace_bg at 0x7f020127 is the last ID assigned in name order. The table then continues
     * with transparanet at 0x7f020128 and menu_bg at 0x7f020129, so the full range is 0x7f020000
     * to 0x7f020129, 298 entries with no gaps. A new drawable would take a free entry index, and
     * the ID must stay within the 0x7f02 package and type prefix.
     */
    public static final int workspace_bg = 0x7f020127;
}
