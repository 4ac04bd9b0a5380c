/*
 * Shows downloaded wallpapers in a grid. loadData fetches the finished WallpapersList tasks into
 * wallpapers, and createContentView gives that list to WallpaperChosenAdapter. A tap opens
 * WallpaperDetailActivity with the whole list, the tapped position and a local flag. A null or
 * empty result makes resolveLoadState return EMPTY. Reloads happen on resume and whenever the
 * fragment becomes visible.
 */
package com.valsavik.launcher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.activity.WallpaperDetailActivity;
import com.valsavik.launcher.adapter.WallpaperChosenAdapter;
import com.valsavik.launcher.download.DownloadManager;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

public class LocalWallpaperFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private static final String TAG = LocalWallpaperFragment.class.getName();
    private List<ThemeWallPaperInfo> wallpapers;
    private DownloadManager downloadManager;
    private WallpaperChosenAdapter adapter;
    private GridView gridView;

    /**
     * 在主线程中更新UI，可以使用加载得到的结果进行赋值操作
     */
    @Override
    protected final View createContentView() {
        View localWallpaperView = View.inflate(AppUtils.getAppContext(), R.layout.fragment_local_wallpaper, null);
        gridView = (GridView) localWallpaperView.findViewById(R.id.local_wallpaper);
        // The true argument marks the items as local downloads.
        adapter = new WallpaperChosenAdapter(gridView, wallpapers, true);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        return localWallpaperView;
    }

    /**
     * 在子线程中被调用
     */
    @Override
    protected final LoadState loadData() {
        downloadManager = DownloadManager.getInstance();
        wallpapers = downloadManager.getDoneTask("WallpapersList");
        AppLog.info(TAG, "doneTask=" + wallpapers);
        return resolveLoadState(wallpapers);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppLog.info(TAG, " " + position);
        Bundle bundle = new Bundle();
        // The list is cast to Serializable to fit in the Bundle, which requires the list returned
        // by getDoneTask to be serializable at run time.
        bundle.putSerializable("list", (Serializable) wallpapers);
        bundle.putInt("position", position);
        bundle.putBoolean("isLocal", true);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(AppUtils.getAppContext(), WallpaperDetailActivity.class);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        AppLog.info(TAG, "onResume...........");
        // 刷新该页的数据
        reloadData();
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AppLog.info(TAG, "setUserVisibleHint..........." + isVisibleToUser);
        // 刷新该页的数据
        if (isVisibleToUser)
            reloadData();
        super.setUserVisibleHint(isVisibleToUser);
    }
}
