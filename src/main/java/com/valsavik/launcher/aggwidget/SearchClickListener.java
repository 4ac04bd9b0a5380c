/*
 * Handles taps on the search widget: it reports a search-click statistics event, then starts the
 * custom search activity, both with the widget's launcher as context.
 */
package com.valsavik.launcher.aggwidget;

import android.view.View;

import com.valsavik.launcher.activity.CustomSearchForBaiduActivity;
import com.valsavik.launcher.utils.UmengStatistics;

final class SearchClickListener implements android.view.View.OnClickListener {
    final SearchWidget searchWidget;

    SearchClickListener(SearchWidget searchWidget) {
        this.searchWidget = searchWidget;
    }

    @Override
    public final void onClick(View view) {
        UmengStatistics.reportUmengEvent(searchWidget.launcher, "search_click_umeng");
        CustomSearchForBaiduActivity.start(searchWidget.launcher);
    }
}
