/*
 * Fetches the list of wallpaper or theme categories, choosing the endpoint and the cache file name
 * from the type passed to the constructor. Each request carries a fixed product id plus the page
 * and page size set by setParams. Responses are cached for five minutes through the base class,
 * and categories with id 1 are removed after parsing.
 */
package com.valsavik.launcher.https;

import com.valsavik.launcher.model.ThemeWallPaperData;
import com.valsavik.launcher.model.WallpaperThemeCategoryInfo;
import com.ralraro.queen.sysinfo.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryProtocol extends BaseProtocol<List<WallpaperThemeCategoryInfo>> {

    public static final int LOAD_WALLPAPER_TYPE = 0;
    public static final int LOAD_THEME_TYPE = 1;

    /**
     * These feed getParams, so changing them with setParams also changes the request body and the
     * cache file name.
     */
    private int mCurrPage = 1;
    private int mPageSize = 20;
    private int cateType;

    public CategoryProtocol(int type) {
        this.cateType = type;
    }

    @Override
    protected String getCachePath() {
        return getCachePathByType(cateType);
    }

    private String getCachePathByType(int cateType){
        String result = null;
        // Any type other than the two constants leaves the result null.
        switch (cateType) {
            case LOAD_WALLPAPER_TYPE:
                result = "wallpaperCate";
                break;
            case LOAD_THEME_TYPE:
                result = "themeCate";
                break;
        }
        return result;
    }

    @Override
    protected long getCacheTime() {
        // 300000 ms is five minutes.
        return 300000;// 5mins
    }

    @Override
    protected String getInterfaceKey() {
        return getInterFaceKeyByType(cateType);// 区分标志
    }

    /**
     * Uses the same type switch as the cache path; any other type yields null.
     */
    private String getInterFaceKeyByType(int cateType){
        String result = null;
        switch (cateType) {
            case LOAD_WALLPAPER_TYPE:
                result = "Desktop/GetWallPaperClassList";
                break;
            case LOAD_THEME_TYPE:
                result = "Desktop/GetThemesClassList";
                break;
        }

        return result;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Each of these three values also becomes one underscore-separated part of the cache file
        // name.
        params.put("prodid", String.valueOf(31));
        params.put("currPage", String.valueOf(mCurrPage));
        params.put("pageSize", String.valueOf(mPageSize));
        return params;
    }

    @Override
    protected List<WallpaperThemeCategoryInfo> parseJson(String json) {
        // Never returns null, only a possibly empty list, so even an empty cached result counts as
        // a hit in loadData.
        List<WallpaperThemeCategoryInfo> list = new ArrayList<>();
        ThemeWallPaperData data = JsonUtils.fromJson(json, ThemeWallPaperData.class);
        if (data != null && data.getCateList() != null && data.getCateList().size() > 0) {
            for (WallpaperThemeCategoryInfo info : data.getCateList()) {
                // Categories whose id equals 1 are left out of the result.
                if (info.getId() != 1)
                    list.add(info);
            }
        }

        return list;
    }

    public void setParams(int currPage, int pageSize) {
        mCurrPage = currPage;
        mPageSize = pageSize;
    }

}
