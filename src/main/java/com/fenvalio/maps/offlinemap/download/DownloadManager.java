package com.fenvalio.maps.offlinemap.download;

import android.content.Context;

import com.fenvalio.maps.ErrorCode;
import com.fenvalio.maps.download.DownloadInfo;
import com.fenvalio.maps.download.DownloadInfo.DownloadStatus;
import com.fenvalio.maps.offline.DownloadItem;
import com.fenvalio.maps.util.StorageUtils;
import com.fenvalio.maps.util.UrlToFileTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the offline map downloads (one DownloadInfo per city and map type) and runs each as a
 * UrlToFileTask into the static map directory, at most MAX_TASK_COUNT at a time.
 */
public class DownloadManager {

	public static final int MAX_TASK_COUNT = 3;

	private final ArrayList<DownloadInfo> infos = new ArrayList<DownloadInfo>();
	private final HashMap<DownloadInfo, UrlToFileTask> tasks = new HashMap<DownloadInfo, UrlToFileTask>();
	private DownloadListener listener = null;
	private String directory = "/sdcard/tianditu/staticmap/";

	public void init(Context context) {
		if (StorageUtils.isExternalMounted()) {
			directory = StorageUtils.getExternalStoragePath() + "/tianditu/staticmap/";
		}
	}

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	public int size() {
		return infos.size();
	}

	/** Downloads not yet done. */
	public int activeCount() {
		int count = 0;
		for (DownloadInfo info : infos) {
			if (info.getStatus() != DownloadStatus.STATUS_DONE) {
				count++;
			}
		}
		return count;
	}

	/** Downloads running now. */
	public int getCount() {
		int count = 0;
		for (DownloadInfo info : infos) {
			if (info.getStatus() == DownloadStatus.STATUS_LOADING) {
				count++;
			}
		}
		return count;
	}

	public ArrayList<DownloadInfo> getAllInfos() {
		return new ArrayList<DownloadInfo>(infos);
	}

	public ArrayList<DownloadInfo> getInfosFor(String pn) {
		ArrayList<DownloadInfo> result = new ArrayList<DownloadInfo>();
		for (DownloadInfo info : infos) {
			if (info.cityName != null && info.cityName.equals(pn)) {
				result.add(info);
			}
		}
		return result;
	}

	public DownloadInfo findInfo(String pn, int type) {
		for (DownloadInfo info : infos) {
			if (info.type == type && info.cityName != null && info.cityName.equals(pn)) {
				return info;
			}
		}
		return null;
	}

	public ErrorCode addInfo(DownloadInfo info) {
		if (!infos.contains(info)) {
			infos.add(info);
		}
		return ErrorCode.TERROR_OFFLINE_OK;
	}

	/** Stops the download and keeps it, paused. */
	public ErrorCode clearInfo(DownloadInfo info) {
		UrlToFileTask task = tasks.remove(info);
		if (task != null) {
			task.stop();
		}
		info.setStatus(DownloadStatus.STATUS_PAUSE);
		return ErrorCode.TERROR_OFFLINE_OK;
	}

	/** Stops the download, forgets it and deletes its partial file. */
	public boolean removeInfo(DownloadInfo info) {
		boolean done = info.getStatus() == DownloadStatus.STATUS_DONE;
		clearInfo(info);
		boolean removed = infos.remove(info);
		if (info.url != null && info.getFileName() != null && !done) {
			new File(directory + info.getFileName()).delete();
		}
		if (listener != null) {
			listener.onDownloadDelete(info.cityName, info.type, ErrorCode.TERROR_OFFLINE_OK);
		}
		return removed;
	}

	public void removeAll(String taskId) {
		for (DownloadInfo info : getInfosFor(taskId)) {
			removeInfo(info);
		}
	}

	public void clearAll() {
		for (DownloadInfo info : getAllInfos()) {
			clearInfo(info);
		}
		infos.clear();
	}

	public void cancel(String taskId) {
		for (DownloadInfo info : getInfosFor(taskId)) {
			clearInfo(info);
			if (listener != null) {
				listener.onDownloadPause(info.cityName, info.type, ErrorCode.TERROR_OFFLINE_OK);
			}
		}
	}

	/** Starts (or restarts) the download of item for the city taskId. */
	public ErrorCode updateItem(String taskId, DownloadItem item) {
		if (item == null || item.url == null) {
			return ErrorCode.TERROR_OFFLINE_FAILED;
		}
		if (getCount() >= MAX_TASK_COUNT) {
			return ErrorCode.TERROR_OFFLINE_MAX_DOWNLOAD;
		}
		DownloadInfo info = findInfo(taskId, item.type);
		if (info == null) {
			info = new DownloadInfo(taskId, item);
			infos.add(info);
		}
		if (info.getStatus() == DownloadStatus.STATUS_LOADING) {
			return ErrorCode.TERROR_OFFLINE_OK;
		}
		start(info);
		return ErrorCode.TERROR_OFFLINE_OK;
	}

	private void start(final DownloadInfo info) {
		UrlToFileTask task = new UrlToFileTask(new UrlToFileTask.Callback() {
			@Override
			public void onResult(ErrorCode ret, String filePath) {
				tasks.remove(info);
				if (ret == ErrorCode.TERROR_OFFLINE_OK) {
					info.progress = info.totalSize;
					info.setStatus(DownloadStatus.STATUS_DONE);
					if (listener != null) {
						listener.onDownloadFinish(info.cityName, info.type, ret);
					}
				} else {
					info.setStatus(DownloadStatus.STATUS_PAUSE);
					if (listener != null) {
						listener.onDownloadPause(info.cityName, info.type, ret);
					}
				}
			}
		});
		tasks.put(info, task);
		info.setStatus(DownloadStatus.STATUS_LOADING);
		if (listener != null) {
			listener.onDownloadStart(info.cityName, info.type, ErrorCode.TERROR_OFFLINE_OK);
		}
		task.execute(info.url, directory + info.getFileName());
	}
}
