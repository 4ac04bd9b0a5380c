package com.valsavik.launcher;

/**
 * Automatically-generated helper class for supporting the Android resource system.
 */
public final class R {

    /**
     * Animation resource IDs, type byte 0x05. Each ID packs the app package 0x7f, a type byte and a
     * 16-bit entry index into one int.
     */
    public static final class anim {
    	public static final int activity_open = 0x7f050000;
    	/**
    	 * No animation.
    	 */
    	public static final int no_anim = 0x7f050001;
    	public static final int quickaction_above_enter = 0x7f050002;
    	public static final int quickaction_above_exit = 0x7f050003;
    	public static final int quickaction_below_enter = 0x7f050004;
    	public static final int quickaction_below_exit = 0x7f050005;
    	public static final int slide_in_from_bottom = 0x7f050006;
    	public static final int slide_in_from_top = 0x7f050007;
    	public static final int slide_in_left = 0x7f050008;
    	public static final int slide_in_right = 0x7f050009;
    	public static final int slide_left_in = 0x7f05000a;
    	public static final int slide_out_left = 0x7f05000b;
    	public static final int slide_out_right = 0x7f05000c;
    	public static final int slide_out_to_bottom = 0x7f05000d;
    	public static final int slide_out_to_top = 0x7f05000e;
    	public static final int slide_right_out = 0x7f05000f;
    	public static final int task_open_enter = 0x7f050010;
    	/**
    	 * Worked example: 0x7f050011 is package 0x7f, type 0x05 and entry 0x0011, which is entry 17 of
    	 * this type.
    	 */
    	public static final int together = 0x7f050011;
        public static final int faild_toast = 0x7f050110;
    }

    /**
     * Array resource IDs, type byte 0x0d. Fields are sorted by name, not by entry index, so the
     * numbers do not rise down the file.
     */
    public static final class array {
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

    /**
     * Attribute IDs, type byte 0x01. Code that reads a styled attribute set looks values up by these
     * IDs, so each one must match the attribute declared for that view.
     */
    public static final class attr {
    	public static final int appType = 0x7f010034;
    	public static final int background = 0x7f01003a;
    	/**
    	 * cellCountX and cellCountY sit at entries 0x15 and 0x16, right next to each other. Index
    	 * order follows declaration order, not the alphabetical field order.
    	 */
    	public static final int cellCountX = 0x7f010015;
    	public static final int cellCountY = 0x7f010016;
    	public static final int cellHeight = 0x7f010018;
    	public static final int cellWidth = 0x7f010017;
    	public static final int className = 0x7f010029;
    	public static final int container = 0x7f01002b;
    	public static final int customShadows = 0x7f010022;
    	public static final int defaultScreen = 0x7f010014;
    	public static final int floderType = 0x7f010035;
    	public static final int folderItems = 0x7f010039;
    	public static final int heightGap = 0x7f01001a;
    	public static final int icon = 0x7f010031;
    	public static final int indicatorSize = 0x7f01003c;
    	public static final int key = 0x7f010036;
    	public static final int layout_ignoreInsets = 0x7f01003d;
    	public static final int maxAppCellCountX = 0x7f010023;
    	public static final int maxAppCellCountY = 0x7f010024;
    	public static final int maxGap = 0x7f01001b;
    	public static final int packageName = 0x7f01002a;
    	public static final int pageIndicator = 0x7f010021;
    	public static final int pageLayoutHeightGap = 0x7f010020;
    	public static final int pageLayoutWidthGap = 0x7f01001f;
    	/**
    	 * The psts* fields take entries 0x43 through 0x4d, one unbroken run, so one view declares all
    	 * of these attributes together.
    	 */
    	public static final int pstsDividerColor = 0x7f010045;
    	public static final int pstsDividerPadding = 0x7f010048;
    	public static final int pstsIndicatorColor = 0x7f010043;
    	public static final int pstsIndicatorHeight = 0x7f010046;
    	public static final int pstsScrollOffset = 0x7f01004a;
    	public static final int pstsShouldExpand = 0x7f01004c;
    	public static final int pstsTabBackground = 0x7f01004b;
    	public static final int pstsTabPaddingLeftRight = 0x7f010049;
    	public static final int pstsTextAllCaps = 0x7f01004d;
    	public static final int pstsUnderlineColor = 0x7f010044;
    	public static final int pstsUnderlineHeight = 0x7f010047;
    	/**
    	 * The ptr* fields span entries 0x00 through 0x12. They are the lowest attribute indices, so
    	 * they were declared first.
    	 */
    	public static final int ptrAdapterViewBackground = 0x7f010010;
    	public static final int ptrAnimationStyle = 0x7f01000c;
    	public static final int ptrDrawable = 0x7f010006;
    	public static final int ptrDrawableBottom = 0x7f010012;
    	public static final int ptrDrawableEnd = 0x7f010008;
    	public static final int ptrDrawableStart = 0x7f010007;
    	public static final int ptrDrawableTop = 0x7f010011;
    	public static final int ptrHeaderBackground = 0x7f010001;
    	public static final int ptrHeaderSubTextColor = 0x7f010003;
    	public static final int ptrHeaderTextAppearance = 0x7f01000a;
    	public static final int ptrHeaderTextColor = 0x7f010002;
    	public static final int ptrListViewExtrasEnabled = 0x7f01000e;
    	public static final int ptrMode = 0x7f010004;
    	public static final int ptrOverScroll = 0x7f010009;
    	public static final int ptrRefreshableViewBackground = 0x7f010000;
    	public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
    	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
    	public static final int ptrShowIndicator = 0x7f010005;
    	public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
    	/**
    	 * The r_* fields take entries 0x3e through 0x42, with r_corner_radius at 0x3e being the lowest
    	 * of the group.
    	 */
    	public static final int r_border_color = 0x7f010040;
            public static final int r_border_width = 0x7f01003f;
            public static final int r_corner_radius = 0x7f01003e;
            public static final int r_mutate_background = 0x7f010041;
            public static final int r_oval = 0x7f010042;
            public static final int ringOutset = 0x7f01003b;
    	public static final int screen = 0x7f01002c;
    	public static final int spanX = 0x7f01002f;
    	public static final int spanY = 0x7f010030;
    	public static final int strokeColor = 0x7f01001c;
    	public static final int strokeTextColor = 0x7f01001d;
    	public static final int strokeWidth = 0x7f01001e;
    	public static final int title = 0x7f010032;
    	public static final int uri = 0x7f010033;
    	public static final int value = 0x7f010037;
    	public static final int widgetCellHeightGap = 0x7f010026;
    	public static final int widgetCellWidthGap = 0x7f010025;
    	public static final int widgetCountX = 0x7f010027;
    	public static final int widgetCountY = 0x7f010028;
    	public static final int widthGap = 0x7f010019;
    	public static final int windowSize = 0x7f010013;
    	public static final int workspace = 0x7f010038;
    	/**
    	 * x and y are read back as a pair with spanX and spanY at 0x2f and 0x30, so all four together
    	 * describe a placed cell.
    	 */
    	public static final int x = 0x7f01002d;
    	public static final int y = 0x7f01002e;
    }

    /**
     * Boolean resource IDs, type byte 0x0f. The true or false value of each one lives in the resources
     * and can differ by device configuration. Only the ID is fixed here.
     */
    public static final class bool {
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

