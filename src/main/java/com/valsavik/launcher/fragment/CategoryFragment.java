/*
 * Shows a pull-to-refresh grid of categories for the loadType given at construction. loadData
 * fetches the categories through CategoryProtocol into the categories field, which
 * createContentView hands to the adapter and onItemClick indexes by position. Tapping a cell opens
 * CategoryActivity with that category and the load type. onResume asks the pager to load again.
 */
package com.valsavik.launcher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.valsavik.launcher.activity.CategoryActivity;
import com.valsavik.launcher.holder.PullGridHolder;
import com.valsavik.launcher.https.CategoryProtocol;
import com.valsavik.launcher.model.WallpaperThemeCategoryInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.ralraro.queen.sysinfo.NetworkUtils;

import java.util.List;

public class CategoryFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    static final String TAG = CategoryFragment.class.getName();
    CategoryProtocol protocol;
    int page = 1;
    /**
     * 分类加载类型
     */
    private int loadType;
    List<WallpaperThemeCategoryInfo> categories;
    PullGridHolder holder;
    private GridView gridView;
    CategoryAdapter adapter;

    public CategoryFragment() {
    }

    public CategoryFragment(int loadType) {
        this.loadType = loadType;
    }

    @Override
    protected final View createContentView() {
        holder = new PullGridHolder();
        gridView = holder.getGridView();
        holder.setRefreshCallback(new CategoryRefreshListener(this));
        // The adapter gets whatever list loadData left in categories, so this view should only be
        // built after a load has filled it.
        adapter = new CategoryAdapter(this, gridView, categories);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        return holder.getView();
    }

    @Override
    protected final LoadState loadData() {
        LoadState state;
        try {
            protocol = new CategoryProtocol(loadType);
            // Each load asks the protocol for page 0 and replaces the whole categories list.
            categories = protocol.loadData(0);
            state = resolveLoadState(categories);
        } catch (Throwable e) {
            // Any failure, including errors as well as exceptions, becomes ERROR when the device
            // has a network and NOTNET when it has none, so the pager can show the matching page.
            AppLog.info(TAG, "onLoadingData--->" + e);
            e.printStackTrace();
            // 判断当前是没有连网还是异常状态
            if (NetworkUtils.isNetworkAvailable())
                state = LoadState.ERROR;
            else
                state = LoadState.NOTNET;
        }

        return state;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppLog.info(TAG, "position==" + position);
        Bundle bundle = new Bundle();
        // The position is used directly as an index into categories, so it must match the
        // adapter's order.
        bundle.putSerializable("info", categories.get(position));
        bundle.putInt("loadtype", loadType);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(AppUtils.getAppContext(), CategoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        AppLog.info(TAG, "onResume...........");
        // 刷新该页的数据
        reloadData();
        super.onResume();
    }
}
