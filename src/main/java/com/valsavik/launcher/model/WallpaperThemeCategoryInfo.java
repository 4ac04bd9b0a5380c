/*
 * Holds one wallpaper category, made of an id, a class name and a cover string, and is
 * serializable with Java serialization.
 */
package com.valsavik.launcher.model;

import java.io.Serializable;

/***
 * 个性主题  -  壁纸的类型信息
 */
public class WallpaperThemeCategoryInfo implements Serializable{
	
	/**
	 * Serial version 2, so streams written under any other value fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = 2L;
	
	private String className;
	
	private String cover;
	
	private int id;

	public String getClassName() {
		return className;
	}

	public String getCover() {
		return cover;
	}

	public int getId() {
		return id;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	
}