    /**
     * Each constant is an Android resource ID for a color resource. The ID layout is 0xPPTTEEEE: PP is
     * the package (0x7f is the app's own package), TT is the resource type, and EEEE is the entry
     * index. Every value here shares the 0x7f08 prefix. A value with a different prefix would resolve
     * to a resource of another type or from another package. These are static final ints, so javac
     * copies each value into every class that reads it. If a value changes here, callers that are not
     * recompiled keep the old ID. Resources.getColor throws Resources.NotFoundException when an ID has
     * no matching entry.
     */
    public static final class color {
      /**
       * Fields are sorted by name, not by ID. Here normal is 0x7f080000, selected is 0x7f080001 and
       * pressed is 0x7f080002, so reordering fields has no effect on the IDs, and the IDs say nothing
       * about field order.
       */
      public static final int abc_search_url_text_normal=0x7f080000;
      public static final int abc_search_url_text_pressed=0x7f080002;
      public static final int abc_search_url_text_selected=0x7f080001;
      /**
       * The low 16 bits are the entry index within the color type. For example, 0x026b is entry 619.
       */
      public static final int about_angougou_msg_color=0x7f08026b;
      public static final int about_text_color_msg=0x7f080263;
      public static final int about_text_color_title=0x7f080262;
      public static final int account_account_action_normal=0x7f080095;
      public static final int account_account_action_selected=0x7f080096;
      public static final int account_account_bind=0x7f08008f;
      /**
       * Day and night colors are separate entries with separate IDs, paired only by the _night suffix.
       * Code that switches theme must pick the matching constant itself. In this pair the IDs are
       * adjacent (0x8f and 0x90), but the next comment shows that adjacency is not guaranteed.
       */
      public static final int account_account_bind_night=0x7f080090;
      public static final int account_account_bind_shadow=0x7f080091;
      public static final int account_account_bind_shadow_night=0x7f080092;
      public static final int account_account_logout=0x7f080097;
      public static final int account_account_logout_night=0x7f080098;
      public static final int account_account_name=0x7f080093;
      public static final int account_account_name_night=0x7f080094;
      public static final int account_item_name=0x7f080089;
      public static final int account_item_name_night=0x7f08008a;
      public static final int account_user_desc=0x7f08008d;
      public static final int account_user_desc_night=0x7f08008e;
      public static final int account_user_name=0x7f08008b;
      public static final int account_user_name_night=0x7f08008c;
      public static final int action_comment_bg=0x7f0801c1;
      public static final int action_comment_bg_night=0x7f0801c2;
      public static final int action_comment_text=0x7f0801bf;
      public static final int action_comment_text_night=0x7f0801c0;
      public static final int activity_bg_color=0x7f0800b6;
      public static final int activity_bg_color_night=0x7f0800b7;
      public static final int alert_image_dlg_btn_normal=0x7f0800ab;
      public static final int alert_image_dlg_btn_pressed=0x7f0800ac;
      public static final int alert_notify_dialog_btn_bg_normal=0x7f080050;
      public static final int alert_notify_dialog_btn_bg_pressed=0x7f08004f;
      public static final int anim_increase_text=0x7f08007f;
      public static final int anim_increase_text_night=0x7f080080;
      public static final int appwidget_error_color=0x7f080239;
      public static final int arc_progress_background=0x7f080018;
      public static final int arc_progress_sweeping_color=0x7f080019;
      public static final int avatar_stroke=0x7f0801f6;
      public static final int avatar_stroke_night=0x7f0801f7;
      public static final int background_tab_pressed=0x7f08024e;
      public static final int bg_full_image=0x7f080035;
      public static final int bg_login_page=0x7f080034;
      public static final int bg_row_border=0x7f08002c;
      public static final int bg_row_border_night=0x7f080033;
      public static final int bg_row_normal=0x7f08002b;
      public static final int bg_row_normal_center=0x7f08022c;
      public static final int bg_row_normal_center_night=0x7f080031;
      public static final int bg_row_normal_end=0x7f08022d;
      public static final int bg_row_normal_end_night=0x7f080032;
      /**
       * This night entry is 0x00d4, while its day partner bg_row_normal is 0x002b. Never compute a
       * night ID by adding an offset to the day ID.
       */
      public static final int bg_row_normal_night=0x7f0800d4;
      public static final int bg_row_normal_start=0x7f08022b;
      public static final int bg_row_normal_start_night=0x7f080030;
      public static final int bg_row_pressed_center=0x7f080029;
      public static final int bg_row_pressed_center_night=0x7f08002e;
      public static final int bg_row_pressed_end=0x7f08002a;
      public static final int bg_row_pressed_end_night=0x7f08002f;
      public static final int bg_row_pressed_start=0x7f080028;
      public static final int bg_row_pressed_start_night=0x7f08002d;
      public static final int black=0x7f08000d;
      public static final int blue=0x7f0800b2;
      public static final int blue_bg=0x7f080234;
      public static final int blue_button=0x7f080252;
      public static final int browser_fragment_bg=0x7f080049;
      public static final int browser_fragment_bg_night=0x7f08004a;
      public static final int browser_fragment_tool_bar_bg=0x7f08004b;
      public static final int browser_fragment_tool_bar_border=0x7f08004c;
      public static final int btn_common_text=0x7f08026c;
      public static final int category_background=0x7f0800d3;
      public static final int category_item_other=0x7f080134;
      public static final int category_item_other_night=0x7f080135;
      public static final int category_list_header=0x7f0801e8;
      public static final int category_list_header_night=0x7f0801e9;
      public static final int category_subscribe_text=0x7f080136;
      public static final int category_subscribe_text_night=0x7f080137;
      public static final int click_effect_color=0x7f080236;
      public static final int cling_scrim_background=0x7f080237;
      /**
       * The hex digits in a color_ name are part of the name only. The constant is an ID (0x7f080249),
       * not an ARGB value, so passing it where a color int is expected draws the ID as a color.
       */
      public static final int color_007ecb=0x7f080249;
      public static final int color_0091ea=0x7f080248;
      public static final int color_1aabff=0x7f08024a;
      public static final int color_333333=0x7f080231;
      public static final int color_55f5f5f5=0x7f080232;
      public static final int color_57be17=0x7f080246;
      public static final int color_9c9c9c=0x7f080245;
      public static final int color_F3F3F3=0x7f08024d;
      public static final int color_d7d7d7=0x7f080243;
      public static final int color_f5f5f5=0x7f080230;
      public static final int comment_diggup_anim=0x7f08011a;
      public static final int comment_dlg_bg=0x7f0800a9;
      public static final int comment_dlg_bg_night=0x7f0800aa;
      public static final int comment_dlg_bottom_hint=0x7f0800a3;
      public static final int comment_dlg_bottom_hint_night=0x7f0800a7;
      public static final int comment_dlg_repost_label=0x7f0800a4;
      public static final int comment_dlg_repost_label_night=0x7f0800a8;
      public static final int comment_dlg_text=0x7f0800a1;
      public static final int comment_dlg_text_hint=0x7f0800a2;
      public static final int comment_dlg_text_hint_night=0x7f0800a6;
      public static final int comment_dlg_text_night=0x7f0800a5;
      public static final int comment_line=0x7f0800e3;
      public static final int comment_line_night=0x7f0800e4;
      public static final int common_text_color_uninstall_title=0x7f08025f;
      public static final int custom_bg_color=0x7f080242;
      public static final int custom_btn_text_color=0x7f080247;
      public static final int custom_content_bg_color=0x7f08024c;
      public static final int custom_list_div_line_color=0x7f08022e;
      public static final int custom_process_go_color=0x7f08025d;
      public static final int custom_search_bg_white=0x7f08025e;
      public static final int custom_text_normal_color=0x7f080240;
      public static final int custom_title_bg_color=0x7f08024b;
      public static final int darkgray=0x7f080008;
      public static final int default_bg_color=0x7f08023f;
      public static final int default_desc=0x7f0800ae;
      public static final int default_desc_night=0x7f0800af;
      public static final int default_text=0x7f0800ad;
      public static final int default_text_night=0x7f080053;
      public static final int default_window_bg=0x7f080023;
      public static final int default_window_bg_night=0x7f080024;
      /**
       * The spelling "delele" is part of the resource name. Callers and resource files must use it
       * exactly as spelled, or the reference will not resolve.
       */
      public static final int delele_drag_bg_focus_red=0x7f080267;
      public static final int delele_drag_bg_normal_black=0x7f080266;
      public static final int detail_action=0x7f0801e6;
      public static final int detail_action_night=0x7f0801e7;
      public static final int detail_activity_bg_color=0x7f0800b8;
      public static final int detail_activity_bg_color_night=0x7f0800b9;
      public static final int detail_ad_banner_desc=0x7f080212;
      public static final int detail_ad_banner_desc_night=0x7f080213;
      public static final int detail_ad_banner_title=0x7f080210;
      public static final int detail_ad_banner_title_night=0x7f080211;
      public static final int detail_ad_label_bg=0x7f080214;
      public static final int detail_ad_label_bg_night=0x7f080215;
      public static final int detail_ad_label_text=0x7f080216;
      public static final int detail_ad_label_text_night=0x7f080217;
      public static final int detail_digg_hint=0x7f0800df;
      public static final int detail_digg_hint_night=0x7f0800e0;
      public static final int detail_divider_day=0x7f0801cb;
      public static final int detail_divider_night=0x7f0801cc;
      public static final int detail_more_bg=0x7f080181;
      public static final int detail_more_bg_night=0x7f080189;
      public static final int detail_more_bg_shadow=0x7f08018a;
      public static final int detail_more_cancel_btn_bg_normal=0x7f08017d;
      public static final int detail_more_cancel_btn_bg_normal_night=0x7f080185;
      public static final int detail_more_cancel_btn_bg_pressed=0x7f08017e;
      public static final int detail_more_cancel_btn_bg_pressed_night=0x7f080186;
      public static final int detail_more_cancel_btn_stroke=0x7f08017f;
      public static final int detail_more_cancel_btn_stroke_night=0x7f080187;
      public static final int detail_more_cancel_btn_text=0x7f080180;
      public static final int detail_more_cancel_btn_text_night=0x7f080188;
      public static final int detail_more_item_text=0x7f08017a;
      public static final int detail_more_item_text_night=0x7f080182;
      public static final int detail_more_menu_bg=0x7f08018b;
      public static final int detail_more_menu_item_text_normal=0x7f08018c;
      public static final int detail_more_menu_item_text_normal_night=0x7f08018e;
      public static final int detail_more_menu_item_text_selected=0x7f08018d;
      public static final int detail_more_menu_item_text_selected_night=0x7f08018f;
      public static final int detail_more_page_position_normal=0x7f08017c;
      public static final int detail_more_page_position_normal_night=0x7f080184;
      public static final int detail_more_page_position_selected=0x7f08017b;
      public static final int detail_more_page_position_selected_night=0x7f080183;
      public static final int detail_tag=0x7f0800e1;
      public static final int detail_tag_night=0x7f0800e2;
      public static final int detail_title_bar_url=0x7f0801ad;
      public static final int detail_title_bar_url_night=0x7f0801ae;
      public static final int detail_title_text_color=0x7f0800b4;
      public static final int detail_title_text_color_night=0x7f0800b5;
      public static final int dialog_listpage_text=0x7f08026d;
      public static final int dimgray=0x7f08000b;
      public static final int dislike_bg_normal=0x7f080174;
      public static final int dislike_bg_normal_night=0x7f080176;
      public static final int dislike_bg_pressed=0x7f080175;
      public static final int dislike_bg_pressed_night=0x7f080177;
      public static final int dislike_line_color=0x7f080178;
      public static final int dislike_line_color_night=0x7f080179;
      public static final int divider_bg_color=0x7f08022f;
      public static final int divider_day=0x7f0801c9;
      public static final int divider_left_bg=0x7f0801c5;
      public static final int divider_left_bg_night=0x7f0801c6;
      public static final int divider_night=0x7f0801ca;
      public static final int divider_right_bg=0x7f0801c7;
      public static final int divider_right_bg_night=0x7f0801c8;
      public static final int dot_bg=0x7f080014;
      public static final int dot_select_color=0x7f080016;
      public static final int dot_unselect_color=0x7f080015;
      public static final int download_wallpaper_btn_color=0x7f080259;
      public static final int downloaded_wallpaper_btn_color=0x7f080258;
      /**
       * This name has three separate entries: plain, _day and _night. Each resolves independently, so
       * changing one does not change the others.
       */
      public static final int drawer_article_title_bg=0x7f0801d6;
      public static final int drawer_article_title_bg_day=0x7f0801d7;
      public static final int drawer_article_title_bg_night=0x7f0801d8;
      public static final int drawer_description_text=0x7f0801d3;
      public static final int drawer_digg_text=0x7f0801e4;
      public static final int drawer_digg_text_highlight=0x7f0801e3;
      public static final int drawer_digg_text_night=0x7f0801e5;
      public static final int drawer_divider=0x7f0801d0;
      public static final int drawer_divider_left=0x7f0801d1;
      public static final int drawer_divider_right=0x7f0801d2;
      public static final int drawer_item_bg=0x7f08016e;
      public static final int drawer_line_color=0x7f08016c;
      public static final int drawer_right_bg=0x7f0801cf;
      public static final int drawer_right_logout_bg=0x7f0801f0;
      public static final int drawer_right_logout_bg_night=0x7f0801f1;
      public static final int drawer_right_logout_hint_text_bg=0x7f0801f2;
      public static final int drawer_right_logout_hint_text_night=0x7f0801f3;
      public static final int drawer_right_logout_op_layout_bg=0x7f0801ee;
      public static final int drawer_right_logout_op_layout_bg_night=0x7f0801ef;
      public static final int drawer_right_update_text_link=0x7f080200;
      public static final int drawer_text=0x7f0801d4;
      public static final int drawer_text_little=0x7f0801d5;
      public static final int drawer_title_bg_night=0x7f08016d;
      public static final int empty_comment_hint=0x7f0800dd;
      public static final int empty_comment_hint_night=0x7f0800de;
      public static final int error_tip_btn_night=0x7f080036;
      public static final int essay_image_list_btn_disable=0x7f08011f;
      public static final int essay_image_list_btn_normal=0x7f08011b;
      public static final int essay_image_list_btn_pressed=0x7f08011c;
      public static final int essay_image_list_btn_selected=0x7f08011d;
      public static final int essay_image_list_btn_selected_night=0x7f08011e;
      public static final int favor_user_description=0x7f0800eb;
      public static final int favor_user_description_night=0x7f0800ec;
      public static final int favor_user_name=0x7f0800e9;
      public static final int favor_user_name_night=0x7f0800ea;
      public static final int favorite_gallery_des_text=0x7f080120;
      public static final int favorite_gallery_des_text_night=0x7f080121;
      public static final int feed_hint_normal=0x7f08020b;
      public static final int feed_hint_normal_night=0x7f08020c;
      public static final int feed_hint_pressed=0x7f08020d;
      public static final int feed_hint_pressed_night=0x7f08020e;
      public static final int feed_user_desc=0x7f080209;
      public static final int feed_user_desc_night=0x7f08020a;
      public static final int feed_user_hint_text=0x7f080205;
      public static final int feed_user_hint_text_night=0x7f080206;
      public static final int feed_user_more_bg=0x7f080203;
      public static final int feed_user_more_bg_night=0x7f080204;
      public static final int feed_user_more_text=0x7f080201;
      public static final int feed_user_more_text_night=0x7f080202;
      public static final int feed_user_name=0x7f080207;
      public static final int feed_user_name_night=0x7f080208;
      public static final int feedback_contact_tip=0x7f080044;
      public static final int feedback_contact_tip_night=0x7f080045;
      public static final int feedback_content_text=0x7f08003c;
      public static final int feedback_content_text_night=0x7f08003d;
      public static final int feedback_fragment_bg=0x7f080046;
      public static final int feedback_fragment_bg_night=0x7f080047;
      public static final int feedback_input_text=0x7f080040;
      public static final int feedback_input_text_hint=0x7f080042;
      public static final int feedback_input_text_hint_night=0x7f080043;
      public static final int feedback_input_text_night=0x7f080041;
      public static final int feedback_pubdate_text=0x7f08003e;
      public static final int feedback_pubdate_text_night=0x7f08003f;
      public static final int feedback_tab_title_normal=0x7f080038;
      public static final int feedback_tab_title_normal_night=0x7f08003a;
      public static final int feedback_tab_title_selected=0x7f080039;
      public static final int feedback_tab_title_selected_night=0x7f08003b;
      public static final int focused_background=0x7f080238;
      public static final int gallery_alpha=0x7f080004;
      public static final int gallery_background=0x7f080003;
      public static final int gray=0x7f080007;
      public static final int green=0x7f0800b3;
      public static final int guide_download_btn_text=0x7f080052;
      public static final int guide_start_btn_text=0x7f080051;
      public static final int guide_view_bg=0x7f08001f;
      public static final int homepage_name_text=0x7f0801d9;
      public static final int homepage_signature_text=0x7f0801da;
      public static final int hotword_text=0x7f08013c;
      public static final int hotword_text_night=0x7f08013d;
      public static final int image_loading_bg=0x7f080138;
      public static final int image_loading_bg_night=0x7f080139;
      public static final int info_drag_bg_focus_blue=0x7f080268;
      public static final int integration_content_color=0x7f08004e;
      public static final int integration_title_color=0x7f08004d;
      /**
       * The plain name has its own ID (0x026e), separate from the _normal, _disabled and _night
       * entries. Resolving it does not resolve any of those variants.
       */
      public static final int item_abstract=0x7f08026e;
      public static final int item_abstract_disabled=0x7f0800c1;
      public static final int item_abstract_night=0x7f0800c2;
      public static final int item_abstract_normal=0x7f0800c0;
      public static final int item_ad_download_bg_normal=0x7f0800ba;
      public static final int item_ad_download_bg_normal_night=0x7f0800bd;
      public static final int item_ad_download_bg_pressed=0x7f0800bb;
      public static final int item_ad_download_bg_pressed_night=0x7f0800be;
      public static final int item_ad_download_text=0x7f0800bc;
      public static final int item_ad_download_text_night=0x7f0800bf;
      public static final int item_local=0x7f0800c3;
      public static final int item_local_night=0x7f0800c4;
      public static final int item_read_shadow_color=0x7f0800c9;
      public static final int item_read_shadow_color_night=0x7f0800ca;
      public static final int item_secondary_text=0x7f0801df;
      public static final int item_secondary_text_night=0x7f0801e0;
      /**
       * As with item_abstract, the plain item_title (0x026f) and the _normal and _disabled variants
       * are distinct entries with distinct IDs.
       */
      public static final int item_title=0x7f08026f;
      public static final int item_title_disabled=0x7f0800c6;
      public static final int item_title_disabled_night=0x7f0800c8;
      public static final int item_title_normal=0x7f0800c5;
      public static final int item_title_normal_night=0x7f0800c7;
      public static final int left_drawer_item_bg_normal=0x7f0801a3;
      public static final int left_drawer_item_bg_pressed=0x7f0801a4;
      public static final int left_drawer_item_line=0x7f0801a5;
      public static final int left_drawer_item_text=0x7f080270;
      public static final int left_drawer_item_text_normal=0x7f0801a0;
      public static final int left_drawer_item_text_pressed=0x7f0801a1;
      public static final int left_drawer_item_text_tip=0x7f0801a2;
      public static final int left_drawer_night_mode_text=0x7f0801a8;
      public static final int left_drawer_no_login_tip_text=0x7f08019e;
      public static final int left_drawer_offline_hint=0x7f0801a7;
      public static final int left_drawer_offline_line=0x7f0801a6;
      public static final int left_drawer_user_name=0x7f08019f;
      public static final int lighter_gray=0x7f080006;
      public static final int lightgray=0x7f080009;
      public static final int list_city_category_hint_text=0x7f08012a;
      public static final int list_city_category_hint_text_night=0x7f08012b;
      public static final int list_city_category_tip_bg=0x7f080126;
      public static final int list_city_category_tip_bg_night=0x7f080127;
      public static final int list_city_category_tip_text=0x7f080128;
      public static final int list_city_category_tip_text_night=0x7f080129;
      public static final int list_city_item_bg=0x7f080132;
      public static final int list_city_item_bg_night=0x7f080133;
      public static final int list_city_item_divider_down=0x7f08012f;
      public static final int list_city_item_divider_down_night=0x7f080131;
      public static final int list_city_item_divider_up=0x7f08012e;
      public static final int list_city_item_divider_up_night=0x7f080130;
      public static final int list_city_item_text=0x7f08012c;
      public static final int list_city_item_text_night=0x7f08012d;
      public static final int list_foot_loading=0x7f08013a;
      public static final int list_foot_loading_night=0x7f08013b;
      public static final int list_footer_btn=0x7f08009c;
      public static final int list_footer_btn_night=0x7f08009f;
      public static final int list_footer_more_text=0x7f08009d;
      public static final int list_footer_more_text_night=0x7f0800a0;
      public static final int list_footer_text=0x7f08009b;
      public static final int list_footer_text_night=0x7f08009e;
      public static final int list_item_essay_content=0x7f080124;
      public static final int list_item_essay_content_night=0x7f080125;
      public static final int list_notify_text=0x7f0800ed;
      public static final int list_notify_text_night=0x7f0800ee;
      public static final int list_section_text_color=0x7f080122;
      public static final int list_section_text_color_night=0x7f080123;
      public static final int login_tip_bg=0x7f080221;
      public static final int login_tip_bg_night=0x7f080222;
      public static final int login_tip_btn_color=0x7f080225;
      public static final int login_tip_btn_color_night=0x7f080226;
      public static final int login_tip_text_color=0x7f080223;
      public static final int login_tip_text_color_night=0x7f080224;
      public static final int media_btn_finish_normal=0x7f0800ef;
      public static final int media_btn_finish_pressed=0x7f0800f0;
      public static final int menu_item_highlight=0x7f080027;
      public static final int menu_item_press=0x7f080261;
      public static final int menu_item_text_highlight=0x7f080026;
      public static final int menu_item_text_normal=0x7f080025;
      public static final int my_pet_animal_photo_bg=0x7f080265;
      public static final int news_channel_text_color_selector=0x7f080271;
      public static final int news_title_bg_color=0x7f080235;
      public static final int night_mode_icon=0x7f0800b0;
      public static final int night_mode_icon_dark=0x7f0800b1;
      public static final int night_mode_overlay=0x7f080037;
      public static final int notify_count_text=0x7f0801fa;
      public static final int notify_count_text_night=0x7f0801fb;
      public static final int notify_view_divider=0x7f0801f8;
      public static final int notify_view_divider_night=0x7f0801f9;
      public static final int offline_text=0x7f08020f;
      public static final int outline_color=0x7f08023c;
      public static final int pet_popuwindow_list_selected=0x7f080264;
      public static final int pgc_empty_text=0x7f0801ec;
      public static final int pgc_empty_text_night=0x7f0801ed;
      public static final int pgc_text_name=0x7f0801bb;
      public static final int pgc_text_name_night=0x7f0801bc;
      public static final int pgc_text_normal=0x7f0801b9;
      public static final int pgc_text_normal_night=0x7f0801ba;
      public static final int pgc_text_verified=0x7f0801bd;
      public static final int pgc_text_verified_night=0x7f0801be;
      public static final int pinyin_bg=0x7f0801ea;
      public static final int pinyin_bg_night=0x7f0801eb;
      public static final int player_controller_bg=0x7f08016f;
      public static final int player_controller_bg_night=0x7f080170;
      public static final int player_controller_text=0x7f080171;
      public static final int player_controller_text_night=0x7f080172;
      public static final int pop_confirm_color=0x7f08026a;
      public static final int popup_window_pressed_bg=0x7f080020;
      public static final int profile_drawer_btn_friend_normal=0x7f0800f1;
      public static final int profile_drawer_btn_friend_pressed=0x7f0800f2;
      public static final int profile_drawer_btn_friend_selected=0x7f0800f3;
      public static final int profile_drawer_btn_friend_selected_pressed=0x7f0800f4;
      public static final int profile_drawer_error_btn_normal=0x7f0800f5;
      public static final int profile_drawer_error_btn_pressed=0x7f0800f6;
      public static final int profile_friend_adapter_name=0x7f080103;
      public static final int profile_friend_adapter_name_night=0x7f080104;
      public static final int profile_friend_adapter_section_text=0x7f080107;
      public static final int profile_friend_adapter_section_text_night=0x7f080108;
      public static final int profile_friend_adapter_update=0x7f080105;
      public static final int profile_friend_adapter_update_night=0x7f080106;
      public static final int profile_friend_btn_add_normal=0x7f0800ff;
      public static final int profile_friend_btn_add_pressed=0x7f080100;
      public static final int profile_friend_btn_friend_normal=0x7f0800f7;
      public static final int profile_friend_btn_friend_pressed=0x7f0800f8;
      public static final int profile_friend_btn_friend_selected=0x7f0800f9;
      public static final int profile_friend_btn_friend_selected_pressed=0x7f0800fa;
      public static final int profile_friend_btn_number_normal=0x7f0800fb;
      public static final int profile_friend_btn_number_pressed=0x7f0800fc;
      public static final int profile_friend_btn_number_selected=0x7f0800fd;
      public static final int profile_friend_btn_number_selected_pressed=0x7f0800fe;
      public static final int profile_friend_invite_name=0x7f080109;
      public static final int profile_friend_invite_name_night=0x7f08010a;
      public static final int profile_friend_item_remove_text=0x7f080110;
      public static final int profile_friend_item_subscribe_bg_normal=0x7f080111;
      public static final int profile_friend_item_subscribe_bg_normal_night=0x7f080113;
      public static final int profile_friend_item_subscribe_bg_pressed=0x7f080112;
      public static final int profile_friend_item_subscribe_bg_pressed_night=0x7f080114;
      public static final int profile_friend_item_subscribe_text=0x7f08010e;
      public static final int profile_friend_item_subscribe_text_night=0x7f08010f;
      public static final int profile_message_new_text=0x7f080101;
      public static final int profile_message_new_text_night=0x7f080102;
      public static final int profile_titlebar_text=0x7f080115;
      public static final int profile_titlebar_text_night=0x7f080116;
      public static final int progressbar_app=0x7f080017;
      public static final int pull_list_head_text=0x7f080099;
      public static final int pull_list_head_text_night=0x7f08009a;
      public static final int pull_to_refresh_label_color=0x7f080013;
      public static final int quantum_panel_text_color=0x7f08023b;
      public static final int radiobutton_text_color_normal=0x7f08025a;
      public static final int radiobutton_text_color_pressed=0x7f08025b;
      public static final int red=0x7f08000e;
      public static final int related_news_title_disabled=0x7f0800e6;
      public static final int related_news_title_disabled_night=0x7f0800e8;
      public static final int related_news_title_normal=0x7f0800e5;
      public static final int related_news_title_normal_night=0x7f0800e7;
      public static final int report_activity_bg=0x7f080190;
      public static final int report_activity_bg_night=0x7f080198;
      public static final int report_btn_bg_normal=0x7f080195;
      public static final int report_btn_bg_pressed=0x7f080196;
      public static final int report_btn_stroke=0x7f080197;
      public static final int report_btn_stroke_night=0x7f08019d;
      public static final int report_btn_text=0x7f080194;
      public static final int report_btn_text_night=0x7f08019c;
      public static final int report_edit_hint_color=0x7f080192;
      public static final int report_edit_hint_color_night=0x7f08019a;
      public static final int report_edit_text_color=0x7f080193;
      public static final int report_edit_text_color_night=0x7f08019b;
      public static final int report_item_text_color=0x7f080191;
      public static final int report_item_text_color_night=0x7f080199;
      public static final int sandybrown=0x7f08000a;
      public static final int screen_lock_bg_color=0x7f080260;
      public static final int search_keyword_highlight=0x7f080142;
      public static final int search_keyword_highlight_night=0x7f080143;
      public static final int search_text=0x7f08013e;
      public static final int search_text_hint=0x7f08013f;
      public static final int search_text_hint_night=0x7f080141;
      public static final int search_text_night=0x7f080140;
      /**
       * The trailing underscore is part of the name, so references must include it.
       */
      public static final int set_default_go_back_=0x7f08025c;
      public static final int set_wallpaper_btn_color=0x7f080256;
      public static final int seted_wallpaper_btn_color=0x7f080257;
      public static final int setting_alt_text=0x7f080272;
      public static final int setting_alt_text_normal=0x7f0800cb;
      public static final int setting_alt_text_selected=0x7f0800cc;
      public static final int setting_copyright=0x7f080144;
      public static final int setting_copyright_night=0x7f080145;
      public static final int setting_item_text=0x7f0800d1;
      public static final int setting_item_text_night=0x7f0800d2;
      public static final int silver=0x7f08000c;
      public static final int simple_333333=0x7f08000f;
      public static final int simple_cccccc=0x7f080012;
      public static final int simple_eeeeee=0x7f080011;
      public static final int small_tools_bg_color=0x7f080269;
      public static final int social_action_more_text=0x7f0801fc;
      public static final int social_action_more_text_night=0x7f0801fd;
      public static final int social_adapter_name=0x7f08021f;
      public static final int social_adapter_name_night=0x7f080220;
      public static final int social_friend_tab_normal_normal=0x7f080218;
      public static final int social_friend_tab_normal_pressed=0x7f080219;
      public static final int social_friend_tab_selected_normal=0x7f08021a;
      public static final int social_friend_tab_selected_pressed=0x7f08021b;
      public static final int social_message_tip_shadow=0x7f08021d;
      public static final int social_message_tip_text=0x7f08021c;
      public static final int social_new_hint_text=0x7f0801fe;
      public static final int social_new_hint_text_night=0x7f0801ff;
      public static final int social_profile_article_title=0x7f0801dd;
      public static final int social_profile_article_title_night=0x7f0801de;
      public static final int social_profile_head_num_text=0x7f0801dc;
      public static final int social_profile_head_text=0x7f0801db;
      public static final int social_profile_item_bg_normal=0x7f080227;
      public static final int social_profile_item_bg_pressed=0x7f080228;
      public static final int social_update_names_color_night=0x7f08010b;
      public static final int social_user_adapter_line=0x7f08021e;
      public static final int sofa_view_hint=0x7f0801f4;
      public static final int sofa_view_hint_night=0x7f0801f5;
      public static final int splash_info_text=0x7f080173;
      public static final int ss_action_bg=0x7f080069;
      public static final int ss_action_text_highlight=0x7f08005e;
      public static final int ss_action_text_highlight_night=0x7f080064;
      public static final int ss_action_text_normal=0x7f08005d;
      public static final int ss_action_text_normal_night=0x7f080063;
      public static final int ss_bury_text_highlight=0x7f080062;
      public static final int ss_bury_text_highlight_night=0x7f080068;
      public static final int ss_bury_text_normal=0x7f080061;
      public static final int ss_bury_text_normal_night=0x7f080067;
      public static final int ss_comment_content=0x7f080071;
      public static final int ss_comment_content_night=0x7f080072;
      public static final int ss_comment_digg_text_highlight=0x7f08007a;
      public static final int ss_comment_digg_text_highlight_night=0x7f08007c;
      public static final int ss_comment_digg_text_normal=0x7f080079;
      public static final int ss_comment_digg_text_normal_night=0x7f08007b;
      public static final int ss_comment_dlg_bg=0x7f080084;
      public static final int ss_comment_from=0x7f080073;
      public static final int ss_comment_from_night=0x7f080074;
      public static final int ss_comment_nickname=0x7f08006f;
      public static final int ss_comment_nickname_night=0x7f080070;
      public static final int ss_comment_section=0x7f080077;
      public static final int ss_comment_section_footer_bg_normal=0x7f0800d7;
      public static final int ss_comment_section_footer_bg_normal_night=0x7f0800d9;
      public static final int ss_comment_section_footer_bg_pressed=0x7f0800d8;
      public static final int ss_comment_section_footer_bg_pressed_night=0x7f0800da;
      public static final int ss_comment_section_night=0x7f080078;
      public static final int ss_comment_time=0x7f080075;
      public static final int ss_comment_time_night=0x7f080076;
      public static final int ss_comment_triple_section_bg=0x7f0800db;
      public static final int ss_comment_triple_section_bg_night=0x7f0800dc;
      public static final int ss_comment_triple_section_text=0x7f0800d5;
      public static final int ss_comment_triple_section_text_night=0x7f0800d6;
      public static final int ss_comment_window_bg=0x7f08006d;
      public static final int ss_comment_window_bg_night=0x7f08006e;
      public static final int ss_digg_text_highlight=0x7f080060;
      public static final int ss_digg_text_highlight_night=0x7f080066;
      public static final int ss_digg_text_normal=0x7f08005f;
      public static final int ss_digg_text_normal_night=0x7f080065;
      public static final int ss_dot_color=0x7f080056;
      public static final int ss_dot_current_color=0x7f080055;
      public static final int ss_dot_image_color=0x7f080054;
      public static final int ss_embedded_comment_content=0x7f080086;
      public static final int ss_embedded_comment_from=0x7f080087;
      public static final int ss_embedded_comment_nickname=0x7f080085;
      public static final int ss_embedded_comment_time=0x7f080088;
      public static final int ss_list_selector_highlight=0x7f080057;
      public static final int ss_list_selector_normal=0x7f080058;
      public static final int ss_menu_text=0x7f08006c;
      public static final int ss_panel_bg=0x7f08006b;
      public static final int ss_progressbar_color=0x7f080083;
      public static final int ss_quick_button_text_disable=0x7f08005a;
      public static final int ss_quick_button_text_disable_night=0x7f08005c;
      public static final int ss_quick_button_text_normal=0x7f080059;
      public static final int ss_quick_button_text_normal_night=0x7f08005b;
      public static final int ss_spipe_view_bg=0x7f08006a;
      public static final int ss_top_progressbar_end=0x7f08022a;
      public static final int ss_top_progressbar_start=0x7f080229;
      public static final int submit_feedback_fragment_bg=0x7f080048;
      public static final int subscribe_activity_bg=0x7f08014d;
      public static final int subscribe_activity_bg_night=0x7f08014e;
      public static final int subscribe_bg=0x7f080148;
      public static final int subscribe_bg_night=0x7f080149;
      public static final int subscribe_icon_day=0x7f08014a;
      public static final int subscribe_item_disabled_bg=0x7f08015c;
      public static final int subscribe_item_disabled_bg_night=0x7f080166;
      public static final int subscribe_item_disabled_stroke=0x7f08015d;
      public static final int subscribe_item_disabled_stroke_night=0x7f080167;
      public static final int subscribe_item_drag_bg=0x7f080157;
      public static final int subscribe_item_drag_bg_night=0x7f080159;
      public static final int subscribe_item_drag_stroke=0x7f080156;
      public static final int subscribe_item_drag_stroke_night=0x7f080158;
      public static final int subscribe_item_focused_bg_night=0x7f080162;
      public static final int subscribe_item_focused_stroke=0x7f080155;
      public static final int subscribe_item_focused_stroke_night=0x7f080163;
      public static final int subscribe_item_normal_bg=0x7f080160;
      public static final int subscribe_item_normal_bg_night=0x7f08016a;
      public static final int subscribe_item_normal_stroke=0x7f080161;
      public static final int subscribe_item_normal_stroke_night=0x7f08016b;
      public static final int subscribe_item_pressed_bg=0x7f08015e;
      public static final int subscribe_item_pressed_bg_night=0x7f080168;
      public static final int subscribe_item_pressed_stroke=0x7f08015f;
      public static final int subscribe_item_pressed_stroke_night=0x7f080169;
      public static final int subscribe_item_selected_bg=0x7f08015a;
      public static final int subscribe_item_selected_bg_night=0x7f080164;
      public static final int subscribe_item_selected_stroke=0x7f08015b;
      public static final int subscribe_item_selected_stroke_night=0x7f080165;
      public static final int subscribe_item_text_color=0x7f080273;
      public static final int subscribe_item_text_color_normal=0x7f080151;
      public static final int subscribe_item_text_color_normal_night=0x7f080153;
      public static final int subscribe_item_text_color_pressed=0x7f080152;
      public static final int subscribe_item_text_color_pressed_night=0x7f080154;
      public static final int subscribe_line_color=0x7f080146;
      public static final int subscribe_line_color_night=0x7f080147;
      public static final int subscribe_seperate_line=0x7f08014f;
      public static final int subscribe_seperate_line_night=0x7f080150;
      public static final int subscribe_tip_text=0x7f08014b;
      public static final int subscribe_tip_text_night=0x7f08014c;
      public static final int system_message_name=0x7f0801cd;
      public static final int system_message_name_night=0x7f0801ce;
      /**
       * Names keep their exact case. tabDark, tabMedium and tabTransparent are camelCase, unlike the
       * snake_case names elsewhere in this class, and must be referenced as written.
       */
      public static final int tabDark=0x7f08001d;
      public static final int tabMedium=0x7f08001c;
      public static final int tabTransparent=0x7f08001e;
      public static final int tab_bg_black=0x7f080251;
      public static final int tab_indicator_selected=0x7f08024f;
      public static final int tab_local_bg_black=0x7f080254;
      public static final int tab_text_highlight=0x7f08001b;
      public static final int tab_text_normal=0x7f08001a;
      public static final int tab_text_selected=0x7f080250;
      public static final int tab_theme_bg_black=0x7f080253;
      public static final int text_black_color=0x7f080233;
      public static final int text_hint_color=0x7f080255;
      public static final int text_list_group_color=0x7f080244;
      public static final int text_white=0x7f080241;
      public static final int title_text_color=0x7f080021;
      public static final int title_text_color_night=0x7f080022;
      public static final int toolbar_bg=0x7f0801c3;
      public static final int toolbar_bg_night=0x7f0801c4;
      public static final int top_category_bar_background_day=0x7f0801b0;
      /**
       * Here the night ID (0x01af) is lower than the day ID (0x01b0). No ordering between day and
       * night IDs can be relied on.
       */
      public static final int top_category_bar_background_night=0x7f0801af;
      /**
       * Only the _day name exists for this entry among these fields. Code using a day/night pair must
       * not assume a _night counterpart exists for every name.
       */
      public static final int top_category_scroll_text_color_day=0x7f080274;
      public static final int top_category_scroll_view_background_selected_day=0x7f0801b5;
      public static final int top_category_scroll_view_background_selected_night=0x7f0801b6;
      public static final int top_category_scroll_view_shadow_day=0x7f0801b7;
      public static final int top_category_scroll_view_shadow_night=0x7f0801b8;
      public static final int top_category_scroll_view_text_normal_day=0x7f0801b1;
      public static final int top_category_scroll_view_text_normal_night=0x7f0801b3;
      public static final int top_category_scroll_view_text_selected_day=0x7f0801b2;
      public static final int top_category_scroll_view_text_selected_night=0x7f0801b4;
      /**
       * transparent is an ID like any other, not the color value 0. Pass the resolved color, not this
       * constant, to any API that expects a color int.
       */
      public static final int transparent=0x7f080010;
      public static final int update_action_btn_text=0x7f0800cf;
      public static final int update_action_btn_text_night=0x7f0800d0;
      public static final int update_article_layout_bg_normal_night=0x7f080118;
      public static final int update_article_layout_bg_pressed_night=0x7f080119;
      public static final int update_comment_dialog_text_normal=0x7f0801a9;
      public static final int update_comment_dialog_text_normal_night=0x7f0801ab;
      public static final int update_comment_dialog_text_pressed=0x7f0801aa;
      public static final int update_comment_dialog_text_pressed_night=0x7f0801ac;
      public static final int update_comment_digg_text_highlight=0x7f0800ce;
      public static final int update_comment_digg_text_normal=0x7f0800cd;
      public static final int update_comment_text=0x7f0801e1;
      public static final int update_comment_text_night=0x7f0801e2;
      public static final int update_description=0x7f08010c;
      public static final int update_description_night=0x7f08010d;
      public static final int update_item_layout_bg_night=0x7f080117;
      public static final int wallpaper_picker_translucent_gray=0x7f08023e;
      public static final int white=0x7f080005;
      public static final int why_indicator_selected=0x7f080081;
      public static final int why_indicator_unselected=0x7f080082;
      public static final int widget_text_panel=0x7f08023d;
      public static final int workspace_icon_text_color=0x7f08023a;
      public static final int write_comment_hint_text=0x7f08007d;
      /**
       * The highest entry index in this class is 0x0274. All IDs here fall between 0x7f080000 and
       * 0x7f080274.
       */
      public static final int write_comment_hint_text_night=0x7f08007e;
      public static final int app_edit_text_color = 0x7f080480;
      public static final int white_text_color = 0x7f0804c0;
      public static final int black_text_color = 0x7f0804c1;
        // shop
        public static final int interface_back_blue = 0x7f080540;
        public static final int interface_back_header = 0x7f080541;
        public static final int black_slik_button = 0x7f080542;
        public static final int orange_clicked = 0x7f080543;
        public static final int theme_color = 0x7f080544;
    }

