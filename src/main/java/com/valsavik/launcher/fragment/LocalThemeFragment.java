/*
 * Lists the themes whose download is done, with a built-in default theme always placed first.
 * loadData fetches the finished ThemesList tasks and prepends the default entry, and
 * createContentView shows them in a ListView. Tapping the default entry switches back to the
 * default theme through preferences and an EventBus ThemeChangeEvent; any other entry opens
 * ThemeDetailActivity. The list is reloaded on resume and on every visibility hint.
 */
package com.valsavik.launcher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.activity.ThemeDetailActivity;
import com.valsavik.launcher.adapter.ThemeChosenAdapter;
import com.valsavik.launcher.events.ThemeChangeEvent;
import com.valsavik.launcher.download.DownloadManager;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;
import com.valsavik.launcher.utils.ToastUtils;

import java.util.List;

import de.greenrobot.event.EventBus;

public class LocalThemeFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private static final String TAG = LocalThemeFragment.class.getName();
    private List<ThemeWallPaperInfo> themes;
    private DownloadManager downloadManager;
    private ThemeChosenAdapter adapter;
    private ListView listView;

    @Override
    protected final View createContentView() {
        View localThemeView = View.inflate(AppUtils.getAppContext(), R.layout.fragment_local_theme, null);
        listView = (ListView) localThemeView.findViewById(R.id.local_theme);
        adapter = new ThemeChosenAdapter(listView, themes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return localThemeView;
    }

    @Override
    protected final LoadState loadData() {
        downloadManager = DownloadManager.getInstance();
        themes = downloadManager.getDoneTask("ThemesList");

        // The default entry carries the app's own package name and ident 0. onItemClick and
        // ThemeItemHolder recognise it by that package name.
        ThemeWallPaperInfo info = new ThemeWallPaperInfo();
        info.setPackName(AppUtils.getPackageName());
        info.setIdent(0L);
        info.setSubject(ThemeIconUtils.getAppString(R.string.default_theme_name));
        info.setIntroduction(ThemeIconUtils.getAppString(R.string.default_theme_intro));
        themes.add(0, info);

        AppLog.info(TAG, "doneTask=" + themes);
        // After the insert the list holds at least one item, so this yields SUCCESS even when no
        // theme has been downloaded.
        return resolveLoadState(themes);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppLog.info(TAG, "position..===" + position);
        ThemeWallPaperInfo info = themes.get(position);

        // The default entry is recognised by package name rather than position, so the check holds
        // wherever it sits in the list.
        if (info != null && !TextUtils.isEmpty(info.getPackName()) && info.getPackName().equals(AppUtils.getPackageName())) {
            String themeZipFilename = PrefsUtils.getString("set_theme_zipfilename_key", "Default");
            // A stored value of Default means the default theme is already set. In that case only
            // a toast is shown and no event is posted.
            if (themeZipFilename.equals("Default")) {
                ToastUtils.showShort(null, "已是默认主题");
            } else {
                PrefsUtils.putString("set_theme_zipfilename_key", "Default");
                // Both preferences are written before the event is posted, so a receiver that
                // reads them when handling the event sees the new values.
                PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
                EventBus.getDefault().post(new ThemeChangeEvent());
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(AppUtils.getAppContext(), ThemeDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        AppLog.info(TAG, "onResume()====");
        // 刷新该页的数据
        reloadData();
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Unlike LocalWallpaperFragment, this reloads both when the fragment is shown and when it
        // is hidden. Before onCreateView the call does nothing.
        AppLog.info(TAG, "isVisibleToUser==" + isVisibleToUser);

        // 刷新该页的数据
        reloadData();
        super.setUserVisibleHint(isVisibleToUser);
    }
}
