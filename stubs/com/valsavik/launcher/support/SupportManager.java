package com.valsavik.launcher.support;

/**
 * Stand-in for the account sign-in that views.OptionDialog asks for, which is not rebuilt here:
 * it counts the requests and signs nobody in.
 */
public final class SupportManager {

	private static final SupportManager instance = new SupportManager();

	/** How many sign-ins were asked for. */
	public static int requests;

	public static SupportManager getInstance() {
		return instance;
	}

	public void performAction() {
		requests++;
	}
}
