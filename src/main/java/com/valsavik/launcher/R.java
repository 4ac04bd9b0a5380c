package com.valsavik.launcher;

/**
 * Automatically-generated helper class for supporting the Android resource system.
 */
public final class R {
}
