package com.valsavik.launcher.download;

/**
 * Downloads of themes, wallpapers and updates.
 */
public class DownloadManager {
}
