package com.valsavik.launcher;

/**
 * Attribute IDs, type byte 0x01. Code that reads a styled attribute set looks values up by these
 * IDs, so each one must match the attribute declared for that view.
 */
public final class R$attr {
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
