/*
 * Holds one wallpaper or theme item as Java-serializable fields: identifiers, subject, package
 * name, image links, size, download link and count, category code, source and introduction. Most
 * fields share names with DownloadTaskInfo columns. However, the package name is packName here
 * rather than packageName, and id is an int rather than a long, so a copy that matches fields by
 * name misses the package name.
 */
package com.valsavik.launcher.model;

import java.io.Serializable;

/***
 * 个性主题   -   壁纸的信息
 */
public class ThemeWallPaperInfo implements Serializable{
	
	/**
	 * Fixed stream version; changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private int id;
	private long ident;
	private String subject;
	private String packName;
	private String iconUrl;
	private String imgUrl;
	/**
	 * detailImgs and detailImg are separate strings, and nothing in this class derives one from
	 * the other.
	 */
	private String detailImgs;
	private String detailImg;// 详情图片
	/**
	 * A float, like the apkSize column of DownloadTaskInfo, so the value copies across without
	 * conversion.
	 */
	private float apkSize;// 文件大小
	private String downUrl;// 下载地址
	private int downCount;// 下载次数
	private String classCode;
	private String source;// 主题来源
	private String introduction;// 介绍文字
	public float getApkSize() {
		return apkSize;
	}
	public String getClassCode() {
		return classCode;
	}
	public String getDetailImg() {
		return detailImg;
	}
	public String getDetailImgs() {
		return detailImgs;
	}
	public int getDownCount() {
		return downCount;
	}
	public String getDownUrl() {
		return downUrl;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public int getId() {
		return id;
	}
	public long getIdent() {
		return ident;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getPackName() {
		return packName;
	}
	public String getSource() {
		return source;
	}
	public String getSubject() {
		return subject;
	}
	public void setApkSize(float apkSize) {
		this.apkSize = apkSize;
	}
	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}
	public void setDetailImg(String detailImg) {
		this.detailImg = detailImg;
	}
	public void setDetailImgs(String detailImgs) {
		this.detailImgs = detailImgs;
	}
	public void setDownCount(int downCount) {
		this.downCount = downCount;
	}
	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIdent(long ident) {
		this.ident = ident;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setPackName(String packName) {
		this.packName = packName;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	@Override
	public String toString() {
		// Lists every field in declaration order.
		return "ThemeWallPaperInfo [id=" + id + ", ident=" + ident
				+ ", subject=" + subject + ", packName=" + packName
				+ ", iconUrl=" + iconUrl + ", imgUrl=" + imgUrl
				+ ", detailImgs=" + detailImgs + ", detailImg=" + detailImg
				+ ", apkSize=" + apkSize + ", downUrl=" + downUrl
				+ ", downCount=" + downCount + ", classCode=" + classCode
				+ ", source=" + source + ", introduction=" + introduction + "]";
	}
	
	
	
	
}
