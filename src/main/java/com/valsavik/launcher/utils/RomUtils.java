/*
 * A lazily built singleton that reads the build properties once and answers vendor checks from
 * them. If reading fails, buildProp stays null and every check returns false.
 */
package com.valsavik.launcher.utils;

import java.io.IOException;

/**
 * Tells the vendor ROMs apart by their system properties.
 */
public final class RomUtils {

	private static RomUtils instance;

	private BuildProp buildProp;

	private RomUtils() {
		try {
			buildProp = BuildProp.getInstance();
		} catch (IOException e) {
			AppLog.info("RomUtils", "build.prop not readable", e);
		}
	}

	/**
	 * The method is synchronized, so concurrent first calls still build only one instance.
	 */
	public static synchronized RomUtils getInstance() {
		if (instance == null) {
			instance = new RomUtils();
		}
		return instance;
	}

	private boolean hasProperty(String key) {
		return buildProp != null && buildProp.getProperty(key) != null;
	}

	public boolean isMiui() {
		return hasProperty("ro.miui.ui.version.name");
	}

	public boolean isFlyme() {
		String display = buildProp != null ? buildProp.getProperty("ro.build.display.id") : null;
		// The display id is lower-cased first, so "Flyme" in any letter case matches anywhere in
		// the id.
		return display != null && display.toLowerCase().contains("flyme");
	}
}
