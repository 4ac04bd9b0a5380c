/*
 * Grid cell for one wallpaper. The isLocal flag given at construction picks the image source: for
 * local items, the file saved by the matching download task; otherwise, the remote URL through
 * ImageLoader.
 */
package com.valsavik.launcher.holder;

import android.view.View;
import android.widget.ImageView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.download.DownloadManager;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ImageLoader;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 壁纸GridView中的ViewHolder类
 */
public final class WallpaperItemHolder extends BaseHolder {

    @ViewInject(R.id.wallpaper_grid_item_image)
    private ImageView imageView;
    private boolean isLocal;

    public WallpaperItemHolder(boolean isLocal) {
        // Assigned after BaseHolder's constructor has run createView, which works because only
        // bindData reads the flag.
        this.isLocal = isLocal;
    }

    @Override
    protected final View createView() {
        //构造得到布局对象，将其返回
        View view = View.inflate(AppUtils.getAppContext(), R.layout.item_wallpaper_grid, null);
        x.view().inject(this, view);
        return view;
    }

    @Override
    protected final void bindData(Object data) {
        ThemeWallPaperInfo info = (ThemeWallPaperInfo) data;
        if (isLocal) {
            // The task is looked up from the item on every bind, so the saved path comes from the
            // manager's current record.
            DownloadTaskInfo task = DownloadManager.getInstance().getDownloadTask(info);
            // With no matching download task the image view is emptied, so a recycled view does
            // not keep another item's image.
            if (task != null)
                x.image().bind(imageView, task.getFileSavePath(), ImageLoader.defaultOptions);
            else
                imageView.setImageDrawable(null);
        } else {
            // Remote cells pass the URL straight to ImageLoader with the default options.
            ImageLoader.bindImage(imageView, info.getImgUrl(), ImageLoader.defaultOptions);
        }

    }
}
