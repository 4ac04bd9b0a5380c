/*
 * Adapts a list of WallpaperThemeCategoryInfo entries to the given list view through
 * SuperBaseAdapter, and keeps a reference to the owning CategoryFragment.
 */
package com.valsavik.launcher.fragment;

import android.widget.AbsListView;

import com.valsavik.launcher.adapter.SuperBaseAdapter;
import com.valsavik.launcher.holder.BaseHolder;
import com.valsavik.launcher.holder.CategoryItemHolder;
import com.valsavik.launcher.model.WallpaperThemeCategoryInfo;

import java.util.List;

final class CategoryAdapter extends SuperBaseAdapter<WallpaperThemeCategoryInfo> {
    final CategoryFragment fragment;

    public CategoryAdapter(CategoryFragment fragment, AbsListView listView, List categories) {
        super(listView, categories);

        this.fragment = fragment;
    }

    @Override
    protected final BaseHolder<WallpaperThemeCategoryInfo> getItemHolder(int position) {
        // A new CategoryItemHolder is created on every call; the position plays no part in the
        // choice.
        return new CategoryItemHolder();

    }
}
