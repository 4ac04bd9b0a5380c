/*
 * Row holder for a theme list. It inflates the row and lets xUtils inject the subject, intro and
 * image views; on bind it fills in the theme's subject, introduction and icon.
 */
package com.valsavik.launcher.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ImageLoader;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 主题列表项的ViewHolder
 */
public class ThemeItemHolder extends BaseHolder {

    private static final String TAG = ThemeItemHolder.class.getName();
    @ViewInject(R.id.grid_theme_subject)
    private TextView subjectView;
    @ViewInject(R.id.grid_theme_intro)
    private TextView introView;
    @ViewInject(R.id.grid_theme_image)
    private ImageView iconView;

    // 填充布局文件，并返回View对象
    @Override
    protected final View createView() {

        AppLog.info(TAG, "initView()==========");
        //构造得到布局对象，将其返回
        View view = View.inflate(AppUtils.getAppContext(), R.layout.item_theme_grid, null);
        x.view().inject(this, view);
        return view;
    }

    // 为View对象绑定数据
    @Override
    protected final void bindData(Object data) {
        ThemeWallPaperInfo info = (ThemeWallPaperInfo) data;

        // A null item leaves the views as they were, including the text and image of any item
        // bound earlier.
        if (info != null) {
            AppLog.info(TAG, "refreshUI====" + info.getIntroduction());
            subjectView.setText(info.getSubject());
            introView.setText(info.getIntroduction());
            // The built-in default theme carries the app's own package name, so it gets the
            // bundled icon instead of an image from getImgUrl. An empty package name always takes
            // the URL path.
            if (!TextUtils.isEmpty(info.getPackName()) && info.getPackName().equals(AppUtils.getPackageName()))
                iconView.setImageResource(R.drawable.deafult_theme_icon);
            else {
                // 使用封装过的工具类
                ImageLoader.bindImage(iconView, info.getImgUrl(), ImageLoader.secondaryOptions);
            }
        }
    }
}