    /**
     * Dimension resource IDs, type byte 0x09. The pixel size behind each ID is resolved at runtime
     * from the resources, so only the ID is fixed in this class.
     */
    public static final class dimen {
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

    /**
     * Each field is an Android resource ID packed as 0xPPTTEEEE: package byte 0x7f, type byte 0x02 for
     * this drawable table, and a 16-bit entry index. Every field is a compile-time constant, so Java
     * copies its value into each class that reads it. Changing a value here without recompiling those
     * callers leaves them holding the old ID.
     */
    public static final class drawable {
        public static final int ic_mask_normal = 0x7f02012a;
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
        public static final int menu_drawer_button_bg = 0x7f0201a0;
        public static final int menu_drawer_button_line_bg = 0x7f0201a1;
        public static final int menu_drawer_button_square_bg = 0x7f0201a2;
        public static final int new_selected = 0x7f0201a3;
        public static final int new_unselect = 0x7f0201a4;
        public static final int cb_checked = 0x7f0201a5;
        public static final int cb_unchecked = 0x7f0201a6;
        // the desktop pet's speech bubble, beside it on the left or the right
        public static final int display_left = 0x7f020200;
        public static final int display_right = 0x7f020201;
        public static final int wallpaper_01 = 0x7f020160;
        public static final int wallpaper_02 = 0x7f020161;
        public static final int wallpaper_03 = 0x7f020162;
        // shop
        public static final int title_close = 0x7f0201e0;
    }

