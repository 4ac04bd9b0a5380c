/*
 * Fetches one page of wallpapers in a class. It caches the raw JSON for five minutes under a name
 * built from the page, page size and class id, and tracks an in-flight flag set on the network
 * path and cleared on parse.
 */
package com.valsavik.launcher.https;

import com.valsavik.launcher.model.ThemeWallPaperData;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.ralraro.queen.sysinfo.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WallpaperProtocol extends BaseProtocol<List<ThemeWallPaperInfo>> {

    private static final String TAG = WallpaperProtocol.class.getName();

    private boolean mIsLoading = false;

    private int mCurrPage = 1;
    /**
     * The class id starts at 1 and is part of both the request body and the cache file name.
     */
    private int classId = 1;
    private int mPageSize = 20;


    @Override
    protected String getCachePath() {
        return "wallpaper";
    }

    @Override
    protected long getCacheTime() {
        return 300000;// 5mins
    }

    @Override
    protected String getInterfaceKey() {
        // Called by the base class only when building a network request, which is why the loading
        // flag is raised here.
        mIsLoading = true;
        AppLog.info(TAG, "getInterfaceKey");
        return "Desktop/GetWallPaperList";// 区分标志
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("currPage", String.valueOf(mCurrPage));
        params.put("pageSize", String.valueOf(mPageSize));
        params.put("classId", String.valueOf(classId));
        return params;
    }

    @Override
    protected List<ThemeWallPaperInfo> parseJson(String json) {
        AppLog.info(TAG, "json" + json);
        ThemeWallPaperData data = JsonUtils.fromJson(json, ThemeWallPaperData.class);
        AppLog.info(TAG, "ThemeWallPaperInfo--data---" + data);
        // Cleared for cached and network responses alike, since both pass through parseJson.
        mIsLoading = false;
        // Returning null, for unparsed data, makes loadData fetch from the network even when the
        // cache is fresh.
        return data != null ? data.getList() : null;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * Leaves classId unchanged.
     */
    public void setParams(int currPage, int pageSize) {
        mCurrPage = currPage;
        mPageSize = pageSize;
    }
    
    public void setParams(int currPage, int pageSize,int classId) {
        mCurrPage = currPage;
        mPageSize = pageSize;
        this.classId = classId;
    }


}
