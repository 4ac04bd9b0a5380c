package com.valsavik.launcher.events;

/**
 * Posted on the event bus after a theme is applied, so that the desktop reloads its icons.
 */
public class ThemeChangeEvent {
}