    /**
     * Each constant is an Android view ID in the form 0xPPTTEEEE: package byte 0x7f (the app's own
     * resources), type byte 0x0a (the id type in this table) and a 16-bit entry index. Layout XML and
     * code must agree on these values, so change the resource name in XML rather than the number here.
     * A number edited in this file alone makes findViewById return null or a different view.
     */
    public static final class id {
        /**
         * Fields are sorted by name, not by value. Entry indexes follow the order in which the
         * resource table assigned them, so nearby names can have far-apart numbers.
         */
        public static final int about_title = 0x7f0a0096;
        public static final int action_settings = 0x7f0a016e;
        public static final int active = 0x7f0a0110;
        public static final int activity_title = 0x7f0a00a1;
        public static final int angougou_website = 0x7f0a0095;
        public static final int app_name_color_goto = 0x7f0a00b7;
        public static final int application_icon = 0x7f0a001a;
        public static final int apply_bt = 0x7f0a0137;
        public static final int apps_customize_page_indicator = 0x7f0a001f;
        public static final int apps_customize_pane = 0x7f0a0078;
        public static final int apps_customize_pane_content = 0x7f0a001e;
        public static final int arrow_down = 0x7f0a0129;
        public static final int arrow_up = 0x7f0a0128;
        public static final int back = 0x7f0a014f;
        /**
         * both, disabled, manualOnly and the pull* constants hold the lowest entry indexes, 0x0003 to
         * 0x0009. They are ids like any other here, and code compares them by value, so two of them
         * must never share a number.
         */
        public static final int both = 0x7f0a0003;
        public static final int bottom_style_indicateor_goto = 0x7f0a00af;
        public static final int bt_common_title_bar_right = 0x7f0a0056;
        public static final int btn_cancel = 0x7f0a0052;
        /**
         * btn_cancel (0x0052) and btn_cancle (0x011a) are separate ids. A view tagged with one is
         * never found by looking up the other.
         */
        public static final int btn_cancle = 0x7f0a011a;
        public static final int btn_confirm = 0x7f0a0053;
        public static final int btn_container = 0x7f0a0138;
        public static final int btn_go_back = 0x7f0a0139;
        public static final int btn_go_to = 0x7f0a013a;
        public static final int btn_ok = 0x7f0a011c;
        public static final int btn_single_ok = 0x7f0a011e;
        public static final int btv_app_title = 0x7f0a0046;
        public static final int button_container = 0x7f0a014a;
        public static final int button_more_columns = 0x7f0a0106;
        public static final int category_layout = 0x7f0a003e;
        public static final int check = 0x7f0a0093;
        public static final int check_update = 0x7f0a0092;
        public static final int cling_content = 0x7f0a0090;
        public static final int cling_dismiss_longpress_info = 0x7f0a0091;
        public static final int cling_dismiss_migration_copy_apps = 0x7f0a00d2;
        public static final int cling_dismiss_migration_use_default = 0x7f0a00d3;
        public static final int container = 0x7f0a004d;
        public static final int content = 0x7f0a001b;
        public static final int content_pager = 0x7f0a0026;
        /**
         * Names keep their spelling exactly as written, for example cropView and fullScrrenContainer.
         * Each field name must match the android:id in XML character for character, case included.
         */
        public static final int cropView = 0x7f0a015b;
        /**
         * dailog_comtainer is used as it stands. Correcting the spelling here without changing the XML
         * breaks the link between them.
         */
        public static final int dailog_comtainer = 0x7f0a012e;
        public static final int default_select_icon = 0x7f0a0031;
        public static final int delete_target_text = 0x7f0a012d;
        public static final int desktop_icon_layout_goto = 0x7f0a00b3;
        /**
         * diliver, diliver2 and diliver3 have entry indexes 0x0118, 0x011b and 0x0116, which are not
         * in suffix order. Code must not derive one from another by arithmetic.
         */
        public static final int diliver = 0x7f0a0118;
        public static final int diliver2 = 0x7f0a011b;
        public static final int diliver3 = 0x7f0a0116;
        public static final int disabled = 0x7f0a0004;
        public static final int diy_select_icon = 0x7f0a002f;
        public static final int double_botton_container = 0x7f0a0119;
        public static final int download_wallpaper_btn = 0x7f0a015e;
        public static final int drag_layer = 0x7f0a0071;
        public static final int fake_page = 0x7f0a001d;
        public static final int fake_page_container = 0x7f0a001c;
        public static final int feed_contacts = 0x7f0a0055;
        public static final int feed_content = 0x7f0a0054;
        public static final int fl_inner = 0x7f0a0120;
        public static final int flip = 0x7f0a000a;
        public static final int flow_slide_switch_right_button = 0x7f0a00cf;
        public static final int focus_indicator = 0x7f0a0072;
        public static final int folder_content = 0x7f0a0152;
        public static final int folder_icon_name = 0x7f0a0060;
        public static final int folder_name = 0x7f0a0150;
        public static final int folder_page = 0x7f0a0061;
        public static final int folder_page_indicator = 0x7f0a0153;
        public static final int folder_snapshot_goto = 0x7f0a00bb;
        public static final int folder_view_pager = 0x7f0a0151;
        public static final int force_update_close_icon = 0x7f0a0114;
        public static final int fragment_news_viewpager = 0x7f0a00fb;
        public static final int fragment_title = 0x7f0a004b;
        public static final int fullScrrenContainer = 0x7f0a016c;
        public static final int fy_content_container = 0x7f0a002d;
        public static final int gallery_viewpaper = 0x7f0a0148;
        public static final int go_detail_btn = 0x7f0a0145;
        /**
         * gridview, webview and scrollview take entries 0x0000 to 0x0002. Entry 0 is still a valid id,
         * and the whole constant is nonzero, so it cannot be mistaken for View.NO_ID (-1) or for an
         * unset int field (0).
         */
        public static final int gridview = 0x7f0a0000;
        public static final int gv_theme_icon = 0x7f0a0033;
        public static final int hidden_add_cancel = 0x7f0a006a;
        public static final int hidden_add_confirm = 0x7f0a006b;
        public static final int hidden_add_imgbtn = 0x7f0a0081;
        public static final int hidden_app_icon = 0x7f0a0062;
        public static final int hidden_app_icon_select = 0x7f0a0063;
        public static final int hidden_app_layout = 0x7f0a007d;
        public static final int hidden_app_title = 0x7f0a0064;
        public static final int hidden_bottom_ly = 0x7f0a0068;
        public static final int hidden_gridview = 0x7f0a0065;
        public static final int hidden_manage_indicator = 0x7f0a0069;
        public static final int hidden_manage_viewpager = 0x7f0a0067;
        public static final int hidden_space = 0x7f0a007e;
        public static final int hidden_space_tips = 0x7f0a007f;
        public static final int hidden_viewpager = 0x7f0a0080;
        public static final int hidden_viewpager_indicator = 0x7f0a0082;
        public static final int hide_bottom_app_name_button = 0x7f0a00ab;
        public static final int hotseat = 0x7f0a0075;
        public static final int ic_cling_migration = 0x7f0a00d1;
        /**
         * One id may appear in many layouts. findViewById searches depth first and returns the first
         * match, so a shared name like icon or content is resolved relative to the view the search
         * starts from.
         */
        public static final int icon = 0x7f0a011f;
        public static final int icon_2_2 = 0x7f0a00be;
        public static final int icon_3_3 = 0x7f0a00bf;
        public static final int icon_new = 0x7f0a0041;
        public static final int icon_set_default = 0x7f0a013b;
        public static final int icon_wallpaper_container = 0x7f0a0142;
        public static final int id_content = 0x7f0a004c;
        public static final int img_icon = 0x7f0a004e;
        public static final int inactive = 0x7f0a010f;
        public static final int info_target_text = 0x7f0a012c;
        public static final int item_category_icon = 0x7f0a0156;
        public static final int item_category_title = 0x7f0a0157;
        public static final int item_chosen_icon = 0x7f0a0159;
        public static final int item_menu_content = 0x7f0a00bc;
        public static final int iv_app_icon = 0x7f0a0034;
        public static final int iv_back = 0x7f0a00a0;
        public static final int iv_default_select_icon = 0x7f0a0032;
        public static final int iv_diy_select_icon = 0x7f0a0030;
        public static final int iv_is_loading_fly = 0x7f0a006e;
        public static final int iv_news_item_image = 0x7f0a00fc;
        public static final int iv_pet_animal_photo = 0x7f0a00f3;
        public static final int iv_setting = 0x7f0a00a2;
        public static final int launcher = 0x7f0a0070;
        public static final int launcher_overlay = 0x7f0a007b;
        /**
         * launcher_overlay_stub (0x007a) and launcher_overlay (0x007b) are distinct ids. A ViewStub
         * with android:inflatedId replaces the stub id with the second one once inflated, so lookups
         * before and after inflation need different constants.
         */
        public static final int launcher_overlay_stub = 0x7f0a007a;
        public static final int layout = 0x7f0a006c;
        public static final int layout_parent = 0x7f0a004f;
        public static final int ledview_clock_bg = 0x7f0a0012;
        public static final int ledview_clock_time = 0x7f0a0011;
        public static final int left_border = 0x7f0a0020;
        public static final int line_view = 0x7f0a016a;
        public static final int live_wallpaper_list = 0x7f0a0165;
        public static final int ll_app_name_color = 0x7f0a00b4;
        public static final int ll_bad_net_view = 0x7f0a0025;
        public static final int ll_bottom_style_indicateor = 0x7f0a00ac;
        public static final int ll_desktop_icon_layout = 0x7f0a00b0;
        public static final int ll_flow_slide = 0x7f0a00cb;
        public static final int ll_folder_snapshot = 0x7f0a00b8;
        public static final int ll_hide_all_app_name = 0x7f0a00a4;
        public static final int ll_hide_bottom_app_name = 0x7f0a00a8;
        public static final int ll_is_loading_view = 0x7f0a006d;
        public static final int ll_list_container = 0x7f0a0154;
        public static final int ll_loop_slide = 0x7f0a00c6;
        public static final int ll_more_columns = 0x7f0a0105;
        public static final int ll_no_net_view = 0x7f0a0107;
        public static final int ll_show_desktop_pet_animal = 0x7f0a0057;
        public static final int ll_show_desktop_pet_animal_nickname = 0x7f0a005b;
        public static final int loading = 0x7f0a015c;
        public static final int loading_text_msg = 0x7f0a0086;
        public static final int loading_view = 0x7f0a0085;
        public static final int loading_view_lib = 0x7f0a0089;
        public static final int local_main_indicator = 0x7f0a008b;
        public static final int local_main_pager = 0x7f0a008c;
        public static final int local_pic_grid = 0x7f0a008e;
        public static final int local_tabtitle_container = 0x7f0a008a;
        public static final int local_theme_lv = 0x7f0a008d;
        public static final int longpress_cling = 0x7f0a008f;
        public static final int loop_slide_switch_right_button = 0x7f0a00ca;
        public static final int lv_pet_animal_popu = 0x7f0a0111;
        public static final int ly_news_switch = 0x7f0a0098;
        /**
         * Field names beginning with m, such as mAggAnimalView or mProgress, are still ids and not
         * member variables. They must be read as static constants.
         */
        public static final int mAggAnimalView = 0x7f0a0079;
        public static final int mAnimalView = 0x7f0a007c;
        public static final int mColumnHorizontalScrollView = 0x7f0a0101;
        public static final int mProgress = 0x7f0a0045;
        public static final int mRadioGroup_content = 0x7f0a0102;
        public static final int main_indicator = 0x7f0a013f;
        public static final int main_pager = 0x7f0a0140;
        /**
         * These ids are only compile-time constants within this package. Library code compiled
         * separately may not see the same values, so they should not be persisted to storage or sent
         * across processes.
         */
        public static final int manualOnly = 0x7f0a0005;
        public static final int master_wallpaper_list = 0x7f0a0163;
        public static final int menu_about_setting_goto = 0x7f0a00ef;
        public static final int menu_about_setting_image = 0x7f0a00ed;
        public static final int menu_about_setting_title = 0x7f0a00ee;
        public static final int menu_about_setting_view = 0x7f0a00ec;
        public static final int menu_advanced_setting_goto = 0x7f0a00e7;
        public static final int menu_advanced_setting_image = 0x7f0a00e5;
        public static final int menu_advanced_setting_title = 0x7f0a00e6;
        public static final int menu_advanced_setting_view = 0x7f0a00e4;
        public static final int menu_delete = 0x7f0a016d;
        public static final int menu_desktop_pet_animal_setting = 0x7f0a009c;
        public static final int menu_face_setting_goto = 0x7f0a00dc;
        public static final int menu_face_setting_image = 0x7f0a00da;
        public static final int menu_face_setting_title = 0x7f0a00db;
        public static final int menu_face_setting_view = 0x7f0a00d9;
        public static final int menu_help_feedback_goto = 0x7f0a00eb;
        public static final int menu_help_feedback_image = 0x7f0a00e9;
        public static final int menu_help_feedback_title = 0x7f0a00ea;
        public static final int menu_help_feedback_view = 0x7f0a00e8;
        public static final int menu_reboot_setting_image = 0x7f0a00f1;
        public static final int menu_reboot_setting_title = 0x7f0a00f2;
        public static final int menu_reboot_setting_view = 0x7f0a00f0;
        public static final int menu_reslut_setting = 0x7f0a009e;
        public static final int menu_reslut_setting_image = 0x7f0a00de;
        public static final int menu_reslut_setting_title = 0x7f0a00df;
        public static final int menu_reslut_setting_view = 0x7f0a00dd;
        public static final int menu_sign_setting_goto = 0x7f0a00e3;
        public static final int menu_sign_setting_image = 0x7f0a00e1;
        public static final int menu_sign_setting_title = 0x7f0a00e2;
        public static final int menu_sign_setting_view = 0x7f0a00e0;
        public static final int menu_view = 0x7f0a009f;
        public static final int migration_cling = 0x7f0a00d0;
        public static final int more_category_text = 0x7f0a003c;
        public static final int more_menu_base_view_divide_line = 0x7f0a00a3;
        public static final int more_menu_fun = 0x7f0a00d4;
        public static final int more_menu_layout = 0x7f0a002b;
        public static final int my_category_text = 0x7f0a0038;
        public static final int news_fragment_title = 0x7f0a00fa;
        public static final int news_lib_lv = 0x7f0a0155;
        public static final int notice = 0x7f0a0112;
        public static final int notificationImage = 0x7f0a0108;
        public static final int notificationPercent = 0x7f0a010a;
        public static final int notificationProgress = 0x7f0a010b;
        public static final int notificationTitle = 0x7f0a0109;
        public static final int otherGridView = 0x7f0a003d;
        public static final int overview_panel = 0x7f0a0076;
        public static final int page_indicator = 0x7f0a0074;
        public static final int pop_cancle = 0x7f0a0019;
        public static final int pop_check = 0x7f0a0016;
        public static final int pop_check_ly = 0x7f0a0015;
        public static final int pop_check_tips = 0x7f0a0017;
        public static final int pop_confirm = 0x7f0a0018;
        public static final int pop_content = 0x7f0a0014;
        public static final int pop_item_selectbox = 0x7f0a004a;
        public static final int pop_item_title = 0x7f0a0048;
        public static final int pop_item_title_img = 0x7f0a0049;
        public static final int pop_list = 0x7f0a0047;
        public static final int pop_title = 0x7f0a0013;
        public static final int preview_background = 0x7f0a005f;
        public static final int public_title = 0x7f0a002e;
        public static final int pullDownFromTop = 0x7f0a0006;
        public static final int pullFromEnd = 0x7f0a0007;
        public static final int pullFromStart = 0x7f0a0008;
        public static final int pullUpFromBottom = 0x7f0a0009;
        public static final int pull_to_refresh_image = 0x7f0a0121;
        public static final int pull_to_refresh_progress = 0x7f0a0122;
        public static final int pull_to_refresh_sub_text = 0x7f0a0124;
        public static final int pull_to_refresh_text = 0x7f0a0123;
        public static final int qq = 0x7f0a0097;
        public static final int rename_tv = 0x7f0a0125;
        public static final int rg_menu = 0x7f0a0027;
        public static final int right_border = 0x7f0a0022;
        public static final int rl_2_2 = 0x7f0a00c0;
        public static final int rl_3_3 = 0x7f0a00c3;
        public static final int rl_bottom_style_indicateor = 0x7f0a00ad;
        public static final int rl_column = 0x7f0a0100;
        public static final int rl_content = 0x7f0a0113;
        public static final int rl_flow_slide = 0x7f0a00cc;
        public static final int rl_hide_all_app_name = 0x7f0a00a5;
        public static final int rl_hide_bottom_app_name = 0x7f0a00a9;
        public static final int rl_loop_slide = 0x7f0a00c7;
        public static final int rl_news_switch = 0x7f0a0099;
        public static final int rl_pet_animal_nickname = 0x7f0a00f5;
        public static final int rl_show_desktop_pet_animal = 0x7f0a0058;
        public static final int rl_show_desktop_pet_animal_nickname = 0x7f0a005c;
        public static final int rl_snapshot = 0x7f0a00bd;
        public static final int rl_subscribe = 0x7f0a003f;
        public static final int root_view = 0x7f0a0035;
        public static final int rotate = 0x7f0a000b;
        public static final int screen_image = 0x7f0a00d6;
        public static final int scroller = 0x7f0a0126;
        public static final int scrollview = 0x7f0a0002;
        public static final int search_baidu_dialog = 0x7f0a0042;
        public static final int search_baidu_icon = 0x7f0a0043;
        public static final int search_baidu_voice = 0x7f0a0044;
        public static final int search_box = 0x7f0a0084;
        public static final int search_drop_target_bar = 0x7f0a0077;
        public static final int search_hot_word_webview = 0x7f0a016b;
        public static final int search_overlay = 0x7f0a0083;
        public static final int select_img_2_2 = 0x7f0a00c1;
        public static final int select_img_3_3 = 0x7f0a00c4;
        public static final int seperate_line = 0x7f0a0039;
        public static final int seperate_line2 = 0x7f0a003b;
        public static final int set_default_desktop_view = 0x7f0a00d5;
        public static final int set_red_point = 0x7f0a00d8;
        public static final int set_wallpaper_button = 0x7f0a000c;
        public static final int settheme_btn = 0x7f0a014b;
        public static final int settings_button = 0x7f0a010e;
        public static final int setwallpaper_btn = 0x7f0a015d;
        public static final int shade_left = 0x7f0a0103;
        public static final int shade_right = 0x7f0a0104;
        public static final int show_desktop_pet_animal_nickname_switch_right_button = 0x7f0a005e;
        public static final int show_desktop_pet_animal_switch_right_button = 0x7f0a005a;
        public static final int silgle_botton_container = 0x7f0a011d;
        public static final int small_tools_gridview = 0x7f0a013d;
        public static final int small_tools_layout = 0x7f0a013c;
        public static final int stu_bad_net_view = 0x7f0a0087;
        public static final int stu_no_net_view = 0x7f0a0088;
        /**
         * style_01 to style_06 run consecutively from 0x0131 to 0x0136. Only this assignment keeps
         * them adjacent, so indexing them as style_01 + n relies on that and fails if a resource is
         * inserted between them.
         */
        public static final int style_01 = 0x7f0a0131;
        public static final int style_02 = 0x7f0a0132;
        public static final int style_03 = 0x7f0a0133;
        public static final int style_04 = 0x7f0a0134;
        public static final int style_05 = 0x7f0a0135;
        public static final int style_06 = 0x7f0a0136;
        public static final int style_preview = 0x7f0a012f;
        public static final int style_title = 0x7f0a0130;
        public static final int subscribe_main_layout = 0x7f0a0037;
        public static final int tab_local = 0x7f0a002a;
        public static final int tab_theme = 0x7f0a0029;
        public static final int tab_wallpaper = 0x7f0a0028;
        public static final int tabtitle_container = 0x7f0a013e;
        public static final int textTitle = 0x7f0a00d7;
        public static final int text_item = 0x7f0a0040;
        public static final int theme_chosen_lv = 0x7f0a0141;
        public static final int theme_desc_msg = 0x7f0a0146;
        public static final int theme_detail_pic_iv_container = 0x7f0a0149;
        public static final int theme_icon = 0x7f0a0147;
        public static final int theme_main_indicator = 0x7f0a014d;
        public static final int theme_main_pager = 0x7f0a014e;
        public static final int theme_tabtitle_container = 0x7f0a014c;
        public static final int theme_title_msg = 0x7f0a0144;
        public static final int third_party_wallpaper_list = 0x7f0a0166;
        public static final int title_bar = 0x7f0a0036;
        public static final int title_container = 0x7f0a0143;
        public static final int title_edit = 0x7f0a012a;
        public static final int title_ly = 0x7f0a0066;
        public static final int tracks = 0x7f0a0127;
        /**
         * tv__hide_bottom_app_name has a double underscore and tv_hide_bottom_app_name does not exist.
         * Lookups must use the double-underscore form.
         */
        public static final int tv__hide_bottom_app_name = 0x7f0a00aa;
        public static final int tv_app_name_color = 0x7f0a00b5;
        public static final int tv_app_name_color_describe = 0x7f0a00b6;
        public static final int tv_bottom_style_indicateor = 0x7f0a00ae;
        public static final int tv_content = 0x7f0a0117;
        public static final int tv_date = 0x7f0a000f;
        public static final int tv_desktop_icon_layout = 0x7f0a00b1;
        public static final int tv_desktop_icon_layout_describe = 0x7f0a00b2;
        public static final int tv_desktop_pet_animal_setting = 0x7f0a009d;
        public static final int tv_flow_slide_describe = 0x7f0a00ce;
        public static final int tv_flow_slide_title = 0x7f0a00cd;
        public static final int tv_folder_snapshot = 0x7f0a00b9;
        public static final int tv_folder_snapshot_describe = 0x7f0a00ba;
        public static final int tv_hide_all_app_name = 0x7f0a00a6;
        public static final int tv_hide_all_app_name_button = 0x7f0a00a7;
        public static final int tv_item_pet_animal_menu = 0x7f0a006f;
        public static final int tv_loop_slide_describe = 0x7f0a00c9;
        public static final int tv_loop_slide_title = 0x7f0a00c8;
        public static final int tv_my_pet_age = 0x7f0a00f8;
        public static final int tv_my_pet_autograph = 0x7f0a00f4;
        public static final int tv_my_pet_birthday = 0x7f0a00f7;
        public static final int tv_my_pet_level_name = 0x7f0a00f9;
        public static final int tv_my_pet_nickname = 0x7f0a00f6;
        public static final int tv_news_item_author_name = 0x7f0a00fe;
        public static final int tv_news_item_time = 0x7f0a00ff;
        public static final int tv_news_item_title = 0x7f0a00fd;
        public static final int tv_news_switch = 0x7f0a009a;
        public static final int tv_news_switch_button = 0x7f0a009b;
        public static final int tv_show_desktop_pet_animal_nickname_title = 0x7f0a005d;
        public static final int tv_show_desktop_pet_animal_title = 0x7f0a0059;
        public static final int tv_time_hours = 0x7f0a000d;
        public static final int tv_time_min = 0x7f0a000e;
        public static final int tv_version = 0x7f0a0115;
        public static final int tv_week = 0x7f0a0010;
        public static final int txt_2_2 = 0x7f0a00c2;
        public static final int txt_3_3 = 0x7f0a00c5;
        public static final int txt_tip = 0x7f0a0050;
        public static final int txt_title = 0x7f0a0051;
        public static final int userGridView = 0x7f0a003a;
        /**
         * vresion_code is spelled as it stands and is separate from tv_version (0x0115).
         */
        public static final int vresion_code = 0x7f0a0094;
        public static final int wallpaper_button = 0x7f0a010c;
        public static final int wallpaper_chosen_gv = 0x7f0a0158;
        public static final int wallpaper_icon = 0x7f0a0169;
        public static final int wallpaper_image = 0x7f0a0167;
        public static final int wallpaper_indicator = 0x7f0a015f;
        public static final int wallpaper_item_label = 0x7f0a0168;
        public static final int wallpaper_list = 0x7f0a0164;
        public static final int wallpaper_pager = 0x7f0a0160;
        public static final int wallpaper_public_title = 0x7f0a002c;
        public static final int wallpaper_root = 0x7f0a015a;
        public static final int wallpaper_scroll_container = 0x7f0a0162;
        public static final int wallpaper_strip = 0x7f0a0161;
        public static final int webview = 0x7f0a0001;
        public static final int widget_button = 0x7f0a010d;
        public static final int widget_dims = 0x7f0a0024;
        public static final int widget_name = 0x7f0a0023;
        public static final int widget_preview = 0x7f0a0021;
        public static final int workspace = 0x7f0a0073;
        public static final int close_btn = 0x7f0a0170;
        public static final int close_img = 0x7f0a0171;
        public static final int downloadTextView = 0x7f0a0172;
        public static final int left_button = 0x7f0a0173;
        public static final int message = 0x7f0a0174;
        public static final int progressBar = 0x7f0a0175;
        public static final int progress_layout = 0x7f0a0176;
        public static final int rateTextView = 0x7f0a0177;
        public static final int result_layout = 0x7f0a0178;
        public static final int right_button = 0x7f0a0179;
        public static final int status_icon = 0x7f0a017a;
        public static final int title = 0x7f0a017b;
        public static final int updateId = 0x7f0a017c;
        public static final int btn_add = 0x7f0a01e0;
        public static final int app_name = 0x7f0a01e1;
        public static final int app_icon = 0x7f0a01e2;
        public static final int img_select = 0x7f0a01e3;
        public static final int hidden_confirm = 0x7f0a01e4;
        public static final int fl_menu_title = 0x7f0a0200;
        public static final int fl_menu_container = 0x7f0a0201;
        public static final int set_title_back_btn = 0x7f0a0202;
        public static final int set_title_text = 0x7f0a0203;
        public static final int ly_desktop_my = 0x7f0a0204;
        public static final int ly_desktop_set_launcher_hint = 0x7f0a0205;
        public static final int ly_menu_facade = 0x7f0a0206;
        public static final int ly_menu_effects = 0x7f0a0207;
        public static final int ly_menu_gestures = 0x7f0a0208;
        public static final int ly_menu_advanced = 0x7f0a0209;
        public static final int ly_menu_feedback = 0x7f0a020a;
        public static final int ly_menu_about = 0x7f0a020b;
        public static final int ly_menu_laucher_restore = 0x7f0a020c;
        public static final int ly_desktop_hide_favorites_title = 0x7f0a020d;
        public static final int tb_switch_hide_favorites_title = 0x7f0a020e;
        public static final int ly_desktop_hide_hotseat_title = 0x7f0a020f;
        public static final int tb_switch_hide_hotseat_title = 0x7f0a0210;
        public static final int ly_menu_drawer_icon = 0x7f0a0211;
        public static final int ly_menu_icon_size = 0x7f0a0212;
        public static final int tv_icon_size = 0x7f0a0213;
        public static final int ly_menu_icon_color = 0x7f0a0214;
        public static final int tv_icon_color = 0x7f0a0215;
        public static final int ly_menu_folder_snapshot = 0x7f0a0216;
        public static final int tv_lable_snapshot = 0x7f0a0217;
        public static final int img_folder_snapshot_first_option = 0x7f0a0218;
        public static final int img_folder_snapshot_second_option = 0x7f0a0219;
        public static final int relat_folder_snapshot_first_option = 0x7f0a021a;
        public static final int relat_folder_snapshot_second_option = 0x7f0a021b;
        public static final int img_folder_snapshot_first_check = 0x7f0a021c;
        public static final int img_folder_snapshot_second_check = 0x7f0a021d;
        public static final int confirm_button = 0x7f0a021e;
        public static final int cancel_button = 0x7f0a021f;
        public static final int ly_menu_loopslider = 0x7f0a04c0;
        public static final int tb_switch_menu_loopslider = 0x7f0a04c1;
        public static final int ly_menu_flow_wallpaper = 0x7f0a04c2;
        public static final int tb_switch_menu_flow_wallpaper = 0x7f0a04c3;
        public static final int ly_menu_pet_animal = 0x7f0a04c4;
        public static final int tb_switch_news = 0x7f0a04c5;
        public static final int ly_pet_animal = 0x7f0a04c6;
        public static final int tb_switch_pet_animal = 0x7f0a04c7;
        public static final int ly_pet_nickname = 0x7f0a04c8;
        public static final int tb_switch_pet_animal_nickname = 0x7f0a04c9;
        public static final int ly_about_update = 0x7f0a04ca;
        public static final int ly_about_website = 0x7f0a04cb;
        public static final int ly_about_feedback = 0x7f0a04cc;
        public static final int tv_about_version = 0x7f0a04cd;
        public static final int options = 0x7f0a04ce;
        public static final int confirm = 0x7f0a04cf;
        public static final int cancel = 0x7f0a04d0;
        public static final int text = 0x7f0a04d1;
        public static final int action = 0x7f0a04d2;
        public static final int check_row = 0x7f0a04d3;
        public static final int check_icon = 0x7f0a04d4;
        public static final int signup_btn = 0x7f0a04d5;
        public static final int signin_btn = 0x7f0a04d6;
        public static final int cancel_btn = 0x7f0a04d7;
        public static final int feedback_content = 0x7f0a0220;
        public static final int feedback_contact = 0x7f0a0221;
        public static final int feedback_send = 0x7f0a0222;
        // the desktop pet's nickname input (views.InputPopupWindow)
        public static final int input_title = 0x7f0a0260;
        public static final int inputbox_input = 0x7f0a0261;
        public static final int okbtn = 0x7f0a0262;
        public static final int cancelbtn = 0x7f0a0263;
        // news page
        public static final int news_page = 0x7f0a0280;
        public static final int menu_content_close = 0x7f0a01c0;
        public static final int tools_close = 0x7f0a01c1;
        public static final int tv_int_name = 0x7f0a01c2;
        public static final int agg_bubble_container = 0x7f0a01c3;
        public static final int widget_icon = 0x7f0a01c4;
        public static final int widget_text = 0x7f0a01c5;
        // shop
        public static final int tab_indicator = 0x7f0a0240;
        public static final int view_pager = 0x7f0a0241;
        public static final int wallpaper_container = 0x7f0a0242;
        public static final int wallpaper_tab_indicator = 0x7f0a0243;
        public static final int wallpaper_view_pager = 0x7f0a0244;
        public static final int local_container = 0x7f0a0245;
        public static final int local_viewpage_indicator = 0x7f0a0246;
        public static final int local_viewpage = 0x7f0a0247;
        public static final int local_theme = 0x7f0a0248;
        public static final int local_wallpaper = 0x7f0a0249;
        public static final int grid_pull_refresh_grid = 0x7f0a024a;
        public static final int list_pull_refresh_list = 0x7f0a024b;
        public static final int grid_theme_subject = 0x7f0a024c;
        public static final int grid_theme_intro = 0x7f0a024d;
        public static final int grid_theme_image = 0x7f0a024e;
        public static final int grid_wallpaper_cover = 0x7f0a024f;
        public static final int grid_wallpaper_title = 0x7f0a0250;
        public static final int wallpaper_grid_item_image = 0x7f0a0251;
        public static final int iv_loading_page_fly = 0x7f0a0252;
        public static final int detail_pager = 0x7f0a0253;
        public static final int pager_divider_action = 0x7f0a0254;
        public static final int pager_divider_indicator = 0x7f0a0255;
        public static final int loadingView = 0x7f0a0256;
        public static final int pager_divider_button_use = 0x7f0a0257;
        public static final int pager_divider_button_download = 0x7f0a0258;
        public static final int is_loading = 0x7f0a0259;
        public static final int loading_view_text = 0x7f0a025a;
        public static final int iv_fly = 0x7f0a025b;
        public static final int bad_net_viewsub = 0x7f0a025c;
        public static final int btn_reload = 0x7f0a025d;
        public static final int no_net_viewstub = 0x7f0a025e;
        public static final int not_net_viewstub = 0x7f0a025f;
        public static final int image = 0x7f0a0540;
        public static final int title_titleText = 0x7f0a0541;
        public static final int title_closeButton = 0x7f0a0542;
        public static final int beautify_tabs = 0x7f0a0543;
        public static final int beautify_tab_wallpaper = 0x7f0a0544;
        public static final int beautify_tab_theme = 0x7f0a0545;
        public static final int beautify_tab_local = 0x7f0a0546;
        public static final int beautify_content = 0x7f0a0547;
        public static final int category_title = 0x7f0a0548;
        public static final int category_content = 0x7f0a0549;
        public static final int app_icon_grid = 0x7f0a054a;
        public static final int beautify_title = 0x7f0a054b;
        public static final int pb = 0x7f0a01a0;
        public static final int web = 0x7f0a01a1;
        public static final int dialog_view = 0x7f0a01a2;
        public static final int screen_shadow = 0x7f0a01a3;
        public static final int folder_icon = 0x7f0a01a4;
    }

