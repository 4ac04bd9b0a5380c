package com.ralraro.queen;

import android.app.Application;

/**
 * The application object that the system-info utilities read their context from.
 */
public class QueenApplication extends Application {

	private static QueenApplication application;

	public static QueenApplication getApplication() {
		return application;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getApplication returns null until the system runs this; it is set once per process.
		application = this;
	}
}
