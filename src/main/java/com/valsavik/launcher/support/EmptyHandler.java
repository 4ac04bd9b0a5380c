/*
 * Handler that drops plain messages; posted Runnables still run, because Handler runs a message's
 * callback instead of handleMessage.
 */
package com.valsavik.launcher.support;

import android.os.Handler;
import android.os.Message;

final class EmptyHandler extends Handler {
	@Override
	public final void handleMessage(final Message msg) {
		/* Do nothing */
	}
}