    /**
     * Each constant is a resource ID (type byte 0x0e) for an integer value, not the value itself. Read
     * the value with Resources.getInteger(id). Using the constant directly as a duration or count
     * would give a huge number such as 0x7f0e0012 instead of the configured one.
     */
    public static final class integer {
        public static final int apps_customize_widget_cell_count_x = 0x7f0e0025;
        public static final int apps_customize_widget_cell_count_y = 0x7f0e0026;
        public static final int config_allAppsButtonPaddingPercent = 0x7f0e0014;
        /**
         * Timings such as the reveal, fade, zoom and shrink times come from resources, so they can
         * differ per configuration qualifier. Callers must read them at run time and not cache one
         * value across configuration changes.
         */
        public static final int config_appsCustomizeConcealTime = 0x7f0e0012;
        public static final int config_appsCustomizeDragSlopeThreshold = 0x7f0e0016;
        public static final int config_appsCustomizeFadeInTime = 0x7f0e000f;
        public static final int config_appsCustomizeFadeOutTime = 0x7f0e0010;
        public static final int config_appsCustomizeItemsAlphaStagger = 0x7f0e0013;
        public static final int config_appsCustomizeRevealTime = 0x7f0e000b;
        public static final int config_appsCustomizeWorkspaceShrinkTime = 0x7f0e0011;
        public static final int config_appsCustomizeZoomInTime = 0x7f0e000c;
        public static final int config_appsCustomizeZoomOutTime = 0x7f0e000d;
        public static final int config_appsCustomizeZoomScaleFactor = 0x7f0e000e;
        public static final int config_cameraDistance = 0x7f0e001e;
        public static final int config_dragOutlineFadeTime = 0x7f0e0018;
        public static final int config_dragOutlineMaxAlpha = 0x7f0e0019;
        public static final int config_dropAnimMaxDist = 0x7f0e001d;
        public static final int config_dropAnimMaxDuration = 0x7f0e001b;
        public static final int config_dropAnimMinDuration = 0x7f0e001a;
        public static final int config_dropTargetBgTransitionDuration = 0x7f0e0017;
        /**
         * The dynamic grid min and max cell counts are meant to bound each other. Code reading them
         * should not assume their order beyond what the resource values give.
         */
        public static final int config_dynamic_grid_max_long_edge_cell_count = 0x7f0e0000;
        public static final int config_dynamic_grid_max_short_edge_cell_count = 0x7f0e0001;
        public static final int config_dynamic_grid_min_edge_cell_count = 0x7f0e0002;
        public static final int config_dynamic_grid_overview_icon_zone_percentage = 0x7f0e0003;
        public static final int config_dynamic_grid_overview_scale_percentage = 0x7f0e0004;
        public static final int config_flingToDeleteMinVelocity = 0x7f0e0006;
        public static final int config_folderAnimDuration = 0x7f0e001f;
        public static final int config_folderExpandDuration = 0x7f0e001c;
        public static final int config_maxNumberOfPageIndicatorsToShow = 0x7f0e0005;
        public static final int config_overviewTransitionTime = 0x7f0e0009;
        public static final int config_workspaceDefaultScreen = 0x7f0e0015;
        public static final int config_workspaceScrimAlpha = 0x7f0e0007;
        public static final int config_workspaceUnshrinkTime = 0x7f0e0008;
        public static final int config_workspaceSpringLoadShrinkPercentage = 0x7f0e000a;
        public static final int desktop_app_name_color_default = 0x7f0e0022;
        public static final int desktop_folderIcon_snapshot_default = 0x7f0e0023;
        public static final int desktop_page_indicator_type_default = 0x7f0e0021;
        public static final int desktop_row_column_type_default = 0x7f0e0024;
        /**
         * hotseat_all_apps_index resolves to a position index. Compare it against the hotseat's actual
         * item count before using it.
         */
        public static final int hotseat_all_apps_index = 0x7f0e0020;
    }

