package com.valsavik.launcher;

/**
 * Each constant is an Android resource ID for a color resource. The ID layout is 0xPPTTEEEE: PP is
 * the package (0x7f is the app's own package), TT is the resource type, and EEEE is the entry
 * index. Every value here shares the 0x7f08 prefix. A value with a different prefix would resolve
 * to a resource of another type or from another package. These are static final ints, so javac
 * copies each value into every class that reads it. If a value changes here, callers that are not
 * recompiled keep the old ID. Resources.getColor throws Resources.NotFoundException when an ID has
 * no matching entry.
 */
public final class R$color {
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
}
