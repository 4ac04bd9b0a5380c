/*
 * Shows a two-column pull-to-refresh grid of wallpapers for one classId, twenty per page, and
 * opens WallpaperDetailActivity on a tap. loadData builds a new WallpaperProtocol and fetches the
 * page held in currentPage. createContentView then attaches the grid, its adapter and a
 * WallpaperRefreshListener. That listener and WallpaperLoadMoreTask page through the same
 * currentPage, protocol and wallpapers fields, so loadData has to run before any pull gesture.
 */
package com.valsavik.launcher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.valsavik.launcher.activity.WallpaperDetailActivity;
import com.valsavik.launcher.adapter.WallpaperChosenAdapter;
import com.valsavik.launcher.holder.PullGridHolder;
import com.valsavik.launcher.https.WallpaperProtocol;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.ralraro.queen.sysinfo.NetworkUtils;

import java.io.Serializable;
import java.util.List;

public class WallpaperChosenFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    static final String TAG = WallpaperChosenFragment.class.getName();

    private GridView gridView;
    List<ThemeWallPaperInfo> wallpapers;
    WallpaperChosenAdapter adapter;
    PullGridHolder refreshView;

    int currentPage = 1;

    int classId;

    WallpaperProtocol protocol;

    public WallpaperChosenFragment() {
        // classId defaults to 1.
        this(1);
    }

    public WallpaperChosenFragment(int classId) {
        this.classId = classId;
        AppLog.info(TAG, "WallpaperChosenFragment...........");
    }

    @Override
    protected final View createContentView() {
        refreshView = new PullGridHolder();

        gridView = refreshView.getGridView();
        gridView.setNumColumns(2);

        refreshView.setRefreshCallback(new WallpaperRefreshListener(this));
        adapter = new WallpaperChosenAdapter(gridView, wallpapers,false);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this);

        return refreshView.getView();
    }

    @Override
    protected final LoadState loadData() {
        LoadState loadState;

        try {
            protocol = new WallpaperProtocol();

            AppLog.info(TAG, "classId==" + classId);
            // The page size here, 20, matches what WallpaperRefreshListener and
            // WallpaperLoadMoreTask pass, so paging stays aligned.
            protocol.setParams(currentPage, 20, classId);
            wallpapers = protocol.loadData(0);
            loadState = resolveLoadState(wallpapers);
        } catch (Throwable e) {
            AppLog.info(TAG, "onLoadingData--->" + e);
            e.printStackTrace();
            // Reports ERROR when a network is available and NOTNET when it is not. When the fetch
            // itself throws, wallpapers keeps its previous value.
            loadState = NetworkUtils.isNetworkAvailable() ? LoadState.ERROR : LoadState.NOTNET;
        }

        return loadState;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        AppLog.info(TAG, " " + position);
        Bundle bundle = new Bundle();
        // The whole list and the tapped index go to the detail screen unshifted, unlike the theme
        // list, so position 0 is the first wallpaper.
        bundle.putSerializable("list", (Serializable) wallpapers);
        bundle.putInt("position", position);
        bundle.putBoolean("isLocal", false);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(AppUtils.getAppContext(), WallpaperDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        AppLog.info(TAG, "onResume...........");
        // reloadData runs on every resume, before the superclass handler.
        reloadData();
        super.onResume();
    }
}