    /**
     * Interpolator resource IDs (type byte 0x06), to be loaded with AnimationUtils.loadInterpolator.
     */
    public static final class interpolator {
        public static final int decelerate_quart = 0x7f060000;
        public static final int decelerate_quint = 0x7f060001;
    }

    /**
     * Style resource IDs for this package. Each value must match the ID that the resource build
     * assigned to the style of the same name, so the values are regenerated with the resources, never
     * edited by hand. Code passes these to theme and view constructors or to setTheme, and an ID that
     * no longer matches the packaged resources resolves to the wrong style or fails to resolve at
     * runtime.
     */
    public static final class style {
        /**
         * The constants are sorted by name, not by value. A gap or reordering in the numbers carries
         * no meaning and should not be used to infer which styles belong together.
         */
        public static final int ActionBarSetWallpaperStyle = 2131492944;
        public static final int AppBaseTheme = 2131492864;
        public static final int AppTheme = 2131492865;
        public static final int Animation = 2131492947;
        public static final int DropTargetButton = 2131492936;
        public static final int DropTargetButtonBase = 2131492935;
        public static final int DropTargetButtonContainer = 2131492934;
        public static final int PagedViewWidgetImageView = 2131492939;
        public static final int PopMenuAnimation = 2131492903;
        public static final int PopMenuItem = 2131492969;
        /**
         * Names with an underscore, such as PreloadIcon_Folder and WorkspaceIcon_Landscape, are dotted
         * style names flattened for Java. PreloadIcon.Folder becomes PreloadIcon_Folder, so renaming
         * the parent style in the resources also renames these fields.
         */
        public static final int PreloadIcon = 2131492937;
        public static final int PreloadIcon_Folder = 2131492938;
        public static final int QuickActionAboveAnimation = 2131492926;
        public static final int QuickActionBelowAnimation = 2131492927;
        public static final int SearchButton = 2131492933;
        public static final int Theme = 2131492943;
        public static final int Theme_WallpaperCropper = 2131492940;
        public static final int Theme_WallpaperPicker = 2131492941;
        public static final int Transparent = 2131492951;
        public static final int WallpaperCropperActionBar = 2131492942;
        public static final int Widget_Button_Toggle = 2131492965;
        public static final int WorkspaceIcon = 2131492928;
        public static final int WorkspaceIcon_AppsCustomize = 2131492931;
        public static final int WorkspaceIcon_Folder = 2131492932;
        public static final int WorkspaceIcon_Landscape = 2131492930;
        public static final int WorkspaceIcon_Portrait = 2131492929;
        public static final int about_text_msg_style = 2131492968;
        public static final int about_text_title_style = 2131492967;
        public static final int back_view = 2131492883;
        public static final int common_button = 2131492882;
        public static final int customBaseMarginLR = 2131492954;
        public static final int customDialogStyle = 2131492950;
        public static final int customHorizontalDivLine = 2131492957;
        public static final int customMenuListDivLine = 2131492955;
        public static final int customMenuListStyle = 2131492953;
        public static final int customMenuListTitleStyple = 2131492956;
        public static final int customProgressBar = 2131492961;
        public static final int customProgressBarSmall = 2131492963;
        public static final int customTitleDivLine = 2131492952;
        public static final int customVerticalDivLine = 2131492958;
        public static final int custom_background = 2131492948;
        public static final int custom_btn_style = 2131492949;
        public static final int custom_gray_line = 2131492924;
        /**
         * Misspelled names such as deail_title_text_style and customMenuListTitleStyple are kept as
         * they are. The field name must equal the resource name, so correcting the spelling here alone
         * breaks every reference.
         */
        public static final int deail_title_text_style = 2131492916;
        public static final int default_background = 2131492923;
        public static final int detail_activity = 2131492913;
        public static final int detail_back_view = 2131492915;
        public static final int detail_title_bar_style = 2131492914;
        public static final int dialog = 2131492966;
        public static final int dislike_text = 2131492902;
        public static final int favorite_del_btn = 2131492901;
        public static final int feed_back_edit_style = 2131492959;
        public static final int feed_back_text_style = 2131492960;
        public static final int full_image_progressbar = 2131492920;
        public static final int full_image_progress_text = 2131492922;
        public static final int full_image_retry_text = 2131492921;
        public static final int item_abstract = 2131492897;
        public static final int item_comment_content = 2131492900;
        public static final int item_image = 2131492898;
        public static final int item_image_gap = 2131492899;
        public static final int item_local = 2131492896;
        public static final int item_secondary_text = 2131492895;
        public static final int item_section_text = 2131492919;
        public static final int item_title = 2131492894;
        public static final int left_drawer_count = 2131492874;
        public static final int left_drawer_item_layout = 2131492871;
        public static final int left_drawer_item_line = 2131492873;
        public static final int left_drawer_item_text = 2131492872;
        public static final int list_notify_cancel_btn = 2131492912;
        public static final int list_notify_view = 2131492910;
        public static final int loading_status_text = 2131492925;
        public static final int menu_activity_background = 2131492945;
        public static final int more_menu_list_text_normal_style = 2131492964;
        public static final int notify_view_divider = 2131492911;
        public static final int popuptoast_dialog = 2131492879;
        public static final int profile_drawer_name = 2131492876;
        public static final int rb_style = 2131492962;
        public static final int right_drawer_top_count = 2131492875;
        public static final int setting_alt_text = 2131492891;
        public static final int setting_arrow = 2131492893;
        public static final int setting_checkbox = 2131492886;
        public static final int setting_copyright = 2131492889;
        public static final int setting_hint_new = 2131492892;
        public static final int setting_item_center = 2131492887;
        public static final int setting_item_end = 2131492888;
        public static final int setting_item_head = 2131492884;
        public static final int setting_item_text = 2131492885;
        public static final int setting_release_info = 2131492890;
        public static final int slide_bottom_to_top = 2131492881;
        public static final int ss_popup_toast_anim = 2131492880;
        public static final int ss_popup_toast_layout = 2131492877;
        public static final int ss_popup_toast_text = 2131492878;
        public static final int subscribe_flow_layout = 2131492908;
        public static final int subscribe_more_tip_text = 2131492909;
        public static final int subscribe_my_tip_text = 2131492906;
        public static final int subscribe_seperate_line = 2131492907;
        public static final int text_on_button = 2131492905;
        public static final int title_bar_button = 2131492904;
        public static final int title_bar_style = 2131492867;
        public static final int title_text_style = 2131492870;
        public static final int toolbar_action = 2131492917;
        public static final int toolbar_action_comment = 2131492918;
        public static final int top_category_scroll_view_item_text = 2131492866;
        public static final int top_update_count = 2131492869;
        public static final int top_update_count_base = 2131492868;
        public static final int view_bg_option = 2131492946;
    }

