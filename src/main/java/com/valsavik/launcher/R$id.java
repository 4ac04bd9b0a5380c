package com.valsavik.launcher;

/**
 * Each constant is an Android view ID in the form 0xPPTTEEEE: package byte 0x7f (the app's own
 * resources), type byte 0x0a (the id type in this table) and a 16-bit entry index. Layout XML and
 * code must agree on these values, so change the resource name in XML rather than the number here.
 * A number edited in this file alone makes findViewById return null or a different view.
 */
public final class R$id {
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
}
