package com.valsavik.launcher;

/**
 * Dimension resource IDs, type byte 0x09. The pixel size behind each ID is resolved at runtime
 * from the resources, so only the ID is fixed in this class.
 */
public final class R$dimen {
	/**
	 * The abc_* fields hold the lowest indices, 0x00 through 0x0f, so they were declared before
	 * every other dimension.
	 */
	public static final int abc_action_bar_default_height = 0x7f090002;
	public static final int abc_action_bar_icon_vertical_padding = 0x7f090003;
	public static final int abc_action_bar_stacked_max_height = 0x7f090009;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f090001;
	public static final int abc_action_bar_subtitle_bottom_margin = 0x7f090007;
	public static final int abc_action_bar_subtitle_text_size = 0x7f090005;
	public static final int abc_action_bar_subtitle_top_margin = 0x7f090006;
	public static final int abc_action_bar_title_text_size = 0x7f090004;
	public static final int abc_action_button_min_width = 0x7f090008;
	public static final int abc_config_prefDialogWidth = 0x7f090000;
	public static final int abc_dropdownitem_icon_width = 0x7f09000f;
	public static final int abc_dropdownitem_text_padding_left = 0x7f09000d;
	public static final int abc_dropdownitem_text_padding_right = 0x7f09000e;
	public static final int abc_panel_menu_list_width = 0x7f09000a;
	public static final int abc_search_view_preferred_width = 0x7f09000c;
	public static final int abc_search_view_text_min_width = 0x7f09000b;
	public static final int account_avatar_corner = 0x7f090032;
	public static final int account_avatar_size = 0x7f090031;
	public static final int agg_widget_time_font_size = 0x7f0900b8;
	public static final int alert_image_height = 0x7f09003c;
	public static final int alert_image_width = 0x7f09003b;
	public static final int alt_mark_size = 0x7f090072;
	public static final int app_icon_size = 0x7f09008d;
	public static final int app_widget_preview_label_horizontal_padding = 0x7f090099;
	public static final int app_widget_preview_label_vertical_padding = 0x7f090098;
	public static final int app_widget_preview_padding_left = 0x7f090095;
	public static final int app_widget_preview_padding_right = 0x7f090096;
	public static final int app_widget_preview_padding_top = 0x7f090097;
	public static final int apps_customize_horizontal_padding = 0x7f09008e;
	public static final int arc_progress_radius = 0x7f090011;
	public static final int article_list_item_bottom_padding = 0x7f09006d;
	public static final int bg_radius = 0x7f0900d6;
	public static final int bg_row_border_width = 0x7f09002c;
	public static final int bg_row_corner_radius = 0x7f090026;
	public static final int bg_row_corner_radius_none = 0x7f090027;
	public static final int bg_row_padding_bottom = 0x7f09002b;
	public static final int bg_row_padding_left = 0x7f090028;
	public static final int bg_row_padding_right = 0x7f090029;
	public static final int bg_row_padding_top = 0x7f09002a;
	public static final int btn_radius = 0x7f0900ac;
	public static final int button_hight = 0x7f0900b6;
	public static final int category_icon = 0x7f090059;
	public static final int category_icon_title = 0x7f0900df;
	public static final int cling_migration_bg_shift = 0x7f090087;
	public static final int cling_migration_bg_size = 0x7f090086;
	public static final int cling_migration_content_margin = 0x7f090088;
	public static final int cling_migration_content_width = 0x7f090089;
	public static final int cling_migration_logo_height = 0x7f090084;
	public static final int cling_migration_logo_width = 0x7f090085;
	public static final int clock_style_2_date_size = 0x7f0900e8;
	public static final int clock_style_2_time_min_margin_top = 0x7f0900e9;
	public static final int clock_style_2_time_size = 0x7f0900e7;
	public static final int clock_style_4_date_size = 0x7f0900ea;
	public static final int clock_style_5_date_size = 0x7f0900ee;
	public static final int clock_style_5_size = 0x7f0900e6;
	public static final int clock_style_5_time_hours_margin_top = 0x7f0900eb;
	public static final int clock_style_5_time_min_margin_top = 0x7f0900ec;
	public static final int clock_style_5_time_size = 0x7f0900ed;
	public static final int comment_section_top_padding = 0x7f090069;
	public static final int corner_radius = 0x7f090019;
	public static final int custom_btn_height = 0x7f0900b0;
	/**
	 * These long names are kept exactly as they stand. Layouts and code refer to them by field
	 * name, so renaming a field here means renaming every use of it.
	 */
	public static final int custom_widget_search_4emui_imageview_search_baidu_dialog_layout_height = 0x7f0900d0;
	public static final int custom_widget_search_4emui_imageview_search_baidu_dialog_layout_margin = 0x7f0900d1;
	public static final int custom_widget_search_4emui_imageview_search_baidu_icon_layout_height = 0x7f0900d2;
	public static final int custom_widget_search_4emui_imageview_search_baidu_text_layout_marginTop = 0x7f0900d5;
	public static final int custom_widget_search_4emui_imageview_search_baidu_voice_layout_marginLeft = 0x7f0900d3;
	public static final int custom_widget_search_4emui_imageview_search_baidu_voice_layout_marginTop = 0x7f0900d4;
	public static final int delete_droptarget_button_height = 0x7f0900de;
	public static final int delete_droptarget_button_margin_bottom = 0x7f0900dd;
	public static final int delete_droptarget_padding = 0x7f0900dc;
	public static final int delete_droptarget_padding_bottom = 0x7f0900da;
	public static final int delete_droptarget_padding_top = 0x7f0900d9;
	public static final int delete_droptarget_text_size = 0x7f0900db;
	public static final int detail_ad_banner_img_corner = 0x7f090074;
	public static final int detail_ad_banner_img_size = 0x7f090073;
	public static final int detail_more_dlg_horizontal_padding = 0x7f090063;
	public static final int detail_more_dlg_horizontal_space = 0x7f090066;
	public static final int detail_more_dlg_item_size = 0x7f090064;
	public static final int detail_more_dlg_shadow_height = 0x7f090061;
	public static final int detail_more_dlg_valid_height = 0x7f090062;
	public static final int detail_more_dlg_vertical_space = 0x7f090065;
	public static final int detail_more_page_position_height = 0x7f09005f;
	public static final int detail_more_page_position_interval = 0x7f090060;
	public static final int detail_more_page_position_width = 0x7f09005e;
	public static final int detail_title_bar_edit_corner = 0x7f090068;
	public static final int dialog_aboutus_margin = 0x7f0900f3;
	public static final int dialog_width = 0x7f0900f2;
	/**
	 * The drag offset and scale entries 0x92 through 0x94 are consecutive. dragViewScale is stored
	 * as a dimension even though its name describes a scale.
	 */
	public static final int dragViewOffsetX = 0x7f090092;
	public static final int dragViewOffsetY = 0x7f090093;
	public static final int dragViewScale = 0x7f090094;
	public static final int drop_target_drag_padding = 0x7f09008f;
	public static final int drop_target_text_size = 0x7f090090;
	public static final int dynamic_grid_all_apps_cell_padding = 0x7f09007e;
	public static final int dynamic_grid_edge_margin = 0x7f090079;
	public static final int dynamic_grid_icon_drawable_padding = 0x7f09007d;
	public static final int dynamic_grid_overview_bar_item_width = 0x7f090082;
	public static final int dynamic_grid_overview_bar_spacer_width = 0x7f090083;
	public static final int dynamic_grid_overview_max_icon_zone_height = 0x7f090081;
	public static final int dynamic_grid_overview_min_icon_zone_height = 0x7f090080;
	public static final int dynamic_grid_page_indicator_height = 0x7f09007c;
	public static final int dynamic_grid_search_bar_height = 0x7f09007b;
	public static final int dynamic_grid_search_bar_max_width = 0x7f09007a;
	public static final int dynamic_grid_workspace_page_spacing = 0x7f09007f;
	public static final int essay_image_item_total_padding = 0x7f090054;
	public static final int favor_user_avatar_radius = 0x7f09005b;
	public static final int favor_user_avatar_size = 0x7f09005a;
	public static final int feed_user_avatar_corner = 0x7f090071;
	public static final int feed_user_avatar_size = 0x7f090070;
	public static final int feedback_avatar_corner = 0x7f090038;
	public static final int feedback_avatar_radius = 0x7f090039;
	public static final int feedback_avatar_size = 0x7f090037;
	public static final int feedback_image_padding = 0x7f09003a;
	public static final int feedback_sumbit_thumbnail_size = 0x7f090036;
	/**
	 * The folder_* entries run from 0xb9 to 0xce. The *_small variants at 0xbf, 0xc0, 0xc3 and
	 * 0xc4 are separate entries from the normal sizes.
	 */
	public static final int folder_cell_height = 0x7f0900bc;
	public static final int folder_cell_height_gap = 0x7f0900ba;
	public static final int folder_cell_height_gap_small = 0x7f0900c4;
	public static final int folder_cell_height_small = 0x7f0900c0;
	public static final int folder_cell_layout_bottom_padding = 0x7f0900c8;
	public static final int folder_cell_layout_end_padding = 0x7f0900c5;
	public static final int folder_cell_layout_start_padding = 0x7f0900c6;
	public static final int folder_cell_layout_top_padding = 0x7f0900c7;
	public static final int folder_cell_width = 0x7f0900bb;
	public static final int folder_cell_width_gap = 0x7f0900b9;
	public static final int folder_cell_width_gap_small = 0x7f0900c3;
	public static final int folder_cell_width_small = 0x7f0900bf;
	public static final int folder_end_margin = 0x7f0900ca;
	public static final int folder_indicator_margin_bottom = 0x7f0900cd;
	public static final int folder_name_content_gap = 0x7f0900be;
	public static final int folder_name_height = 0x7f0900c2;
	public static final int folder_name_margin_bottom = 0x7f0900ce;
	public static final int folder_name_margin_top = 0x7f0900cc;
	public static final int folder_name_text_size = 0x7f0900cb;
	public static final int folder_preview_padding = 0x7f09009d;
	public static final int folder_start_margin = 0x7f0900c9;
	public static final int frash_hint_text_size = 0x7f090077;
	public static final int head_size = 0x7f09004c;
	public static final int header_footer_left_right_padding = 0x7f090024;
	public static final int header_footer_top_bottom_padding = 0x7f090025;
	public static final int hidden_space_margintop = 0x7f0900f1;
	public static final int hidden_space_tips_size = 0x7f0900f0;
	public static final int hidden_space_title_size = 0x7f0900ef;
	public static final int hotseat_icon_padding_top_plus = 0x7f0900e1;
	public static final int indicator_corner_radius = 0x7f090022;
	public static final int indicator_internal_padding = 0x7f090023;
	public static final int indicator_new_margin_right = 0x7f090016;
	public static final int indicator_new_margin_top = 0x7f090015;
	public static final int indicator_number_margin_right = 0x7f090018;
	public static final int indicator_number_margin_top = 0x7f090017;
	public static final int indicator_right_padding = 0x7f090021;
	public static final int item_ad_total_padding = 0x7f090053;
	public static final int item_image_height = 0x7f09004e;
	public static final int item_image_max_width = 0x7f090050;
	public static final int item_image_total_padding = 0x7f09004f;
	public static final int item_image_width = 0x7f09004d;
	public static final int left_drawer_avatar_size = 0x7f090067;
	public static final int list_item_horizontal_padding = 0x7f09006e;
	public static final int list_user_vertical_padding = 0x7f09006f;
	public static final int menu_default_desktop_size = 0x7f0900b3;
	public static final int menu_other_title_size = 0x7f0900b4;
	public static final int more_menu_grid_text_size = 0x7f0900ab;
	public static final int more_menu_list_gap = 0x7f0900ad;
	public static final int more_menu_list_text_size = 0x7f0900af;
	public static final int more_menu_list_title_gap = 0x7f0900b2;
	public static final int news_title_text_padding_right = 0x7f090078;
	public static final int notice_half_size = 0x7f0900d8;
	public static final int notice_size = 0x7f0900d7;
	/**
	 * The padding_N names do not follow index order. padding_18 is 0x76, which is 118, and lies
	 * far from padding_4 at 0xa3, which is 163.
	 */
	public static final int padding_10 = 0x7f0900a6;
	public static final int padding_12 = 0x7f0900a7;
	public static final int padding_16 = 0x7f0900a8;
	public static final int padding_18 = 0x7f090076;
	public static final int padding_24 = 0x7f0900a9;
	public static final int padding_32 = 0x7f0900aa;
	public static final int padding_4 = 0x7f0900a3;
	public static final int padding_6 = 0x7f0900a5;
	public static final int padding_8 = 0x7f0900a4;
	public static final int page_indicator_height = 0x7f0900bd;
	public static final int page_indicator_padding_left = 0x7f0900c1;
	public static final int pet_animal_popu_list_width = 0x7f0900e3;
	public static final int pet_animal_popu_text_width = 0x7f0900e2;
	public static final int popover_drawable_padding = 0x7f090034;
	public static final int popover_item_width = 0x7f090033;
	public static final int popover_row_margin_top = 0x7f090035;
	public static final int profile_badge_margin = 0x7f09009f;
	public static final int profile_badge_size = 0x7f09009e;
	public static final int qa_arrow_padding_left = 0x7f0900e4;
	public static final int qa_arrow_padding_right = 0x7f0900e5;
	public static final int radio_button_title_size = 0x7f0900b7;
	public static final int right_image_height = 0x7f090052;
	public static final int right_image_width = 0x7f090051;
	public static final int scroll_zone = 0x7f090091;
	public static final int section_height = 0x7f09005d;
	public static final int shadow_height = 0x7f090010;
	public static final int shadow_width = 0x7f090058;
	public static final int shortcut_preview_padding_left = 0x7f09009a;
	public static final int shortcut_preview_padding_right = 0x7f09009b;
	public static final int shortcut_preview_padding_top = 0x7f09009c;
	public static final int slidingmenu_offset = 0x7f090057;
	public static final int social_homepage_avatar_corner = 0x7f090030;
	public static final int social_homepage_avatar_size = 0x7f09002f;
	public static final int social_list_avatar_corner = 0x7f09002e;
	public static final int social_list_avatar_size = 0x7f09002d;
	public static final int splash_avatar_corner = 0x7f090056;
	public static final int splash_avatar_size = 0x7f090055;
	public static final int ss_action_offset_left = 0x7f090046;
	public static final int ss_action_text_size = 0x7f090047;
	public static final int ss_avatar_corner = 0x7f09003f;
	public static final int ss_avatar_size = 0x7f090040;
	public static final int ss_dot_radius = 0x7f090044;
	public static final int ss_dot_spacing = 0x7f090045;
	public static final int ss_new_avatar_radius = 0x7f090042;
	public static final int ss_new_avatar_size = 0x7f090041;
	public static final int ss_platform_margin = 0x7f09003d;
	public static final int ss_platform_margin_bottom = 0x7f09003e;
	public static final int ss_profile_avatar_size = 0x7f090043;
	public static final int ss_shadow_height = 0x7f090048;
	public static final int ss_share_dialog_pos_y = 0x7f09004b;
	public static final int ss_share_diglog_margin_x = 0x7f09004a;
	public static final int ss_share_titlebar_height = 0x7f090049;
	public static final int tab_bar_height = 0x7f090020;
	public static final int tab_indicator_height = 0x7f090012;
	public static final int tab_padding_bottom = 0x7f090014;
	public static final int tab_padding_top = 0x7f090013;
	public static final int tab_space = 0x7f09001b;
	public static final int tab_space_bottom_line = 0x7f09001d;
	public static final int tab_space_plus1 = 0x7f09001c;
	public static final int tab_space_top = 0x7f09001a;
	public static final int tab_space_unselected_top = 0x7f09001e;
	public static final int textsize_big = 0x7f0900ae;
	public static final int textsize_normal = 0x7f0900b5;
	public static final int textview_padding_in_hotseat = 0x7f0900e0;
	public static final int title_bar_height = 0x7f09001f;
	public static final int title_button_hight = 0x7f0900cf;
	public static final int toolbar_button_vertical_padding = 0x7f09008c;
	public static final int top_category_height = 0x7f09006a;
	public static final int top_category_scroll_item_margin = 0x7f09006c;
	public static final int top_category_scroll_text_padding = 0x7f09006b;
	public static final int txt_nomal = 0x7f090075;
	public static final int txt_small = 0x7f0900b1;
	public static final int upgrade_round = 0x7f0900f4;
	public static final int upgrade_round_fall = 0x7f0900f5;
	/**
	 * This holds the highest index in the type, 0xf6, which is 246, so this type has at least 247
	 * entries.
	 */
	public static final int upgrade_version_margin_top = 0x7f0900f6;

	/**
	 * The wallpaper thumbnail width, height and icon size sit at 0xa0, 0xa1 and 0xa2, one small
	 * consecutive block.
	 */
	public static final int wallpaperItemIconSize = 0x7f0900a2;
	public static final int wallpaperThumbnailHeight = 0x7f0900a1;
	public static final int wallpaperThumbnailWidth = 0x7f0900a0;
	public static final int widget_margin = 0x7f09005c;

	/**
	 * workspace_max_gap at 0x8a is a different entry from the maxGap attribute. One is a dimension
	 * value, the other is an attribute ID.
	 */
	public static final int workspace_max_gap = 0x7f09008a;
	public static final int workspace_overscroll_drawable_padding = 0x7f09008b;
}