    /**
     * Attribute tables for custom views. Each int[] lists attribute IDs in the order that
     * obtainStyledAttributes returns them. Each index constant is a position in that array, not an
     * attribute ID, and must be used only with its own array.
     */
    public static final class styleable {
        /**
         * Index constants are sorted by name, so their numeric order differs from array order. For
         * example, widgetCellWidthGap is 2 and widgetCellHeightGap is 3. Reading by name keeps lookups
         * correct.
         */
        public static final int[] AppsCustomizePagedViewAttrs = new int[]{2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008};
        public static final int AppsCustomizePagedView_maxAppCellCountX = 0;
        public static final int AppsCustomizePagedView_maxAppCellCountY = 1;
        public static final int AppsCustomizePagedView_widgetCellHeightGap = 3;
        public static final int AppsCustomizePagedView_widgetCellWidthGap = 2;
        public static final int AppsCustomizePagedView_widgetCountX = 4;
        public static final int AppsCustomizePagedView_widgetCountY = 5;
        public static final int[] BubbleTextViewAttrs = new int[]{2130772002};
        public static final int BubbleTextView_customShadows = 0;
        public static final int[] CellLayoutAttrs = new int[]{2130771991, 2130771992, 2130771993, 2130771994, 2130771995};
        public static final int CellLayout_cellHeight = 1;
        public static final int CellLayout_cellWidth = 0;
        public static final int CellLayout_heightGap = 3;
        public static final int CellLayout_maxGap = 4;
        public static final int CellLayout_widthGap = 2;
        public static final int[] ExtraAttrs = new int[]{2130772022, 2130772023};
        public static final int Extra_key = 0;
        public static final int Extra_value = 1;
        public static final int[] FavoriteAttrs = new int[]{2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021};
        public static final int Favorite_appType = 11;
        public static final int Favorite_className = 0;
        public static final int Favorite_container = 2;
        /**
         * floderType is the resource name as declared. Renaming the field without the attribute breaks
         * lookups.
         */
        public static final int Favorite_floderType = 12;
        public static final int Favorite_icon = 8;
        public static final int Favorite_packageName = 1;
        public static final int Favorite_screen = 3;
        public static final int Favorite_spanX = 6;
        public static final int Favorite_spanY = 7;
        public static final int Favorite_title = 9;
        public static final int Favorite_uri = 10;
        public static final int Favorite_x = 4;
        public static final int Favorite_y = 5;
        public static final int[] HotseatAttrs = new int[]{2130771989, 2130771990};
        public static final int Hotseat_cellCountX = 0;
        public static final int Hotseat_cellCountY = 1;
        public static final int[] IncludeAttrs = new int[]{2130772024, 2130772025};
        public static final int Include_folderItems = 1;
        public static final int Include_workspace = 0;
        public static final int[] InsettableFrameLayoutAttrs = new int[]{2130772029};
        /**
         * The extra Layout segment marks an attribute read from a child's layout params inside
         * InsettableFrameLayout. It is not an attribute of the frame itself.
         */
        public static final int InsettableFrameLayout_Layout_layout_ignoreInsets = 0;
        public static final int[] PageIndicatorAttrs = new int[]{2130771987};
        public static final int PageIndicator_windowSize = 0;
        /**
         * PagedViewAttrs shares its second and third IDs with HotseatAttrs. Index 1 here is
         * pageLayoutHeightGap while index 1 in HotseatAttrs is cellCountY. That is the same attribute
         * ID under different names, so indices from one table must not be used with the other.
         */
        public static final int[] PagedViewAttrs = new int[]{2130771988, 2130771989, 2130771990};
        public static final int PagedView_pageIndicator = 2;
        public static final int PagedView_pageLayoutHeightGap = 1;
        public static final int PagedView_pageLayoutWidthGap = 0;
        public static final int[] PreloadIconDrawableAttrs = new int[]{2130771996, 2130771997, 2130771998};
        public static final int PreloadIconDrawable_background = 0;
        public static final int PreloadIconDrawable_indicatorSize = 2;
        public static final int PreloadIconDrawable_ringOutset = 1;
        public static final int[] PullToRefreshAttrs = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986};
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
         * The first entry is a framework attribute ID, which sits in a lower ID range than the app's
         * own. That is why android_scaleType is index 0 ahead of the r_ attributes.
         */
        public static final int[] RoundedImageViewAttrs = new int[]{16843037, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034};
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_r_border_color = 3;
        public static final int RoundedImageView_r_border_width = 2;
        public static final int RoundedImageView_r_corner_radius = 1;
        public static final int RoundedImageView_r_mutate_background = 4;
        public static final int RoundedImageView_r_oval = 5;
        public static final int[] StrokedTextViewAttrs = new int[]{2130771999, 2130772000, 2130772001};
        public static final int StrokedTextView_strokeColor = 0;
        public static final int StrokedTextView_strokeTextColor = 1;
        public static final int StrokedTextView_strokeWidth = 2;
        public static final int[] TabSlidingIndicatorAttrs = new int[]{2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045};
        public static final int TabSlidingIndicator_pstsDividerColor = 2;
        public static final int TabSlidingIndicator_pstsDividerPadding = 5;
        public static final int TabSlidingIndicator_pstsIndicatorColor = 0;
        public static final int TabSlidingIndicator_pstsIndicatorHeight = 3;
        public static final int TabSlidingIndicator_pstsScrollOffset = 7;
        public static final int TabSlidingIndicator_pstsShouldExpand = 9;
        public static final int TabSlidingIndicator_pstsTabBackground = 8;
        public static final int TabSlidingIndicator_pstsTabPaddingLeftRight = 6;
        public static final int TabSlidingIndicator_pstsTextAllCaps = 10;
        public static final int TabSlidingIndicator_pstsUnderlineColor = 1;
        public static final int TabSlidingIndicator_pstsUnderlineHeight = 4;
        public static final int[] WorkspaceAttrs = new int[]{2130772026, 2130772027, 2130772028};
        public static final int Workspace_cellCountX = 1;
        public static final int Workspace_cellCountY = 2;
        public static final int Workspace_defaultScreen = 0;
    }

