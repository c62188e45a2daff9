/*
 * Coordinates three stores behind one API: a catalog of provinces, cities and downloadable items
 * (taskStore), a DownloadManager holding download records, and a MapFileManager holding local map
 * files. Most methods delegate to one store, while refreshTasks, addTask, updateTask and
 * countValidTasks combine them: needsUpdate compares a local file's version with the catalog
 * item's dataVersion, and the catalog item is then passed to the download manager. The constructor
 * registers the object as the download manager's listener, so the onDownload* methods relay its
 * events to the TaskListener. Pause and network changes go to the StatusListener as integer codes.
 */
package com.fenvalio.maps.offlinemap;

import android.content.Context;

import com.fenvalio.maps.ErrorCode;
import com.fenvalio.maps.download.DownloadInfo;
import com.fenvalio.maps.download.DownloadInfo.DownloadStatus;
import com.fenvalio.maps.offlinemap.download.DownloadListener;
import com.fenvalio.maps.offlinemap.download.DownloadManager;
import com.fenvalio.maps.mapfile.MapFileInfo;
import com.fenvalio.maps.mapfile.MapFileManager;
import com.fenvalio.maps.offline.City;
import com.fenvalio.maps.offline.DownloadItem;
import com.fenvalio.maps.offline.Province;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfflineManager implements DownloadListener {

	private static OfflineManager instance = null;

	/**
	 * Catalog class of the same name from the offline package; findUrl(city, type) yields the
	 * DownloadItem whose dataVersion needsUpdate compares against.
	 */
	private com.fenvalio.maps.offline.OfflineManager taskStore = null;
	private DownloadManager cacheManager = null;
	private MapFileManager dbManager = null;

	private StatusListener statusListener = null;
	private TaskListener listener = null;

	public OfflineManager() {
		taskStore = new com.fenvalio.maps.offline.OfflineManager();
		cacheManager = new DownloadManager();
		dbManager = new MapFileManager();
		instance = this;

		// Download events now arrive at the onDownload* methods below, but both listeners start
		// null, so events are dropped until setListener is called.
		cacheManager.setListener(this);
		statusListener = null;
		listener = null;
	}

	public void addTaskListener(
			com.fenvalio.maps.offline.OfflineManager.OfflineListener syncStateListener) {
		taskStore.load(syncStateListener);
	}

	public void removeTaskListener(
			com.fenvalio.maps.offline.OfflineManager.OfflineListener syncStateListener) {
		taskStore.refresh(syncStateListener);
	}

	public void init(Context context) {
		cacheManager.init(context);
	}

	public void loadTasks(final String fileLoad, Context context) {
		taskStore.initDataFile(fileLoad, context);
	}

	public void refreshTasks() {
		// Nothing happens when there are no local files. For each file that needsUpdate, saveTask
		// removes it from the local store and fires onUpdate, and then the catalog item for its
		// city and type is handed to the download manager.
		ArrayList<MapFileInfo> list = dbManager.getFiles();
		if (list == null || list.size() == 0) {
			return;
		}
		Iterator<MapFileInfo> iter = list.iterator();
		while (iter.hasNext()) {
			MapFileInfo state = iter.next();
			if (needsUpdate(state)) {
				boolean b = saveTask(state);
				DownloadItem item = taskStore.findUrl(state.cityName, state.type);
				b = updateCache(state.cityName, item);
			}
		}
	}

	public boolean hasCachedItems() {
		return cacheManager.activeCount() > 0;
	}

	public void clearCache() {
		cacheManager.clearAll();
	}

	public ArrayList<Province> getAllTaskGroups() {
		return taskStore.getProvinces();
	}

	public List<City> searchTaskList(final String constraint) {
		return taskStore.searchCities(constraint);
	}

	public City getTaskByName(final String constraint) {
		return taskStore.findCity(constraint);
	}

	public DownloadItem getTaskInfo(String pn, int type) {
		return taskStore.findUrl(pn, type);
	}

	/**
	 * Returns the first city, in province and then city order, whose name occurs inside keyword;
	 * for example the keyword "Northport harbour" matches a city named "Northport". Provinces with
	 * a null city list are skipped, and null comes back when nothing matches.
	 */
	public City findTaskByKeyword(String keyword) {
		ArrayList<Province> items = getAllTaskGroups();
		if (items == null || items.size() == 0) {
			return null;
		}

		Iterator<Province> iter = items.iterator();
		while (iter.hasNext()) {
			Province group = iter.next();
			if (group.cities == null) {
				continue;
			}

			Iterator<City> childiter = group.cities.iterator();
			while (childiter.hasNext()) {
				City child = childiter.next();
				if (keyword.contains(child.name)) {
					return child;
				}
			}
		}
		return null;
	}

	public ArrayList<MapFileInfo> getDbTasks() {
		return dbManager.getFiles();
	}

	public ArrayList<MapFileInfo> getDbTasksFor(final String pn) {
		return dbManager.searchFiles(pn);
	}

	public ArrayList<DownloadInfo> getCachedItems() {
		return cacheManager.getAllInfos();
	}

	public ArrayList<DownloadInfo> getCachedItemsFor(String pn) {
		return cacheManager.getInfosFor(pn);
	}

	public DownloadInfo getCachedTask(final String pn, int type) {
		return cacheManager.findInfo(pn, type);
	}

	/**
	 * A task with no download record reports STATUS_NONE instead of null; only item.type is read,
	 * so item must be non-null.
	 */
	public DownloadStatus getTaskStatus(String pn, DownloadItem item) {
		DownloadInfo info = cacheManager.findInfo(pn, item.type);
		if (info != null) {
			return info.getStatus();
		}
		return DownloadStatus.STATUS_NONE;
	}

	public MapFileInfo getDbTask(final String pn, int type) {
		return dbManager.findFile(pn, type);
	}

	/**
	 * The TaskListener gets onUpdate with TERROR_OFFLINE_OK whatever removeInfo returned; the
	 * boolean result carries the actual outcome.
	 */
	public boolean removeCachedItem(DownloadInfo info) {
		boolean result = cacheManager.removeInfo(info);
		if (listener != null) {
			this.listener.onUpdate(info.cityName, info.type, ErrorCode.TERROR_OFFLINE_OK);
		}
		return result;
	}

	public boolean clearCachedInfo(DownloadInfo info) {
		return (ErrorCode.TERROR_OFFLINE_OK == cacheManager.clearInfo(info));
	}

	public int getCachedCount() {
		return cacheManager.size();
	}

	/**
	 * Counts the running downloads of the manager created last; 0 before any is created.
	 */
	public static int getTaskCount() {
		return (instance == null) ? 0 : instance.cacheManager.getCount();
	}

	public static int getMaxTaskCount() {
		return DownloadManager.MAX_TASK_COUNT;
	}

	/**
	 * A local file with no version needs an update, and one whose city and type are absent from
	 * the catalog does not. Otherwise both versions are parsed as decimal integers: local "3"
	 * against catalog "5" gives true, and "5" against "5" gives false. A non-numeric version
	 * throws NumberFormatException.
	 */
	public boolean needsUpdate(MapFileInfo state) {
		if (taskStore == null || state == null) {
			return false;
		}

		if (state.version == null) {
			return true;
		}
		DownloadItem item = taskStore.findUrl(state.cityName, state.type);
		if (item == null) {
			return false;
		}
		if (Integer.parseInt(state.version) < Integer
				.parseInt(item.dataVersion)) {
			return true;
		}
		return false;
	}

	/**
	 * Counts the local files for which needsUpdate is true, or returns 0 when there is no catalog.
	 */
	public int countValidTasks() {
		int count = 0;
		if (taskStore == null) {
			return count;
		}
		Iterator<MapFileInfo> iter = dbManager.getFiles().iterator();
		while (iter.hasNext()) {
			MapFileInfo state = iter.next();
			if (needsUpdate(state)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Classifies the task without starting anything: 1 when no local file exists for the name and
	 * type, 3 when one exists and needsUpdate holds, and 2 when it exists and is current.
	 */
	public int startDownload(String pn, DownloadItem item) {
		int count = 1;
		MapFileInfo state = dbManager.locateFile(pn, item.type);
		if (state == null) {
			count = 1;
		} else {
			boolean update = needsUpdate(state);
			if (update) {
				count = 3;
			} else {
				count = 2;
			}
		}
		return count;

	}

	public void deleteTask(final String taskId) {

		cacheManager.removeAll(taskId);
		dbManager.setDirectory(taskId);
	}

	/**
	 * saveTask first removes the local record and notifies onUpdate, so the result depends only on
	 * whether the download manager accepted the catalog item for the file's city and type.
	 */
	public boolean addTask(MapFileInfo state) {
		boolean delete = saveTask(state);
		DownloadItem item = taskStore.findUrl(state.cityName, state.type);
		ErrorCode errCode = cacheManager.updateItem(state.cityName, item);
		return (errCode == ErrorCode.TERROR_OFFLINE_OK);
	}

	public boolean updateTask(final String taskId, DownloadItem item) {
		MapFileInfo localState = dbManager.locateFile(taskId, item.type);
		// Because && short-circuits, saveTask and its onUpdate notice run only when a local file
		// exists.
		boolean save = (localState != null) && saveTask(localState);
		ErrorCode errCode = cacheManager.updateItem(taskId, item);
		return (errCode == ErrorCode.TERROR_OFFLINE_OK);
	}

	public boolean updateCache(final String taskId, DownloadItem item) {
		ErrorCode errCode = cacheManager.updateItem(taskId, item);
		return (errCode == ErrorCode.TERROR_OFFLINE_OK);
	}

	public boolean addCachedItem(DownloadInfo info) {
		return (ErrorCode.TERROR_OFFLINE_OK == cacheManager.addInfo(info));
	}

	public boolean saveTask(MapFileInfo list) {
		boolean result = dbManager.removeFile(list);
		if (listener != null) {
			this.listener.onUpdate(list.cityName, list.type, ErrorCode.TERROR_OFFLINE_OK);
		}
		return result;
	}

	// 取消某个任务的下载
	public void cancelTask(final String taskId) {
		cacheManager.cancel(taskId);
	}

	public int getDbCount() {
		return dbManager.scanDirectory();
	}

	/**
	 * Sends 9 to the StatusListener when the network is available and 8 when it is not.
	 */
	public void updateNetworkState(boolean available) {
		getCachedCount();
		getDbCount();
		if (statusListener != null) {
			if (available) {
				this.statusListener.onStatusChanged(9);
			} else {
				this.statusListener.onStatusChanged(8);
			}
		}
	}

	/**
	 * Sends 7 on pause and 6 on resume; nothing is sent while no StatusListener is set.
	 */
	public void updatePauseState(boolean pause) {
		if (statusListener != null) {
			if (pause) {
				statusListener.onStatusChanged(7);
			} else {
				statusListener.onStatusChanged(6);
			}
		}
	}

	public void setListener(TaskListener listener) {
		this.listener = listener;
	}

	public void setStatusListener(StatusListener statusListener) {
		this.statusListener = statusListener;
	}

	/**
	 * Each download callback is forwarded unchanged to the TaskListener when one is set, and
	 * dropped otherwise.
	 */
	@Override
	public void onDownloadStart(String pn, int type, ErrorCode code) {
		if (listener != null) {
			listener.onStart(pn, type, code);
		}
	}

	@Override
	public void onDownloadFinish(String pn, int type, ErrorCode code) {
		if (listener != null) {
			listener.onFinish(pn, type, code);
		}
	}

	@Override
	public void onDownloadPause(String pn, int type, ErrorCode code) {
		if (listener != null) {
			listener.onPause(pn, type, code);
		}
	}

	@Override
	public void onDownloadDelete(String pn, int type, ErrorCode code) {
		// getDbCount runs before the delete is forwarded, so the map-file manager's scanDirectory
		// is called on every delete event.
		getDbCount();
		if (listener != null) {
			listener.onDelete(pn, type, code);
		}
	}
}
