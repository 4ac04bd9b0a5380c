/*
 * Describes one download task as a row of the xUtils-mapped table "download": its URL, save path,
 * size, progress and state, plus item details such as subject, package name, icons and download
 * count. Each annotated field maps to one column, while the unannotated fields live in memory
 * only. Identity is the database id alone, because equals and hashCode both read only id, so sets
 * and maps match tasks by that key.
 */
package com.valsavik.launcher.model;

import com.valsavik.launcher.download.DownloadState;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Creating the table adds a unique index on (label, fileSavePath), so the database rejects a
 * second row with the same label and save path even when its id differs.
 */
@Table(name = "download", onCreated = "CREATE UNIQUE INDEX index_name ON download(label,fileSavePath)")
public class DownloadTaskInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key column. equals and hashCode depend on it, so changing it with setId while the
	 * object sits in a HashSet, or as a HashMap key, leaves it filed under its old hash.
	 */
	@Column(name = "id", isId = true)
	private long id;// 下载任务的数据库id
	@Column(name = "label")
	private String label;// 用户界面显示的名称
	@Column(name = "fileSavePath")
	private String fileSavePath;// 绝对路径
	@Column(name = "autoResume")
	private boolean autoResume;// 是否断点续传
	@Column(name = "autoRename")
	private boolean autoRename;// 是否根据头信息自动命名
	@Column(name = "url")
	private String url;// 请求url
	
	@Column(name = "versionCode")
	private int versionCode;
	@Column(name = "fileLength")
	private long fileLength;// 文件总长度
	@Column(name = "progress")
	private int progress;// 下载进度
	/**
	 * New tasks start as STOPPED until setState changes it; the enum value goes into the state
	 * column.
	 */
	@Column(name = "state")
	private DownloadState state = DownloadState.STOPPED;// 当前下载状态
	
	@Column(name = "ident")
	private long ident;
	@Column(name = "subject")
	private String subject;
	@Column(name = "packageName")
	private String packageName;
	@Column(name = "iconUrl")
	private String iconUrl;
	@Column(name = "apkSize")
	private float apkSize;
	@Column(name = "classCode")
	private String classCode;
	@Column(name = "source")
	private String source;
	@Column(name = "downUrl")
	private String downUrl;
	@Column(name = "detailImgs")
	private String detailImgs;
	@Column(name = "introduction")
	private String introduction;
	@Column(name = "imgUrl")
	private String imgUrl;
	@Column(name = "downCount")
	private int downCount;
	@Column(name = "category")
	private String category ;
	@Column(name = "detailImg")
	private String detailImg;
	@Column(name = "apkName")
	private String apkName;
	private String md5;
	
	/**
	 * Held apart from apkSize and fileLength; nothing in this class converts between them, so the
	 * caller must set each one.
	 */
	private float fileSizeOfMb;// 文件长度(MB)
	
	private int reDownloadCount;//记录重新下载的次数
	@Column(name = "setStates")
	private int setStates ;
	
	/**
	 * The same object is equal, and null or any other type is not. Otherwise two tasks are equal
	 * exactly when their ids match, whatever their other fields hold, so two unsaved tasks that
	 * both have id 0 compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (!(o instanceof DownloadTaskInfo)) {
				return false;
			} else {
				DownloadTaskInfo other = (DownloadTaskInfo) o;
				if (this.id != other.id) {
					return false;
				}
			}
		}
		return true;
	}

	public String getApkName() {
		return apkName;
	}

	public float getApkSize() {
		return apkSize;
	}

	public String getCategory() {
		return category;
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

	public long getFileLength() {
		return fileLength;
	}

	public String getFileSavePath() {
		return fileSavePath;
	}

	public float getFileSizeOfMb() {
		return fileSizeOfMb;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public long getId() {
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

	public String getLabel() {
		return label;
	}

	public String getMd5() {
		return md5;
	}

	public String getPackageName() {
		return packageName;
	}

	public int getProgress() {
		return progress;
	}

	public int getReDownloadCount() {
		return reDownloadCount;
	}

	public int getSetStates() {
		return setStates;
	}

	public String getSource() {
		return source;
	}

	public DownloadState getState() {
		return state;
	}

	public String getSubject() {
		return subject;
	}

	public String getUrl() {
		return url;
	}

	public int getVersionCode() {
		return versionCode;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XOR of its high and low halves, the same value
		// Long.hashCode gives. For id 0x100000002, the halves 1 and 2 give 3. This agrees with
		// equals because both use only id.
		return (int) (this.id ^ (this.id >>> 32));
	}

	public boolean isAutoRename() {
		return autoRename;
	}

	public boolean isAutoResume() {
		return autoResume;
	}

	public void setApkName(String apkName) {
		this.apkName = apkName;
	}

	public void setApkSize(float apkSize) {
		this.apkSize = apkSize;
	}

	public void setAutoRename(boolean autoRename) {
		this.autoRename = autoRename;
	}

	public void setAutoResume(boolean autoResume) {
		this.autoResume = autoResume;
	}

	public void setCategory(String category) {
		this.category = category;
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

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	public void setFileSavePath(String fileSavePath) {
		this.fileSavePath = fileSavePath;
	}

	public void setFileSizeOfMb(float fileSizeOfMb) {
		this.fileSizeOfMb = fileSizeOfMb;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setId(long id) {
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

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public void setReDownloadCount(int reDownloadCount) {
		this.reDownloadCount = reDownloadCount;
	}

	public void setSetStates(int setStates) {
		this.setStates = setStates;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setState(DownloadState state) {
		this.state = state;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	
}
