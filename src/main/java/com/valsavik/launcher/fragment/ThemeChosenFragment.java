/*
 * Shows a pull-to-refresh list of theme wallpapers for one classId, five per page, and opens
 * ThemeDetailActivity for a tapped row. loadData builds the ThemeProtocol that later paging reuses
 * and fetches the page held in currentPage. createContentView then wires the list, its adapter and
 * a ThemeRefreshListener. That listener drives ThemeLoadMoreTask through the shared currentPage,
 * protocol and wallpapers fields.
 */
package com.valsavik.launcher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valsavik.launcher.activity.ThemeDetailActivity;
import com.valsavik.launcher.adapter.ThemeChosenAdapter;
import com.valsavik.launcher.holder.PullListHolder;
import com.valsavik.launcher.https.ThemeProtocol;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.ralraro.queen.sysinfo.NetworkUtils;

import java.util.List;

public class ThemeChosenFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    static final String TAG = ThemeChosenFragment.class.getName();
    List<ThemeWallPaperInfo> wallpapers;
    /**
     * Starts at 1. ThemeRefreshListener raises or resets it, and ThemeLoadMoreTask lowers it again
     * when a page comes back empty.
     */
    int currentPage = 1;
    int classId;
    PullListHolder refreshView;
    ThemeChosenAdapter adapter;

    private ListView listView;

    ThemeProtocol protocol;

    public ThemeChosenFragment() {
        // The no-argument form uses classId 1.
        this(1);
    }

    public ThemeChosenFragment(int classId) {
        this.classId = classId;
    }

    @Override
    protected final View createContentView() {
        AppLog.info(TAG, "onLoadSuccessView----------->");
        refreshView = new PullListHolder();
        listView = refreshView.getListView();
        refreshView.setRefreshCallback(new ThemeRefreshListener(this));
        adapter = new ThemeChosenAdapter(listView, wallpapers);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return refreshView.getView();
    }

    @Override
    protected final LoadState loadData() {
        AppLog.info(TAG, "onLoadingData----------->");

        LoadState loadState;

        try {
            protocol = new ThemeProtocol();

            AppLog.info(TAG, "classId==" + classId);
            // currentPage is not reset here, so a reload after pull-ups requests the page the
            // refresh listener last set.
            protocol.setParams(currentPage, 5, classId);
            wallpapers = protocol.loadData(0);
            AppLog.info(TAG, "mWallpaperLists--->" + wallpapers);
            loadState = resolveLoadState(wallpapers);
        } catch (Throwable e) {
            AppLog.info(TAG, "onLoadingData--->" + e);
            e.printStackTrace();
            // Any failure becomes ERROR when a network is present and NOTNET otherwise.
            loadState = NetworkUtils.isNetworkAvailable() ? LoadState.ERROR : LoadState.NOTNET;
        }

        return loadState;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        AppLog.info(TAG, "position..===" + position);
        Bundle bundle = new Bundle();
        // Positions are shifted down by one before indexing, so the row at position 1 opens
        // wallpapers.get(0).
        bundle.putSerializable("info", wallpapers.get(position - 1));
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(AppUtils.getAppContext(), ThemeDetailActivity.class);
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
