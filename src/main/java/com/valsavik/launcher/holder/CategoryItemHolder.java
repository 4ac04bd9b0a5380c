/*
 * Grid cell for one category. It inflates the cell layout and lets xUtils inject the cover and
 * title views; on bind it loads the cover image and shows the class name.
 */
package com.valsavik.launcher.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.model.WallpaperThemeCategoryInfo;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ImageLoader;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public final class CategoryItemHolder extends BaseHolder {

    @ViewInject(R.id.grid_wallpaper_cover)
    private ImageView coverView;
    @ViewInject(R.id.grid_wallpaper_title)
    private TextView titleView;

    // 填充布局文件，并返回View对象
    @Override
    protected final View createView() {
        //构造得到布局对象，将其返回
        View view = View.inflate(AppUtils.getAppContext(), R.layout.item_category_grid, null);
        // Injection runs during BaseHolder's constructor. The target fields have no initializers,
        // so nothing runs later to reset them to null.
        x.view().inject(this, view);

        return view;
    }

    // 为View对象绑定数据
    @Override
    protected final void bindData(Object data) {
        // Any item other than a WallpaperThemeCategoryInfo throws ClassCastException here, and a
        // null item throws NullPointerException on the next line.
        WallpaperThemeCategoryInfo info = (WallpaperThemeCategoryInfo) data;
        ImageLoader.bindImage(coverView, info.getCover(), ImageLoader.defaultOptions);
        titleView.setText(info.getClassName());
    }
}
