package com.valsavik.launcher.model;

import com.valsavik.launcher.https.JsonResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

/***
 * 服务器返回数据的公共部分: {"status":200,"statusText":"..."}
 * <p>
 * xUtils reads @HttpResponse from the result class itself (not inherited), so the annotation sits
 * here too for callbacks typed with this class.
 */
@HttpResponse(parser = JsonResponseParser.class)
public class BaseResponseData implements Serializable{

	/**
	 * A fixed UID keeps serialized instances readable as long as the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	/** 200 when the request succeeded. */
	private int status;
	/**
	 * Set only when the response is deserialized; the class has no setters.
	 */
	private String statusText;

	public int getStatus() {
		return status;
	}

	public String getStatusText() {
		return statusText;
	}
	
}
