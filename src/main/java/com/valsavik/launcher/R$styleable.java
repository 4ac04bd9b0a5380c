package com.valsavik.launcher;

/**
 * Attribute tables for custom views. Each int[] lists attribute IDs in the order that
 * obtainStyledAttributes returns them. Each index constant is a position in that array, not an
 * attribute ID, and must be used only with its own array.
 */
public final class R$styleable {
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
