/*
 * Wallpaper list adapter that gives each row a new WallpaperItemHolder built with the islocal flag
 * fixed at construction.
 */
package com.valsavik.launcher.adapter;

import android.widget.AbsListView;

import com.valsavik.launcher.holder.BaseHolder;
import com.valsavik.launcher.holder.WallpaperItemHolder;
import com.valsavik.launcher.model.ThemeWallPaperInfo;

import java.util.List;

public class WallpaperChosenAdapter extends SuperBaseAdapter<ThemeWallPaperInfo> {

    /**
     * Handed unchanged to every holder. No setter exists, so it cannot change after construction.
     */
    private boolean islocal;
    public WallpaperChosenAdapter(AbsListView listView, List<ThemeWallPaperInfo> datas,boolean islocal) {
        super(listView, datas);
        this.islocal=islocal;
    }

    @Override
    protected BaseHolder<ThemeWallPaperInfo> getItemHolder(int position) {
        BaseHolder<ThemeWallPaperInfo> holder = null;
        holder = new WallpaperItemHolder(islocal);
        return holder;
    }


}
