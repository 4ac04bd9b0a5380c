/*
 * Holds one menu entry's title, icon, optional status drawable, a number and a tag flag. The
 * fields are public, so callers may bypass the getters and setters.
 */
package com.valsavik.launcher.model;

import android.graphics.drawable.Drawable;

public class MenuContentItemInfo {
	public String title;
	public Drawable icon;
	public boolean isTag;
	public Drawable status;
	public int num;
	/**
	 * Sets only icon and title; status stays null, num 0 and isTag false until their setters run.
	 */
	public MenuContentItemInfo(Drawable icon,String title){
		this.icon = icon;
		this.title = title;
	}
	public Drawable getIcon() {
		return icon;
	}
	public int getNum() {
		return num;
	}
	public Drawable getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public boolean isTag() {
		return isTag;
	}
	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setStatus(Drawable status) {
		this.status = status;
	}
	public void setTag(boolean isTag) {
		this.isTag = isTag;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
	
}
