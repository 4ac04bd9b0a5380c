/*
 * Turns a tap on a small-tools row into a request to add one aggregate widget to the launcher, or,
 * for the last row, into a delayed message to the workspace. It refuses duplicates with a toast,
 * then always closes the tools activity.
 */
package com.valsavik.launcher.activity;

import android.view.View;
import android.widget.AdapterView;

import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.R;
import com.valsavik.launcher.aggwidget.AggWidgetsManager;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ToastUtils;

final class SmallToolsItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	final SmallToolsActivity activity;

	SmallToolsItemClickListener(SmallToolsActivity activity)
	{
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// -1 means no widget for this row. Position 5 and any unmatched position keep it, so the
		// add block below is skipped.
		int type = -1;
		switch(position)
		{
		case 0:
			type = 1019;
			break;
		case 1:
			type = 1018;
			break;
		case 2:
			type = 1021;
			break;
		case 3:
			type = 1020;
			break;
		case 4:
			type = 1022;
			break;
		case 5:
			// Position 5 adds no widget; it posts message 3 to the workspace handler to run 100 ms
			// later.
			LauncherApp.getInstance().workspace.getHandler().sendEmptyMessageDelayed(3, 100);
			break;
		}
		if(type != -1 )
		{
			// An existing widget of the same type blocks a second copy; the user only gets a
			// toast.
			if(AggWidgetsManager.getInstance().getWidget(type) != null)
		    {
				ToastUtils.showShort(null, R.string.toast_widget_exists);
		    }
			else
			{
				LauncherApp.getInstance().getModel().addWidget(AppUtils.getAppContext(), type);
				ToastUtils.showShort(null, R.string.toast_widget_add_success);
			}
		}
		// Finishing happens for every position, whether a widget was added, refused or not
		// requested.
		activity.finish();
	}
}
