/*
 * Carries one HTTP reply about APK versions: a version code and name, a URL, text content, an APK
 * name, an md5 value, and a list of nested entries of this same type, so one reply can describe
 * several APKs. The @HttpResponse annotation makes xUtils hand parsing of the reply to
 * JsonResponseParser. BaseResponseData supplies the shared reply fields, and the accessors here
 * store and return values without checks.
 */
package com.valsavik.launcher.model;

import com.valsavik.launcher.https.JsonResponseParser;

import java.io.Serializable;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

/*** 通用的http返回数据 */
@HttpResponse(parser = JsonResponseParser.class)
public class CommonHttpData extends BaseResponseData implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Entries of this same class, each of which may hold its own apkList; toString prints them by
	 * calling their toString in turn.
	 */
	private List<CommonHttpData> apkList;
	private int verCode;
	private String verName;
	private String Url;
	private String content;
	private String apkName;
	private String md5;
	
	public List<CommonHttpData> getApkList() {
		return apkList;
	}
	public String getApkName() {
		return apkName;
	}
	public String getContent() {
		return content;
	}
	public String getMd5() {
		return md5;
	}
	public String getUrl() {
		return Url;
	}
	public int getVerCode() {
		return verCode;
	}
	public String getVerName() {
		return verName;
	}
	public void setApkList(List<CommonHttpData> apkList) {
		this.apkList = apkList;
	}
	public void setApkName(String apkName) {
		this.apkName = apkName;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public void setUrl(String url) {
		Url = url;
	}
	public void setVerCode(int verCode) {
		this.verCode = verCode;
	}
	public void setVerName(String verName) {
		this.verName = verName;
	}
	
	@Override
	public String toString() {
		return "CommonHttpData [apkList=" + apkList + ", verCode=" + verCode
				+ ", verName=" + verName + ", Url=" + Url + ", content="
				+ content + ", apkName=" + apkName + ", md5=" + md5 + "]";
	}
	
	
}
