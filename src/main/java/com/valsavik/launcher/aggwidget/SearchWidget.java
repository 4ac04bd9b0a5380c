/*
 * Search bar widget that spans the full column count in one row and opens the custom search
 * activity when tapped. Its bar background is a drawable id stored under the search key: initView
 * restores it, and setBackgroundRes saves a new one and applies it. setLauncher must come before
 * initView, which uses the inflater it creates.
 */
package com.valsavik.launcher.aggwidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.Launcher;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;

public final class SearchWidget extends AggWidget {
    private View rootView;
    private View searchView;
    /**
     * Package-visible so SearchClickListener can use it as the context for reporting and for
     * starting the search.
     */
    Launcher launcher;
    private LayoutInflater inflater;

    public SearchWidget() {
    }

    @Override
    public final View getView() {
        return rootView;
    }

    /**
     * Saves the id before applying it, so the choice survives when the widget is rebuilt;
     * searchView must exist, so call this only after initView.
     */
    public final void setBackgroundRes(int resId) {
        PrefsUtils.putInt("aggwidget:desksearch#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end", resId);
        searchView.setBackgroundResource(resId);
    }

    @Override
    public final void initView(ViewGroup viewgroup, AppInfo appinfo) {
        View view = inflater.inflate(R.layout.agg_search_tiny, viewgroup, false);
        view.setTag(appinfo);
        // The background goes on the inner bubble container, not on the root view that takes the
        // clicks.
        searchView = view.findViewById(R.id.agg_bubble_container);
        // Restores the saved background, or uses the first search style when none is stored.
        searchView.setBackgroundResource(PrefsUtils.getInt("aggwidget:desksearch#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end", R.drawable.custom_search_white_bg_style01));
        view.setOnLongClickListener(launcher);
        view.setOnClickListener(new SearchClickListener(this));
        rootView = view;
    }

    @Override
    public final void setLauncher(Launcher launcher) {
        this.launcher = launcher;
        inflater = LayoutInflater.from(launcher);
    }

    @Override
    public final void setTextVisible(boolean flag) {
    }

    @Override
    public final void release() {
        // Drops the launcher, inflater and root view; searchView is kept.
        launcher = null;
        inflater = null;
        rootView = null;
    }

    @Override
    public final String getWidgetKey() {
        return "aggwidget:desksearch#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end";
    }

    @Override
    public final int[] getSpanSize() {
        int ai[] = new int[2];
        // The width spans as many columns as AppUtils.getColumnCount() reports, and the height is
        // one row.
        ai[0] = AppUtils.getColumnCount();
        ai[1] = 1;
        return ai;
    }
}
