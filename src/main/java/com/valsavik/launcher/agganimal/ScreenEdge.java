/*
 * Names the screen halves LongPressRunnable records for the touch-down point.
 */
package com.valsavik.launcher.agganimal;

enum ScreenEdge {

	LEFT,

	TOP,

	RIGHT,

	BOTTOM
}
