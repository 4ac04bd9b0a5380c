/*
 * Loads one page of typed data for a subclass, either from a timestamped file in the app cache
 * directory or by a blocking POST whose raw JSON is then cached. loadData tries getDataFromLocal
 * first and falls back to getDataFromNet, while loadMoreData goes straight to the network.
 * Subclasses supply the endpoint key, the cache file base name, the freshness window and the
 * parser, and may supply a parameter map. The request body and the cache file name are both built
 * from getParams, so a page is cached under a name made from the same values it was requested
 * with.
 */
package com.valsavik.launcher.https;

import android.text.TextUtils;

import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.IoUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.Map.Entry;

import org.xutils.http.RequestParams;
import org.xutils.x;

public abstract class BaseProtocol<T> {
	private static final String TAG = BaseProtocol.class.getName();
	private int newPage;

	public BaseProtocol() {
	}

	/**
	 * 加载数据，优先读取本地缓存
	 * 
	 * @param index
	 *            页码
	 */
	public T loadData(int index) throws IOException {
		// A null result means there is no file, the file has expired, or the parser returned null;
		// in each case the page is fetched again.
		T data = getDataFromLocal(index);
		if (data == null) {
			data = getDataFromNet(index);
		}
		return data;
	}

	/**
	 * Skips the cache read, but a non-empty response still overwrites the cache file for the same
	 * parameters.
	 */
	public T loadMoreData(int index) throws IOException {
		T data = getDataFromNet(index);
		return data;
	}

	/* 本地加到文件到内存 */

	private T getDataFromLocal(int index) throws IOException {
		File cacheFile = getCahceFile(index);
		if (cacheFile.exists()) {
			AppLog.info(TAG, "cacheFile ="
					+ cacheFile.getAbsolutePath());
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(cacheFile));
				String firstLine = reader.readLine();
				// The first line must be the millisecond timestamp that write2Local puts before
				// the JSON.
				long cachetime = Long.valueOf(firstLine);
				AppLog.info(TAG, "cachetime =" + cachetime);
				// The file is fresh while now is at most write time plus getCacheTime(). For
				// example, a file written at 1,000,000 with a 300000 window is used until
				// 1,300,000 and ignored after that.
				if (System.currentTimeMillis() <= cachetime + getCacheTime()) {
					String wholeJson = reader.readLine();// 获取文件第二行数据
					// Only the second line is read, so the cached JSON must sit on a single line.
					return parseJson(wholeJson);
				}else{
					AppLog.error(TAG, "cache ==null", null);
				}
			} finally {
				IoUtils.close(reader);
			}
		}
		return null;
	}

	/*
	 * 向网络请求获取响应
	 */
	
	private T getDataFromNet(int index) throws IOException {
		AppLog.info(TAG, "getDataFromNet.........>>>>>>>>>>>>>");
		String url = "http://desktop.launcher.example/" + getInterfaceKey();
		AppLog.info(TAG, "url.........>>>>>>>>>>>>>" + url);
		RequestParams params = new RequestParams(url);
		Map<String, String> mapParams = getParams();
		// Without a parameter map the page number is the only body field; when a map is present,
		// index is not sent at all.
		if (mapParams == null) {
			params.addBodyParameter("index", index + "");
		} else {
			for (Entry<String, String> p : mapParams.entrySet()) {
				params.addBodyParameter(p.getKey(), p.getValue());
			}
		}

		// The base device and app fields are appended to the same params object, after the
		// subclass's own fields.
		RequestParams requestParams = HttpClientController
				.getRequestBaseParams(params);
		String json;
		try {
			// postSync blocks the calling thread until the response arrives, and any failure,
			// checked or not, is rethrown as IOException.
			json = x.http().postSync(requestParams, String.class);
		} catch (Throwable e) {
			throw new IOException(e);
		}

		AppLog.info(TAG, "json======" + json);
		// Empty or null responses are not cached, but they are still handed to parseJson.
		if (!TextUtils.isEmpty(json)) {
			write2Local(index, json);
			AppLog.error(TAG, "write2Local======" + json, null);
		}
		return parseJson(json);
	}

	private T getMoreDataFromNet(int index) throws IOException {

		AppLog.info(TAG, "getDataFromNet.........>>>>>>>>>>>>>");
		String url = "http://desktop.launcher.example/" + getInterfaceKey();
		AppLog.info(TAG, "url.........>>>>>>>>>>>>>" + url);
		RequestParams params = new RequestParams(url);
		Map<String, String> mapParams = getParams();
		String newpagestring = mapParams.get("currPage");
		newPage = Integer.parseInt(newpagestring) + 1;
		mapParams.put("currPage", String.valueOf(newPage) + 1);
		AppLog.info("getMoreDataFromNet...", "url.........>>>>>>>>>>>>>"
				+ newPage);
		if (mapParams != null) {
			for (Entry<String, String> p : mapParams.entrySet()) {
				params.addBodyParameter(p.getKey(), p.getValue());
			}
		}
		
		String json;
		try {
			json = x.http().postSync(params, String.class);
		} catch (Throwable e) {
			throw new IOException(e);
		}

		AppLog.info(TAG, "json======" + json);
		if (!TextUtils.isEmpty(json)) {
			AppLog.info(TAG, "write2Local======" + json);

		}
		return parseJson(json);
	}

	/*
	 * 把获取时间和网络数据写到本地
	 * 
	 * @param index
	 * 
	 * @param json
	 */
	private void write2Local(int index, String json) throws IOException {
		File cacheFile = getCahceFile(index);
		BufferedWriter writer = null;

		try {
			// FileWriter truncates any existing file, so each successful fetch replaces the
			// previous entry.
			writer = new BufferedWriter(new FileWriter(cacheFile));
			// 存入网络获取数据的时间
			writer.write(System.currentTimeMillis() + "");
			// readLine treats CRLF as one line end, so getDataFromLocal sees the timestamp and the
			// JSON as lines one and two.
			writer.write("\r\n");
			writer.write(json);

		} finally {
			IoUtils.close(writer);
		}
	}

	/**
	 * 根据请求参数得到缓存文件
	 */
	private File getCahceFile(int index) {
		String dir = AppUtils.getAppContext().getCacheDir().getAbsolutePath();
		AppLog.info(TAG, "dir--->" + dir);
		Map<String, String> mapParams = getParams();
		String cachePath;
		// Each parameter value is appended after an underscore. For example, base "theme" with
		// values 1, 5 and 0 gets _1, _5 and _0 in map iteration order. The index plays no part
		// here.
		if (mapParams != null) {
			StringBuffer valuesString = new StringBuffer();
			for (Entry<String, String> p : mapParams.entrySet()) {
				valuesString.append("_" + p.getValue());
			}
			cachePath = getCachePath() + valuesString.toString();
		} else {
			// Without parameters the page index becomes a dot suffix, so index 3 gives the base
			// name plus ".3".
			cachePath = getCachePath() + "." + index;
		}
		return new File(dir, cachePath);// 代表缓存这个文件

	}

	/**
	 * Returning null makes requests send only the index, and cache files are then named by index.
	 */
	protected Map<String, String> getParams() {
		return null;
	}

	/**
	 * Freshness window in milliseconds, measured from the timestamp written into the cache file.
	 */
	protected abstract long getCacheTime();

	/*
	 * 接口地址
	 */
	protected abstract String getInterfaceKey();

	/*
	 * 本地文件缓存的名称
	 */
	protected abstract String getCachePath();

	/*
	 * 解析json
	 */
	protected abstract T parseJson(String json);
}
