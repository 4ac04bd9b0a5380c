package com.valsavik.launcher;

/**
 * Style resource IDs for this package. Each value must match the ID that the resource build
 * assigned to the style of the same name, so the values are regenerated with the resources, never
 * edited by hand. Code passes these to theme and view constructors or to setTheme, and an ID that
 * no longer matches the packaged resources resolves to the wrong style or fails to resolve at
 * runtime.
 */
public final class R$style {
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
