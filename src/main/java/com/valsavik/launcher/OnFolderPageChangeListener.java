package com.valsavik.launcher;

import android.support.v4.view.ViewPager;

/**
 * Hears the folder's pager turn its pages.
 */
interface OnFolderPageChangeListener extends ViewPager.OnPageChangeListener {
}
