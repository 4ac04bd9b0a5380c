/*
 * Resolves launcher images from the current theme directory, whose name comes from a preference
 * and defaults to "Default", and falls back to bundled resources or to the installed activity icon
 * when a theme file is absent. Applying a downloaded theme hands its zip to ThemeUnzipTask on a
 * new thread, and that task later records the new theme name that every lookup here reads. Setting
 * a wallpaper stores its ident and can report it through HttpClientController and close the
 * calling activity. The remaining helpers are thin wrappers over the application Resources
 * obtained from AppUtils.getAppContext.
 */
package com.valsavik.launcher.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.valsavik.launcher.LauncherModel;
import com.valsavik.launcher.R;
import com.valsavik.launcher.apptype.AppEntry;
import com.valsavik.launcher.apptype.AppTypeDao;
import com.valsavik.launcher.https.HttpClientController;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.BitmapProcessor;

import java.io.File;
import java.io.FileInputStream;

public class ThemeIconUtils {
	private static final String TAG = ThemeIconUtils.class.getName();
	
	
	/**
	 * Adds 0.5 before truncating so halves round up: density 1.5 and 3dp give 4.5 + 0.5 = 5.0, so
	 * 5.
	 */
	public static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (density * dp + 0.5f);
	}

	public static Resources getAppResources() {
		Context context = AppUtils.getAppContext();
		return context.getResources();
	}

	/**
	 * Type 0 looks the app up in AppTypeDao and prefers theme files, type 1 always uses the
	 * installed activity icon, and types 1020 to 1022 use theme system icons. Any other type
	 * passes a null bitmap on, and the result of every path except the empty-package one goes
	 * through BitmapProcessor.processIcon.
	 */
	public static Bitmap getAppIcon(int type, String packageName, String activityName) {
		Bitmap defaultIcon = null;
		Bitmap resultIcon = null;
		AppLog.info(TAG, "packName=" + packageName + "className=" + activityName);
		switch (type) {
			case 0:
				AppLog.info(TAG, "packName=" + packageName);
				if (!TextUtils.isEmpty(packageName)) {
					Context context = AppUtils.getAppContext();
					AppEntry appTypeEntry = AppTypeDao.findByPackageAndClass(context, packageName, activityName);
					if(appTypeEntry != null){
						// A known app first tries a theme file named after its activity, then one
						// named after its package, then the installed activity icon.
						String filePath = FileUtils.getThemeDir(getCurrentThemeName()) + appTypeEntry.activityName + ".png";
						if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
							filePath = FileUtils.getThemeDir(getCurrentThemeName()) + appTypeEntry.packageName + ".png";
						}
						AppLog.info(TAG, filePath);
						if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
							AppLog.info(TAG, "BitmapFactory.decodeFile ");
							defaultIcon = BitmapFactory.decodeFile(filePath);
						}
						if (defaultIcon == null) {
							defaultIcon = AppUtils.getActivityIcon(packageName, activityName);
						}
					}else{
						// For an app unknown to AppTypeDao, only a theme file named after the
						// activity is tried before the installed icon.
						AppLog.info(TAG, "className="+ activityName);
						String filePath = FileUtils.getThemeDir(getCurrentThemeName()) + activityName + ".png";
						if(filePath != null && new File(filePath).exists()) {
							defaultIcon = BitmapFactory.decodeFile(filePath);
						}else {
							defaultIcon = AppUtils.getActivityIcon(packageName, activityName);
						}
					}
		
				} else {
					// An empty package name returns null at once, skipping processIcon.
					return null;
				}
				break;
			case 1:
				defaultIcon = AppUtils.getActivityIcon(packageName, activityName);
				AppLog.info(TAG, "packName=" + packageName + "className=" + activityName + "defaultIcon=" + defaultIcon);
				break;
			case 1022:
			case 1021:
			case 1020:
				defaultIcon = getSystemIconBitmap(type);
				break;
			default:
				break;
		}
		
		resultIcon = BitmapProcessor.processIcon(defaultIcon);
		return resultIcon;
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		// Needs positive intrinsic width and height. Opaque drawables get RGB_565, and all others
		// get ARGB_8888 so their alpha is kept.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	public static String getAppString(int id) {
		Context context = AppUtils.getAppContext();
		Resources resources = context.getResources();
		return resources.getString(id);
	}

	public static void applyTheme(final DownloadTaskInfo themeInfo) {
		// Nothing happens without a save path. The target is "Style_" plus the ident, so ident 42
		// gives "Style_42", which ThemeUnzipTask stores as the current theme only after
		// extraction, while the report below is sent at once.
		if (themeInfo!= null && !TextUtils.isEmpty(themeInfo.getFileSavePath())) {
			String themeZipPath = themeInfo.getFileSavePath();
			String targetName = "Style_" + themeInfo.getIdent();
			new Thread(new ThemeUnzipTask(themeZipPath, targetName)).start();
			themeInfo.setDownCount(0);
			themeInfo.setSetStates(1);
			themeInfo.setCategory("themes");
			HttpClientController.statisticThemeWallpaperinfo(themeInfo);
		}
	}

	public static void setWallpaper(DownloadTaskInfo themeWallpaperInfo, Activity activity, boolean reportAndFinish) {
		if (themeWallpaperInfo!= null && !TextUtils.isEmpty(themeWallpaperInfo.getFileSavePath()) && activity != null) {
			try {
				FileInputStream wallpaperStream = new FileInputStream(themeWallpaperInfo.getFileSavePath());
				// The inner finally closes the stream even when setWallpaper throws.
				try {
					activity.setWallpaper(wallpaperStream);
				} finally {
					wallpaperStream.close();
				}
				// Reached only if no exception was thrown above; on failure the result, stored
				// ident, report and toast are all skipped and the exception is only printed.
				activity.setResult(Activity.RESULT_OK);
				AppLog.info(TAG, "ident==" + themeWallpaperInfo.getIdent());
				// The ident is saved whether or not reportAndFinish is set; only the report and
				// finish depend on it.
				PrefsUtils.putLong("set_wallpaper_ident_key", themeWallpaperInfo.getIdent());
				if(reportAndFinish){
					themeWallpaperInfo.setSetStates(1);
					themeWallpaperInfo.setDownCount(0);
					themeWallpaperInfo.setCategory("wallpaper");
					HttpClientController.statisticThemeWallpaperinfo(themeWallpaperInfo);	
					activity.finish();
				}
				ToastUtils.showShort(AppUtils.getAppContext(), R.string.set_wallpaper_success);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static Bitmap getMaskBitmap() {
		Bitmap maskBitmap = null;
		String filePath = FileUtils.getThemeDir(getCurrentThemeName()) + "com.agg.mask.png";

		// When the current theme has no mask file, the bundled ic_mask_normal is decoded instead.
		if (!new File(filePath).exists()) {
			Context context = AppUtils.getAppContext();
			Resources resources = context.getResources();
			maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_mask_normal);
		} else {
			maskBitmap = BitmapFactory.decodeFile(filePath);
		}
		return maskBitmap;
	}

	public static String[] getAppStringArray(int id) {
		Context context = AppUtils.getAppContext();
		Resources resources = context.getResources();
		return resources.getStringArray(id);
	}

	public static int getAppColor(int id) {
		Context context = AppUtils.getAppContext();
		Resources resources = context.getResources();
		return resources.getColor(id);
	}

	public static Drawable getFolderIcon() {
		Drawable drawable = null;
		String filePath = FileUtils.getThemeDir(getCurrentThemeName()) + "com.android.folder.png";
		// Uses the theme's folder image if present, otherwise the bundled ic_mask_normal drawable.
		if (new File(filePath).exists()) {
			drawable = Drawable.createFromPath(filePath);
		} else {
			Context context = AppUtils.getAppContext();
			Resources resources = context.getResources();
			drawable = resources.getDrawable(R.drawable.ic_mask_normal);

		}
		return drawable;
	}

	public static Drawable getAppDrawable(int id) {
		Context context = AppUtils.getAppContext();
		Resources resources = context.getResources();
		return resources.getDrawable(id);
	}

	public static Bitmap getWidgetBackground(int widgetsType) {
		Bitmap bgBitmap = null;
		// LauncherApp is initialized before LauncherModel is asked for a stored background; when
		// none is found, getSystemIconBitmap supplies one.
		LauncherApp.getInstance().ensureInitialized();
		bgBitmap = LauncherModel.getWidgetBackgroundIcon(widgetsType);
		AppLog.info(TAG, "getAggWidgetDIYBackgroundIcon " + bgBitmap+"widgetsType="+widgetsType);
		if(bgBitmap == null){
			bgBitmap = getSystemIconBitmap(widgetsType);
		}
		return bgBitmap;
	}
	
	/**
	 * Returns the name ThemeUnzipTask stores after a finished extraction, or "Default" before any
	 * theme was applied; every theme file lookup in this class goes through it.
	 */
	private static String getCurrentThemeName() {
		String zipFileName = PrefsUtils.getString("set_theme_zipfilename_key", "Default");
		return zipFileName;
	}
	
	/**
	 * Types 1020, 1021 and 1022 each map to one fixed theme file. For any other type, or when that
	 * file is absent, the bundled ic_mask_normal is decoded instead.
	 */
	private static Bitmap getSystemIconBitmap(int type){
		Bitmap bitmap = null;
		String fileName = null;
		switch (type) {
		case 1022:
			fileName = "com.android.menu.png";
			break;
		case 1021:
			fileName = "com.agg.theme.png";
			break;
		case 1020:
			fileName = "com.agg.bbw.png";
			break;
		default:
			break;
		}
		String iconPath = null;
		if(!TextUtils.isEmpty(fileName)){
			iconPath = FileUtils.getThemeDir(getCurrentThemeName()) + fileName;
		}
		
		if (TextUtils.isEmpty(iconPath) || !new File(iconPath).exists()) {
			bitmap = BitmapFactory.decodeResource(AppUtils.getAppContext().getResources(), R.drawable.ic_mask_normal);
		} else {
			bitmap = BitmapFactory.decodeFile(iconPath);
		}
		return bitmap;
	}
	
	
}
