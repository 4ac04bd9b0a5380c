package com.valsavik.launcher.download;

import android.text.TextUtils;

import com.valsavik.launcher.model.CommonHttpData;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.util.MD5;
import org.xutils.db.converter.ColumnConverterFactory;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import de.greenrobot.event.EventBus;

/**
 * Downloads of themes, wallpapers and updates.
 * <p>
 * Every task is a row of the xUtils table "download" (DownloadTaskInfo) and is kept in memory
 * as one object per task; each change of state or progress is saved and that object is posted
 * on the EventBus (subscribers use onEventMainThread(DownloadTaskInfo)). Files are saved under
 * {@link #DOWNLOAD_DIR}. During LOADING, progress holds the bytes received and fileLength the
 * total.
 */
public class DownloadManager {

	private static final String TAG = DownloadManager.class.getName();

	/** Kind of {@link #getDoneTask(String)}: finished theme zips. */
	private static final String KIND_THEMES = "ThemesList";

	/** Kind of {@link #getDoneTask(String)}: finished wallpaper images. */
	private static final String KIND_WALLPAPERS = "WallpapersList";

	private static final String DOWNLOAD_DIR = StoragePaths.ROOT_DIR + "download/";

	private static DownloadManager instance;

	private DbManager db;

	/** All tasks, in the order they were added. */
	private final List<DownloadTaskInfo> tasks = new ArrayList<DownloadTaskInfo>();

	/** Requests still running, by task id; used on the main thread only. */
	private final Map<Long, Callback.Cancelable> requests = new HashMap<Long, Callback.Cancelable>();

