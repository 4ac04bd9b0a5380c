package com.valsavik.launcher;

/**
 * The page shown becomes the folder's content, where drags reorder, and the indicator follows it.
 */
final class FolderPageChangeListener implements OnFolderPageChangeListener {
    final Folder folder;

    FolderPageChangeListener(Folder folder) {
        this.folder = folder;
    }

    @Override
    public void onPageSelected(int position) {
        // A position past the pages keeps the current content, but the indicator still moves to
        // that position.
        if (position < folder.mContentList.size()) {
            folder.mContent = folder.mContentList.get(position);
        }
        folder.mPageIndicator.setCurrentPos(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
