/*
 * Binds each cell of the icon grid, built from the app_icon_grid_item layout, to an image decoded
 * from a path in the activity's themeFileNames list.
 */
package com.valsavik.launcher.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.adapter.ChangeAppIconAdapter;
import com.valsavik.launcher.adapter.ViewHolder;

import java.util.List;

final class AppIconListAdapter extends ChangeAppIconAdapter {

    final ChangeAppIconActivity activity;

    AppIconListAdapter(ChangeAppIconActivity activity, Context context,
            List datas) {
        super(context, R.layout.app_icon_grid_item, datas);
        this.activity = activity;
    }

	@Override
    public final void convert(ViewHolder viewholder, Object obj) {
        ImageView imageview = (ImageView) viewholder.getView(R.id.image);
        String path = activity.themeFileNames.get(viewholder.getmPosition());
        imageview.setImageDrawable(Drawable.createFromPath(path));
    }
}
