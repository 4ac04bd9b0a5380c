/*
 * Extracts the bundled theme/Default.zip asset into StoragePaths.DEFAULT_THEME_DIR and renames
 * icon entries along the way. buildIconNameMap first gives each app type that has a stored
 * AppEntry a pair from a fixed icon file name to that entry's activity name plus ".png". An
 * archive entry whose base name matches a key is written under the activity-based name, and every
 * other file keeps its path from the archive. ThemeUnzipTask reuses the same map for downloaded
 * themes.
 */
package com.valsavik.launcher.utils;

import android.graphics.Bitmap;

import com.valsavik.launcher.apptype.AppEntry;
import com.valsavik.launcher.apptype.AppType;
import com.valsavik.launcher.apptype.AppTypeDao;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * see ThemeUnzipTask
 */
public final class DefaultThemeUnzipper {
	
	/**
	 * Runs on the caller's thread, and any IOException from the asset or from the file writes
	 * surfaces as a RuntimeException.
	 */
	public static void unzipDefaultTheme(){
		String zipPath = "theme/Default.zip";
		HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();
		Map<String, String> map = buildIconNameMap();
		AppLog.info("UnZipUtil", "map.size-->" +	map.size());
		ZipInputStream zipInputStream = null;
		BufferedOutputStream bos = null;
		try{
			InputStream inputStream = AppUtils.getAppContext().getResources().getAssets().open(zipPath);
			zipInputStream = new ZipInputStream(inputStream);
			ZipEntry entry;
			
			while ((entry = zipInputStream.getNextEntry()) != null) {
				String fileName = entry.getName();
				if (!entry.isDirectory()) {
					// lastIndexOf gives -1 when there is no slash, so the key is then the whole
					// name; "a/b.png" gives "b.png" and "b.png" stays "b.png".
					String key = fileName.substring(fileName.lastIndexOf("/") + 1);
					String value = map.get(key);
					AppLog.info("UnZipUtil", "key-->" +	key);
					AppLog.info("UnZipUtil", "value-->" +	value);
					// A mapped name lands flat in the directory, e.g. "Foo.png", while an unmapped
					// entry keeps its folders, which is why the parent directories are created
					// next.
					File file = new File(StoragePaths.DEFAULT_THEME_DIR, value != null ? value : fileName);
					if (!file.getParentFile().exists()) {
						file.getParentFile().mkdirs();
					}
					// A new stream is opened for each entry and closed once the entry is written.
					bos = new BufferedOutputStream(new FileOutputStream(file));
					byte[] buf = new byte[1024 * 10];
					int b;
					// read returns -1 at the end of the current entry, not of the whole archive,
					// so each inner loop copies exactly one entry.
					while ((b = zipInputStream.read(buf, 0, buf.length)) != -1) {
						bos.write(buf, 0, b);
					}
					bos.close();
				} else {
					AppLog.error("UnZipUtil", "unzip(skip directory) " + fileName, null);
				}
			}
			zipInputStream.closeEntry();
		}catch (IOException e) {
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
	 * Asks AppTypeDao for each AppType and skips types with no stored entry. If PHONE's entry has
	 * the activity name "Foo", the map gets "com.agg.phone.png" -> "Foo.png". A type missing from
	 * the chain below is stored under a null key, which no entry name from an archive can match.
	 */
	static Map<String, String> buildIconNameMap() {
		Map<String, String> map = new HashMap<String, String>();
		
		AppType[] enums =  AppType.values();
		AppEntry appEntry = null;
		for (AppType value : enums) {
			appEntry = AppTypeDao.findByAppType(AppUtils.getAppContext(), value.getType());
			String key = null;
			if(appEntry != null){
				if(value == AppType.PHONE){
					key = "com.agg.phone.png";
				}else if(value == AppType.CONTACTS){
					key = "com.agg.contacts.png";
				}else if(value == AppType.BROWSER){
					key = "com.agg.browser.png";
				}else if(value == AppType.MMS){
					key = "com.agg.message.png";
				}else if(value == AppType.CLOCK){
					key = "com.agg.clock.png";
				}else if(value == AppType.CALENDAR){
					key = "com.agg.calendar.png";
				}else if(value == AppType.GALLERY){
					key = "com.agg.gallery.png";
				}else if(value == AppType.EMAIL){
					key = "com.agg.email.png";
				}else if(value == AppType.DOWNLOADS){
					key = "com.agg.downloads.png";
				}else if(value == AppType.CALCULATOR){
					key = "com.agg.calculator.png";
				}else if(value == AppType.SETTING){
					key = "com.agg.settings.png";
				}else if(value == AppType.CAMERA){
					key = "com.agg.camera.png";
				}else if(value == AppType.MARKET){
					key = "com.agg.appcenter.png";
				}else if(value == AppType.UPDATER){
					key = "com.agg.update.png";
				}else if(value == AppType.MUSIC){
					key = "com.agg.music.png";
				}else if(value == AppType.RECORD){
					key = "com.agg.record.png";
				}
				
				// This is the file name that getAppIcon in ThemeIconUtils tries first in the
				// current theme directory for a known app.
				map.put(key, appEntry.activityName + ".png");
			}
		}
		return map;
	}
}