    /**
     * IDs of XML resources, which hold default workspace and hotseat layouts keyed by grid size.
     * Values follow the resource build like the other R classes.
     */
    public static final class layout {
        public static final int launcher = 0x7f040070;
        public static final int application = 0x7f040071;
        public static final int hidden_app_grid = 0x7f040025;
        public static final int launcher_hidden_app = 0x7f04002b;
        public static final int item_hidden_app = 0x7f0400a0;
        public static final int hidden_app_manage = 0x7f0400a1;
        public static final int activity_desktop_setting = 0x7f0400b0;
        public static final int simple_title_header = 0x7f0400b1;
        public static final int fragment_desktop_settings = 0x7f0400b2;
        public static final int fragment_facade_settings = 0x7f0400b3;
        public static final int view_folder_snapshot_popup = 0x7f0400b4;
        public static final int fragment_effect_settings = 0x7f0400b5;
        public static final int fragment_gesture_settings = 0x7f0400b6;
        public static final int fragment_advanced_settings = 0x7f0400b7;
        public static final int fragment_pet_animal_settings = 0x7f0400b8;
        public static final int fragment_about_settings = 0x7f0400b9;
        public static final int popup_option_list = 0x7f0400ba;
        public static final int popup_list_item = 0x7f0400bb;
        public static final int popup_common = 0x7f0400bc;
        public static final int dialog_option = 0x7f040056;
        public static final int activity_feedback = 0x7f0400c0;
        // the desktop pet
        public static final int popuwindow = 0x7f0400e0;
        public static final int popuwindow_pet_animal = 0x7f0400e1;
        public static final int item_pet_animal_menu = 0x7f0400e2;
        public static final int agg_activity_my_pet = 0x7f0400e3;
        public static final int input_popup_window = 0x7f040052;
        // news page (the values of com.eldatix.news.R)
        public static final int news_fragment = 0x7f040042;
        public static final int news_title_view = 0x7f040044;
        public static final int viewpager_item = 0x7f040060;
        public static final int news_list_item = 0x7f040043;
        public static final int webview_loading_activity = 0x7f04006c;
        public static final int channel = 0x7f040015;
        public static final int channel_item = 0x7f040016;
        public static final int agg_clock_tiny = 0x7f040001;
        public static final int agg_clock_medium = 0x7f040003;
        public static final int agg_clock_new_agg = 0x7f040004;
        public static final int item_menu_content = 0x7f040090;
        public static final int item_small_tools_content = 0x7f040091;
        public static final int agg_search_tiny = 0x7f040092;
        public static final int agg_shortcut = 0x7f040093;
        // shop
        public static final int page_loading = 0x7f0400d0;
        public static final int page_empty = 0x7f0400d1;
        public static final int page_error = 0x7f0400d2;
        public static final int page_no_net = 0x7f0400d3;
        public static final int activity_main_tab = 0x7f0400d4;
        public static final int activity_main_wallpaper_tab = 0x7f0400d5;
        public static final int fragment_local = 0x7f0400d6;
        public static final int fragment_local_theme = 0x7f0400d7;
        public static final int fragment_local_wallpaper = 0x7f0400d8;
        public static final int fragment_pull_grid = 0x7f0400d9;
        public static final int fragment_pull_list = 0x7f0400da;
        public static final int item_category_grid = 0x7f0400db;
        public static final int item_theme_grid = 0x7f0400dc;
        public static final int item_wallpaper_grid = 0x7f0400dd;
        public static final int activity_theme_detail = 0x7f0400de;
        public static final int activity_wallpaper_detail = 0x7f0400df;
        public static final int app_icon_grid_item = 0x7f040540;
        public static final int activity_beautify_phone = 0x7f040541;
        public static final int activity_category = 0x7f040542;
        public static final int activity_change_app_icon = 0x7f040543;
        public static final int web_layout = 0x7f040080;
        public static final int custom_search_for_baidu = 0x7f040081;
        public static final int user_folder = 0x7f040082;
        public static final int user_folder_content = 0x7f040083;
        public static final int icon_user = 0x7f040084;
        public static final int folder_popup = 0x7f04001d;
        public static final int agg_clock_style02 = 0x7f040002;
        public static final int agg_clock_style05 = 0x7f040005;
        public static final int agg_clock_style06 = 0x7f040006;
        public static final int more_menu_title = 0x7f040038;
        public static final int activity_menu_content = 0x7f04003f;
        public static final int update_notification = 0x7f040047;
        public static final int download_dialog = 0x7f04004d;
        public static final int setting_custom_clock_style = 0x7f040054;
        public static final int setting_custom_search_style = 0x7f040055;
        public static final int activity_small_tools = 0x7f040057;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }

    public static final class string {
        public static final int app_name = 0x7f0b0120;
        public static final int set_wallpaper_success = 0x7f0b0121;
        public static final int set_default_faild = 0x7f0b0122;
        public static final int already_set_default = 0x7f0b0123;
        public static final int menu_settings = 0x7f0b01a0;
        public static final int menu_drawer_btn = 0x7f0b01a1;
        public static final int menu_iocn_size = 0x7f0b01a2;
        public static final int menu_icon_color = 0x7f0b01a3;
        public static final int homescreen_grid_size_4_4 = 0x7f0b01a4;
        public static final int homescreen_grid_size_5_5 = 0x7f0b01a5;
        public static final int homescreen_grid_size_6_6 = 0x7f0b01a6;
        public static final int launch_effect_dark = 0x7f0b01a7;
        public static final int launch_effect_light = 0x7f0b01a8;
        public static final int list_four_snapshot_text = 0x7f0b01a9;
        public static final int list_nine_snapshot_text = 0x7f0b01aa;
        public static final int net_unavailable = 0x7f0b01ab;
        public static final int about = 0x7f0b01ac;
        public static final int freeze_expire_prompt = 0x7f0b01ad;
        public static final int i_know = 0x7f0b01ae;
        public static final int menu_pet_animal_setting = 0x7f0b00aa;
        public static final int menu_facade = 0x7f0b00c5;
        public static final int menu_effects = 0x7f0b00c6;
        public static final int menu_advanced = 0x7f0b00c7;
        public static final int menu_gestures = 0x7f0b00c8;
        public static final int menu_about = 0x7f0b00ca;
        // the desktop pet
        public static final int touch_move_to_introduce = 0x7f0b0200;
        public static final int hint = 0x7f0b0201;
        public static final int agg_pet_nickname = 0x7f0b0202;
        public static final int set_draw_layout_height_failed = 0x7f0b0203;
        public static final int double_click_pet_to_open_menu = 0x7f0b0204;
        public static final int long_click_move_drawer = 0x7f0b0205;
        public static final int slip_open_menu = 0x7f0b0206;
        public static final int click_icon_hide_pet = 0x7f0b0207;
        public static final int have_bellyache_after_touch = 0x7f0b0208;
        public static final int aggsplet = 0x7f0b0209;
        public static final int pet_animal_default_name = 0x7f0b020a;
        public static final int nickname = 0x7f0b020b;
        public static final int agg_animal_title = 0x7f0b020c;
        public static final int agg_autograph_hint = 0x7f0b020d;
        public static final int agg_pet_age = 0x7f0b020e;
        // news page (the values of com.eldatix.news.R)
        public static final int no_net_view = 0x7f0b003f;
        public static final int subscribe_my_category = 0x7f0b0030;
        public static final int subscribe_more_category = 0x7f0b0031;
        public static final int toast_widget_exists = 0x7f0b0160;
        public static final int toast_widget_add_success = 0x7f0b0161;
        public static final int bai_bian = 0x7f0b0162;
        public static final int theme_shortcut = 0x7f0b0163;
        public static final int submenu_shortcut = 0x7f0b0164;
        public static final int text_month = 0x7f0b0165;
        public static final int text_day = 0x7f0b0166;
        // shop
        public static final int default_theme_name = 0x7f0b01e0;
        public static final int default_theme_intro = 0x7f0b01e1;
        public static final int shop_theme_use = 0x7f0b01e2;
        public static final int shop_theme_download = 0x7f0b01e3;
        public static final int shop_theme_waiting = 0x7f0b01e4;
        public static final int shop_theme_downloading = 0x7f0b01e5;
        public static final int shop_theme_download_retry = 0x7f0b01e6;
        public static final int shop_wallpaper_delete = 0x7f0b01e7;
        public static final int set_use = 0x7f0b01e8;
        public static final int set_using = 0x7f0b01e9;
        public static final int set_download = 0x7f0b01ea;
        public static final int set_downloading = 0x7f0b01eb;
        public static final int wallpaper_used = 0x7f0b01ec;
        public static final int operation_delete = 0x7f0b01ed;
        public static final int shop_title = 0x7f0b01ee;
        public static final int shop_tab_wallpaper = 0x7f0b01ef;
        public static final int shop_tab_theme = 0x7f0b01f0;
        public static final int shop_tab_local = 0x7f0b01f1;
        public static final int page_empty_text = 0x7f0b01f2;
        public static final int page_error_text = 0x7f0b01f3;
        public static final int page_no_net_text = 0x7f0b01f4;
        public static final int loading_text = 0x7f0b01f5;
        public static final int retry = 0x7f0b01f6;
        public static final int search_hint = 0x7f0b0140;
        public static final int search_go = 0x7f0b0141;
        public static final int folder_name = 0x7f0b0142;
        public static final int rename_folder_commit_message = 0x7f0b0143;
        public static final int uninstall = 0x7f0b0144;
        public static final int cancel = 0x7f0b0145;
        public static final int folder_hint_text = 0x7f0b0146;
        public static final int upgrade_new_version = 0x7f0b0048;
        public static final int upgrade_install = 0x7f0b0052;
        public static final int download_finished = 0x7f0b0095;
        public static final int desktop_setting = 0x7f0b00b1;
        public static final int menu_wallpaper = 0x7f0b00bf;
        public static final int menu_theme = 0x7f0b00c0;
        public static final int menu_small_tools = 0x7f0b00c1;
        public static final int upgrade_version_format = 0x7f0b00d7;
        public static final int upgrade_ready_title = 0x7f0b00d8;
        public static final int upgrade_ready_message = 0x7f0b00d9;
        public static final int install_file_missing = 0x7f0b00da;
        public static final int update_downloading_ticker = 0x7f0b00db;
        public static final int update_downloading = 0x7f0b00dc;
        public static final int upgrade_is_latest = 0x7f0b00fe;
        public static final int tools_search = 0x7f0b010c;
        public static final int tools_clock = 0x7f0b010d;
        public static final int tools_theme = 0x7f0b010e;
        public static final int tools_wallpaper = 0x7f0b010f;
        public static final int tools_system_tools = 0x7f0b0110;
        public static final int tools_main_menu = 0x7f0b0111;
    }

    public static final class xml {
        public static final int agg_phone_hotseat = 2131165184;
        public static final int default_workspace_4x4 = 2131165185;
        public static final int default_workspace_5x4 = 2131165186;
        public static final int default_workspace_5x5 = 2131165187;
        public static final int default_workspace_5x6 = 2131165188;
        public static final int update_workspace = 2131165189;
    }
}
