package com.valsavik.launcher;

/**
 * Each constant is a resource ID (type byte 0x0e) for an integer value, not the value itself. Read
 * the value with Resources.getInteger(id). Using the constant directly as a duration or count
 * would give a huge number such as 0x7f0e0012 instead of the configured one.
 */
public final class R$integer {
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
