/*
 * Theme list adapter that gives every row a new ThemeItemHolder, whatever its position.
 */
package com.valsavik.launcher.adapter;

import android.widget.AbsListView;

import com.valsavik.launcher.holder.BaseHolder;
import com.valsavik.launcher.holder.ThemeItemHolder;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;

import java.util.List;

public class ThemeChosenAdapter extends SuperBaseAdapter<ThemeWallPaperInfo> {

    private static final String TAG = ThemeChosenAdapter.class.getName();

    public ThemeChosenAdapter(AbsListView listView, List<ThemeWallPaperInfo> datas) {
        super(listView, datas);


        // datas is dereferenced for this log, so a null list throws here even though getCount
        // would report zero rows for it.
        AppLog.info(TAG, "ThemeChosenAdapter.." + datas.size() + "list=" + listView);
    }

    @Override
    protected BaseHolder<ThemeWallPaperInfo> getItemHolder(int position) {
        BaseHolder<ThemeWallPaperInfo> holder = null;
        AppLog.info(TAG, "getItemHolder.." );

		holder = new ThemeItemHolder();

        return holder;
    }


}
