/*
 * Wallpaper theme reply data that adds to BaseResponseData a category list and two lists of
 * ThemeWallPaperInfo, named detail and list. Each list stays null until its setter runs, so
 * readers must check for null before iterating.
 */
package com.valsavik.launcher.model;

import java.util.List;

/***
 * 个性主题   -   壁纸的数据
 */
public class ThemeWallPaperData extends BaseResponseData{
	
	private List<WallpaperThemeCategoryInfo> cateList;
	
	private List<ThemeWallPaperInfo> detail;
	
	private List<ThemeWallPaperInfo> list;
	
	public List<WallpaperThemeCategoryInfo> getCateList() {
		return cateList;
	}

	public List<ThemeWallPaperInfo> getDetail() {
		return detail;
	}

	public List<ThemeWallPaperInfo> getList() {
		return list;
	}

	public void setCateList(List<WallpaperThemeCategoryInfo> cateList) {
		this.cateList = cateList;
	}

	public void setDetail(List<ThemeWallPaperInfo> detail) {
		this.detail = detail;
	}

	public void setList(List<ThemeWallPaperInfo> list) {
		this.list = list;
	}
	
}