	/**
	 * Synchronized so two threads cannot each build an instance and read the table twice.
	 */
	public static synchronized DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
		}
		return instance;
	}

	/**
	 * Opens the database and reads the saved tasks. A task that was still waiting or loading
	 * when the process died is marked ERROR, so the screens offer to download it again.
	 */
	private DownloadManager() {
		// Must be known before xUtils first reads the table, or the state column is left out.
		ColumnConverterFactory.registerColumnConverter(DownloadState.class,
				new DownloadState.StateConverter());
		try {
			db = x.getDb(new DbManager.DaoConfig().setDbName("download.db").setDbVersion(1));
			// Ordering by id gives the order of adding, so tasks keeps that order after a restart.
			List<DownloadTaskInfo> saved = db.selector(DownloadTaskInfo.class).orderBy("id").findAll();
			if (saved != null) {
				for (DownloadTaskInfo task : saved) {
					if (isActive(task)) {
						task.setState(DownloadState.ERROR);
						db.update(task, "state");
					}
					tasks.add(task);
				}
			}
		} catch (DbException e) {
			// If opening fails, db stays null and tasks stays empty, and every method that calls
			// checkDb then throws DbException.
			AppLog.error(TAG, "download database", e);
		}
	}

	/**
	 * Whether the update described by data (a version of this app) is downloaded: its task is
	 * FINISHED, the file exists and, when data has an md5, the file matches it.
	 */
	public boolean checkMyAppIsDownloaded(CommonHttpData data) throws DbException {
		checkDb();
		if (data == null) {
			return false;
		}
		DownloadTaskInfo task = null;
		synchronized (tasks) {
			for (DownloadTaskInfo t : tasks) {
				// There is no break, so the last match, the newest task of that version, wins.
				if (isMyApp(t) && t.getVersionCode() == data.getVerCode()) {
					task = t;
				}
			}
		}
		if (task == null || task.getState() != DownloadState.FINISHED
				|| !new File(task.getFileSavePath()).isFile()) {
			return false;
		}
		if (TextUtils.isEmpty(data.getMd5())) {
			return true;
		}
		try {
			// Compared ignoring case, so the md5 may be given in upper or lower hex.
			return data.getMd5().equalsIgnoreCase(MD5.md5(new File(task.getFileSavePath())));
		} catch (IOException e) {
			AppLog.warn(TAG, "md5 of " + task.getFileSavePath(), e);
			return false;
		}
	}

	/**
	 * Downloads the APK of an update of this app (its task has this app's package name). Tasks of
	 * other versions are removed; a task of this version that is still running is left alone.
	 */
	public void addDownloadTask(CommonHttpData data) throws DbException {
		checkDb();
		if (data == null || TextUtils.isEmpty(data.getUrl())) {
			return;
		}
		List<DownloadTaskInfo> old = new ArrayList<DownloadTaskInfo>();
		// Removal waits until after the loop, because removing from tasks while iterating it would
		// throw ConcurrentModificationException.
		synchronized (tasks) {
			for (DownloadTaskInfo t : tasks) {
				if (isMyApp(t)) {
					// A running task of this version stops everything here. A finished or failed
					// one of this version is removed with the others and downloaded again.
					if (t.getVersionCode() == data.getVerCode() && isActive(t)) {
						return;
					}
					old.add(t);
				}
			}
		}
		for (DownloadTaskInfo t : old) {
			removeDownload(t);
		}

		String packageName = x.app().getPackageName();
		DownloadTaskInfo task = new DownloadTaskInfo();
		task.setPackageName(packageName);
		task.setVersionCode(data.getVerCode());
		task.setLabel(TextUtils.isEmpty(data.getApkName()) ? packageName : data.getApkName());
		task.setApkName(data.getApkName());
		task.setMd5(data.getMd5());
		task.setUrl(data.getUrl());
		task.setDownUrl(data.getUrl());
		// For example, package "a.b" and version 42 give "a.b_42.apk" in DOWNLOAD_DIR.
		task.setFileSavePath(DOWNLOAD_DIR + packageName + "_" + data.getVerCode() + ".apk");
		addTask(task);
	}

	/**
	 * Downloads a theme zip or a wallpaper image. If the item already has a task, a failed or
	 * stopped one is started again and any other is left as it is.
	 */
	public void addDownloadTask(ThemeWallPaperInfo info) throws DbException {
		checkDb();
		if (info == null || TextUtils.isEmpty(info.getDownUrl())) {
			return;
		}
		DownloadTaskInfo task = getDownloadTask(info);
		if (task != null) {
			// WAITING, STARTED, LOADING and FINISHED tasks are left as they are.
			if (task.getState() == DownloadState.ERROR || task.getState() == DownloadState.STOPPED) {
				changeState(task, DownloadState.WAITING);
				startDownload(task);
			}
			return;
		}

		task = new DownloadTaskInfo();
		task.setIdent(info.getIdent());
		task.setLabel(info.getSubject());
		task.setSubject(info.getSubject());
		task.setPackageName(info.getPackName());
		task.setIconUrl(info.getIconUrl());
		task.setImgUrl(info.getImgUrl());
		task.setDetailImg(info.getDetailImg());
		task.setDetailImgs(info.getDetailImgs());
		task.setApkSize(info.getApkSize());
		task.setDownCount(info.getDownCount());
		task.setClassCode(info.getClassCode());
		task.setSource(info.getSource());
		task.setIntroduction(info.getIntroduction());
		task.setUrl(info.getDownUrl());
		task.setDownUrl(info.getDownUrl());
		// The ident prefix keeps apart items whose URLs end in the same name. Ident 7 with ".../a
		// b.jpg?x=1" gives "7_a_b.jpg".
		task.setFileSavePath(DOWNLOAD_DIR + info.getIdent() + "_" + fileName(info.getDownUrl()));
		addTask(task);
	}

	/**
	 * The task of a theme or wallpaper (same ident and download URL), or null. A FINISHED task
	 * whose file is gone is turned into ERROR.
	 */
	public DownloadTaskInfo getDownloadTask(ThemeWallPaperInfo info) {
		if (info == null) {
			return null;
		}
		DownloadTaskInfo task = null;
		synchronized (tasks) {
			for (DownloadTaskInfo t : tasks) {
				if (t.getIdent() == info.getIdent() && TextUtils.equals(t.getUrl(), info.getDownUrl())) {
					task = t;
					// The first match is taken; this method keeps addDownloadTask to one task per
					// ident and URL.
					break;
				}
			}
		}
		if (task != null && task.getState() == DownloadState.FINISHED
				&& !new File(task.getFileSavePath()).isFile()) {
			// Setting ERROR makes addDownloadTask start the task again instead of leaving it.
			task.setState(DownloadState.ERROR);
			save(task);
		}
		return task;
	}

	/**
	 * The newest task with this package name (the app's own update for its own name), or null.
	 */
	public DownloadTaskInfo getDownloadTask(String packageName) {
		DownloadTaskInfo task = null;
		synchronized (tasks) {
			for (DownloadTaskInfo t : tasks) {
				// There is no break, so the last match wins, which is the newest since tasks keeps
				// adding order.
				if (packageName != null && packageName.equals(t.getPackageName())) {
					task = t;
				}
			}
		}
		return task;
	}

	/**
	 * Stops the task if it runs, deletes its row and its file.
	 */
	public void removeDownload(DownloadTaskInfo task) throws DbException {
		checkDb();
		if (task == null) {
			return;
		}
		// When this runs on the main thread, the cancel callbacks arrive after the task has left
		// tasks below. changeState then ignores them, so the deleted row is not written again.
		Callback.Cancelable request = requests.remove(task.getId());
		if (request != null) {
			request.cancel();
		}
		synchronized (tasks) {
			tasks.remove(task);
		}
		db.deleteById(DownloadTaskInfo.class, task.getId());
		if (!TextUtils.isEmpty(task.getFileSavePath())) {
			new File(task.getFileSavePath()).delete();
			// The .tmp is removed too, so a new task on the same path starts from zero rather than
			// resuming it.
			new File(task.getFileSavePath() + ".tmp").delete();
		}
	}

	/**
	 * The finished downloads of one kind, "ThemesList" (theme zips) or "WallpapersList"
	 * (wallpaper images), as shop items; a new list each call, never null. The kind follows the
	 * saved file: a theme is a ".zip", a wallpaper anything else. Updates of this app are in
	 * neither.
	 */
	public ArrayList<ThemeWallPaperInfo> getDoneTask(String kind) {
		ArrayList<ThemeWallPaperInfo> list = new ArrayList<ThemeWallPaperInfo>();
		synchronized (tasks) {
			for (DownloadTaskInfo t : tasks) {
				if (t.getState() != DownloadState.FINISHED || isMyApp(t)
						|| !new File(t.getFileSavePath()).isFile()) {
					continue;
				}
				// Lowercased with Locale.US so "THEME.ZIP" matches on any device locale.
				boolean theme = t.getFileSavePath().toLowerCase(Locale.US).endsWith(".zip");
				// Any other kind gives an empty list.
				if ((theme && KIND_THEMES.equals(kind)) || (!theme && KIND_WALLPAPERS.equals(kind))) {
					list.add(toInfo(t));
				}
			}
		}
		return list;
	}

	private void checkDb() throws DbException {
		if (db == null) {
			throw new DbException("download database not open");
		}
	}

	private void addTask(DownloadTaskInfo task) throws DbException {
		// Resume lets an interrupted file continue. No renaming keeps the exact save path that the
		// task records.
		task.setAutoResume(true);
		task.setAutoRename(false);
		task.setState(DownloadState.WAITING);
		// saveBindingId sets the task's id from the new row. requests and later updates key on
		// that id, so this must come before startDownload.
		db.saveBindingId(task);
		synchronized (tasks) {
			tasks.add(task);
		}
		// Posted as WAITING before the request begins.
		EventBus.getDefault().post(task);
		startDownload(task);
	}

	private void startDownload(DownloadTaskInfo task) {
		RequestParams params = new RequestParams(task.getUrl());
		params.setSaveFilePath(task.getFileSavePath());
		params.setAutoResume(task.isAutoResume());
		params.setAutoRename(task.isAutoRename());
		params.setCancelFast(true);
		// Keyed by task id, so a restart replaces the earlier entry.
		requests.put(task.getId(), x.http().get(params, new TaskCallback(task)));
	}

	/**
	 * Saves the new state and posts the task, unless it was removed meanwhile.
	 */
	private void changeState(DownloadTaskInfo task, DownloadState state) {
		synchronized (tasks) {
			boolean known = false;
			for (DownloadTaskInfo t : tasks) {
				// The match is by identity: a different object with the same id counts as removed.
				known |= t == task;
			}
			if (!known) {
				return;
			}
		}
		task.setState(state);
		save(task);
		EventBus.getDefault().post(task);
	}

	private void save(DownloadTaskInfo task) {
		try {
			// Only these four columns are written; other fields changed in memory stay unsaved.
			db.update(task, "state", "progress", "fileLength", "fileSavePath");
		} catch (DbException e) {
			AppLog.error(TAG, "save " + task.getLabel(), e);
		}
	}

	private boolean isMyApp(DownloadTaskInfo task) {
		return x.app().getPackageName().equals(task.getPackageName());
	}

	private static boolean isActive(DownloadTaskInfo task) {
		DownloadState state = task.getState();
		return state == DownloadState.WAITING || state == DownloadState.STARTED
				|| state == DownloadState.LOADING;
	}

	/**
	 * Last path segment of url (no query), with only safe characters kept.
	 */
	private static String fileName(String url) {
		String path = url;
		// The query is cut at the first '?', or else at the first '#'.
		int end = path.indexOf('?');
		if (end < 0) {
			end = path.indexOf('#');
		}
		if (end >= 0) {
			path = path.substring(0, end);
		}
		String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
		// A URL ending in '/' leaves no name, so "file" is used.
		return name.length() == 0 ? "file" : name;
	}

	private static ThemeWallPaperInfo toInfo(DownloadTaskInfo task) {
		ThemeWallPaperInfo info = new ThemeWallPaperInfo();
		info.setIdent(task.getIdent());
		info.setSubject(task.getSubject());
		info.setPackName(task.getPackageName());
		info.setIconUrl(task.getIconUrl());
		info.setImgUrl(task.getImgUrl());
		info.setDetailImg(task.getDetailImg());
		info.setDetailImgs(task.getDetailImgs());
		info.setApkSize(task.getApkSize());
		info.setDownUrl(task.getDownUrl());
		info.setDownCount(task.getDownCount());
		info.setClassCode(task.getClassCode());
		info.setSource(task.getSource());
		info.setIntroduction(task.getIntroduction());
		return info;
	}

	/**
	 * Follows one request; xUtils calls it on the main thread.
	 */
	private final class TaskCallback implements Callback.ProgressCallback<File> {

		private final DownloadTaskInfo task;

		TaskCallback(DownloadTaskInfo task) {
			this.task = task;
		}

		@Override
		public void onWaiting() {
			changeState(task, DownloadState.WAITING);
		}

		@Override
		public void onStarted() {
			changeState(task, DownloadState.STARTED);
		}

		@Override
		public void onLoading(long total, long current, boolean isDownloading) {
			// total is -1 while the length is unknown
			if (total > 0) {
				task.setFileLength(total);
			}
			// progress is an int, so the cast holds byte counts up to 2147483647.
			task.setProgress((int) current);
			changeState(task, DownloadState.LOADING);
		}

		@Override
		public void onSuccess(File result) {
			// Records the path xUtils reports for the written file.
			task.setFileSavePath(result.getAbsolutePath());
			task.setFileLength(result.length());
			task.setProgress((int) result.length());
			changeState(task, DownloadState.FINISHED);
		}

		@Override
		public void onError(Throwable ex, boolean isOnCallback) {
			AppLog.error(TAG, "download " + task.getUrl(), ex);
			changeState(task, DownloadState.ERROR);
		}

		@Override
		public void onCancelled(Callback.CancelledException cex) {
			changeState(task, DownloadState.STOPPED);
		}

		@Override
		public void onFinished() {
			// onFinished follows success, error and cancel alike, so the entry is always removed.
			requests.remove(task.getId());
		}
	}
}
