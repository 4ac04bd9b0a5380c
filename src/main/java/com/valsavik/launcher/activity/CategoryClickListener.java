/*
 * Calls CategoryActivity.initData again on every click of the view it is attached to.
 */
package com.valsavik.launcher.activity;

import android.view.View;

final class CategoryClickListener implements android.view.View.OnClickListener {

    CategoryClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {  
        activity.initData();
    }

    final CategoryActivity activity;
}
