package com.valsavik.launcher;

/**
 * Animation resource IDs, type byte 0x05. Each ID packs the app package 0x7f, a type byte and a
 * 16-bit entry index into one int.
 */
public final class R$anim {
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
}
