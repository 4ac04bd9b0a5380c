/*
 * Holds one boolean, fixed at construction and only read after.
 */
package com.valsavik.launcher.agganimal;

public final class BooleanHolder {

	private boolean flag;

	public BooleanHolder(boolean mFlag) {
		this.flag = mFlag;
	}

	public final boolean getFlag() {
		return this.flag;
	}
}
