/*
 * Keeps one open flag, fixed at construction and read through getStatus.
 */
package com.valsavik.launcher.model;

public class NewsStatus {
	private boolean isOpen;

	public NewsStatus(boolean isOpen) {
		super();
		this.isOpen = isOpen;
	}

	public boolean getStatus() {
		return isOpen;
	}
}
