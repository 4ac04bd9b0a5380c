package com.valsavik.launcher;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The folder's pages, one CellLayout of folder.mContentList each. Page 0 comes inflated inside
 * the folder's layout and leaves it for the pager.
 */
final class FolderPagerAdapter extends PagerAdapter {
    final Folder folder;

    FolderPagerAdapter(Folder folder) {
        this.folder = folder;
    }

    @Override
    public int getCount() {
        return folder.mContentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CellLayout page = folder.mContentList.get(position);
        // Page 0 starts inside the folder's layout, and a view can have only one parent, so the
        // page is detached first.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        // The flag is cleared once the page is shown, so getItemPosition keeps the page until it
        // is rebuilt.
        page.setHasChanged(false);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, so the object from instantiateItem is the view itself.
        return view == object;
    }

    /** A page rebuilt since it was shown, or gone from the list, is made anew. */
    @Override
    public int getItemPosition(Object object) {
        int index = folder.mContentList.indexOf(object);
        return index < 0 || ((CellLayout) object).hasChanged() ? POSITION_NONE : index;
    }
}
