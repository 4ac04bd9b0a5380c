package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.FileUtils;
import com.valsavik.launcher.utils.PrefsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Icon picker: a grid of the current theme's icon images. A tap sends Message{what=101,
 * obj=Bundle{"imagepath"}} to the handler the caller gave to start and closes the picker.
 */
public class ChangeAppIconActivity extends Activity {

	static final String TAG = ChangeAppIconActivity.class.getName();

	/** Where the chosen image goes; set by start, so it outlives this activity. */
	static Handler handler;

	List<String> themeFileNames;

	public static void start(Context context, Handler resultHandler) {
		// There is one static slot: each start replaces the handler, so only the latest caller
		// gets the result.
		handler = resultHandler;
		Intent intent = new Intent(context, ChangeAppIconActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_app_icon);
		themeFileNames = new ArrayList<String>();
		// The folder of the saved theme name, or of "Default" when none is saved.
		File[] files = new File(FileUtils.getThemeDir(PrefsUtils.getString("set_theme_zipfilename_key", "Default"))).listFiles();
		// listFiles gives null when the folder is missing or unreadable, and the grid is then
		// empty.
		if (files != null) {
			// Files sort by path, so the icons appear in file name order.
			Arrays.sort(files);
			for (File file : files) {
				// Only names ending exactly in ".png" are kept; the check is case-sensitive.
				if (file.getName().endsWith(".png")) {
					themeFileNames.add(file.getAbsolutePath());
				}
			}
		}
		GridView grid = (GridView) findViewById(R.id.app_icon_grid);
		grid.setAdapter(new AppIconListAdapter(this, this, themeFileNames));
		grid.setOnItemClickListener(new AppIconItemClickListener(this));
	}
}
