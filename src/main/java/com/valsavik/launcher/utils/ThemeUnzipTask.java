/*
 * Extracts a downloaded theme zip into FileUtils.getThemeDir(themeName) on whatever thread runs
 * it, renaming icon entries with DefaultThemeUnzipper.buildIconNameMap in the same way the default
 * theme is unpacked. Only after every entry is written does it store themeName as the current
 * theme, set the title-refresh flag and post a ThemeChangeEvent, so that ThemeIconUtils starts
 * reading the new directory.
 */
package com.valsavik.launcher.utils;

import android.graphics.Bitmap;

import com.valsavik.launcher.events.ThemeChangeEvent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压缩主题资源包并完成图标的提取
 * see DefaultThemeUnzipper
 */
final class ThemeUnzipTask implements Runnable {
	private final String zipPath;
	private final String themeName;

	ThemeUnzipTask(String zipPath, String themeName) {
		this.zipPath = zipPath;
		this.themeName = themeName;
		
	}
	
	@Override
	public final void run() {
		HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();
		Map<String, String> map = DefaultThemeUnzipper.buildIconNameMap();
		AppLog.info("UnZipUtil", "map.size-->" + map.size());
		ZipInputStream zipInputStream = null;
		BufferedOutputStream bos = null;
		try{
			File zipFile = new File(zipPath);
			// A missing zip ends the task quietly and leaves the current theme unchanged.
			if(!zipFile.exists()){
				return;
			}else{
				zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
				ZipEntry entry;
				while ((entry = zipInputStream.getNextEntry()) != null) {
					String fileName = entry.getName();
					if (!entry.isDirectory()) {
						String key = fileName.substring(fileName.lastIndexOf("/") + 1);
						String value = map.get(key);
						AppLog.info("UnZipUtil", "key-->" +	key);
						AppLog.info("UnZipUtil", "value-->" +	value);
						String path = FileUtils.getThemeDir(themeName);
						AppLog.info("UnZipUtil", "path----->" +	path);
						File file = new File(path, value != null ? value : fileName);
						// An entry whose resolved path leaves the theme directory, such as
						// "../x.png", is skipped rather than written.
						if (!isInsideDir(new File(path, "."), file)) {
							AppLog.error("UnZipUtil", "unzip(skip entry outside theme dir) " + fileName, null);
							continue;
						}
						if (!file.getParentFile().exists()) {
							file.getParentFile().mkdirs();
						}
						bos = new BufferedOutputStream(new FileOutputStream(file));
						byte[] buf = new byte[1024 * 10];
						int b;
						while ((b = zipInputStream.read(buf, 0, buf.length)) != -1) {
							bos.write(buf, 0, b);
						}
						bos.close();
					} else {
						AppLog.error("UnZipUtil", "unzip(skip directory) " + fileName, null);
					}
				}
				// The preferences are written before the event is posted, so listeners already see
				// the new theme name.
				PrefsUtils.putString("set_theme_zipfilename_key", themeName);
				PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
				de.greenrobot.event.EventBus.getDefault().post(new ThemeChangeEvent());
				zipInputStream.closeEntry();
			}
		}catch (IOException e) {
			// An IOException part way through means the preferences and the event above are never
			// reached, so the previous theme stays current.
			throw new RuntimeException(e);
		}finally{
			try {
				if(zipInputStream != null){
					zipInputStream.close();
				}
				if(bos != null ){
					bos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Compares canonical paths, which resolve ".." and links. Passing new File(path, ".")
	 * canonicalizes to the directory itself, and the added separator keeps a sibling such as
	 * "/t/Style_1x/a.png" from passing for the base "/t/Style_1".
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}
}
