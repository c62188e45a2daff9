/*
 * Public front over the offline map core: it lists, starts, pauses and deletes offline map
 * downloads, and converts core records into TOfflineMapInfo. A stored map is looked up first as a
 * database task, then as a cached download. Either record is matched by city name and type against
 * the catalogue City to attach its download item. Province lists arrive asynchronously through
 * ProvinceListLoader into mapAdminSets and mapsResultListener. Download events reach
 * downloadResultListener through DownloadTaskForwarder once setOnDownLoadListener has been called.
 * Every other method calls into offlineMapCore, which the constructor creates.
 */
package com.fenvalio.android.maps;

import com.fenvalio.maps.offlinemap.OfflineManager;
import com.fenvalio.maps.offlinemap.StatusListener;
import com.fenvalio.maps.offlinemap.TaskListener;
import com.fenvalio.maps.download.DownloadInfo;
import com.fenvalio.maps.download.DownloadInfo.DownloadStatus;
import com.fenvalio.maps.mapfile.MapFileInfo;
import com.fenvalio.maps.offline.City;
import com.fenvalio.maps.offline.DownloadItem;
import com.fenvalio.maps.offline.OfflineManager.OfflineListener;

import java.util.ArrayList;
import com.fenvalio.maps.ErrorCode;
import com.fenvalio.maps.offline.Province;

public class TOfflineMapManager {
	public static final int	OFFLINEMAP_DOWNLOADING 	   = 1; //正在下载地图
	public static final int	OFFLINEMAP_DOWNLOAD_PAUSE  = 2; //地图下载处于暂停状态
	public static final int OFFLINEMAP_DOWNLOAD_FINISHED = 3; //地图下载已完成
	public static final int OFFLINEMAP_DOWNLOAD_UNDEFINE = 0; //地图下载状态未知
	
	private OfflineManager 					offlineMapCore		= null;	// 离线管理
	/**
	 * Default storage directory, passed to setMapPath by the constructor; getAllUpdateMaps and
	 * searchLocalMaps return null while the path is null or empty.
	 */
	private String                          mapPath 			= "/sdcard/tianditu/staticmap/"; 	        // 地图文件(离线地图)路径	
	private OfflineListener 				mapAdminListener    = null; // 行政区划请求监听
	TOfflineMapManager$OnGetMapsResult      mapsResultListener  = null; // 行政区划数据监听
	TOfflineMapManager$OnDownLoadResult     downloadResultListener = null; // 下载结果监听
	/**
	 * Last province list built by ProvinceListLoader; null until a load arrives, or when a load
	 * returns no provinces.
	 */
	ArrayList<TOfflineMapManager$MapAdminSet> mapAdminSets      = null;
    
    /**
     * Creates the core and registers the status listener before init, then stores the listener and
     * applies the default path; setMapPath calls into the core, so it must come after the core
     * exists.
     */
    public TOfflineMapManager(TOfflineMapManager$OnGetMapsResult getListener) {
    	super();
    	StatusListener statusListener = new StatusForwarder(this);
    	mapAdminListener = new ProvinceListLoader(this);
		offlineMapCore  = new OfflineManager();
    	offlineMapCore.setStatusListener(statusListener);
    	offlineMapCore.init(null);
    	mapsResultListener = getListener;
    	setMapPath(mapPath);
    }
    
	/**
	 * Finds the catalogue city by the file's city name, then that city's download item for the
	 * file's type. If either is missing, the info is built with nulls for both; mapPath is passed
	 * in both cases.
	 */
	private TOfflineMapInfo toMapInfo(MapFileInfo mapFile) {
		City city = offlineMapCore.getTaskByName(mapFile.cityName);
		DownloadItem url = (city != null ) ? city.getUrl(mapFile.type): null;
		return ( city != null && url != null ) ?new TOfflineMapInfo(mapFile, city, url, mapPath): new TOfflineMapInfo(mapFile, null, null, mapPath);
	}
	
	/**
	 * Same lookup as toMapInfo, but for an in-progress download and without the map path.
	 */
	private TOfflineMapInfo toDownloadInfo(DownloadInfo downloadInfo) {
		City city = offlineMapCore.getTaskByName(downloadInfo.cityName);
		DownloadItem url = (city != null ) ? city.getUrl(downloadInfo.type): null;
		return ( city != null && url != null ) ?new TOfflineMapInfo(downloadInfo, city, url): new TOfflineMapInfo(downloadInfo,null, null);
	}
	
	/**
	 * 从硬盘中删除地图数据
	 * @param mapname 城市中文名
	 * @param type	地图类型
	 */
	public void deleteMap(String mapname, int type) {
		// A stored database task takes precedence; a cached download is looked up only when no
		// database task exists.
		MapFileInfo mapFile = offlineMapCore.getDbTask(mapname, type);
		if( mapFile != null) {
			offlineMapCore.saveTask(mapFile);
		} else {
			DownloadInfo download = offlineMapCore.getCachedTask(mapname, type);
		    if( download != null ) {
		    	// A download that is still loading has its cached info cleared before the item is
		    	// removed from the cache.
		    	if( download.getStatus() == DownloadStatus.STATUS_LOADING) {
		    		offlineMapCore.clearCachedInfo(download);
		    	}
		    	offlineMapCore.removeCachedItem(download);
		    }
		}
	}
		
	/**
	 * 返回可以更新的图列表
	 * @return 可更新的地图列表
	 */
	public ArrayList<TOfflineMapInfo> getAllUpdateMaps() {
		ArrayList<TOfflineMapInfo> result = null;		
		// Returns null, not an empty list, when no path is set or the core returns no database
		// tasks.
		if( mapPath == null || mapPath.length() == 0) return result;
		ArrayList<MapFileInfo> mapFiles = offlineMapCore.getDbTasks();
		if( mapFiles != null) {
			result = new ArrayList<TOfflineMapInfo>();
			for( MapFileInfo mapFile: mapFiles) {
				City city = offlineMapCore.getTaskByName(mapFile.cityName);
				if( city != null) {
					DownloadItem task = city.getUrl(mapFile.type);
					// Versions are compared as strings with compareTo, character by character:
					// stored "2.0" against catalogue "2.1" compares lower, so that map is listed.
					// Files whose city, or whose item for their type, is missing from the
					// catalogue are skipped.
					if( task != null && mapFile.version.compareTo(task.dataVersion) < 0) {
						result.add(toMapInfo(mapFile));
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * 获取正在下载的地图列表
	 * @return 正在下载的地图列表
	 */
	public ArrayList<TOfflineMapInfo> getDownLoadingMaps(){
		// Keeps only cached items whose status is STATUS_LOADING; getPausedMaps keeps the rest, so
		// the two lists split the cache between them. The result is null when the core returns no
		// list, and empty when nothing is loading.
		ArrayList<DownloadInfo> cachedDownloads = offlineMapCore.getCachedItems();
		if( cachedDownloads != null) {
			ArrayList<TOfflineMapInfo> result = new ArrayList<TOfflineMapInfo>();
			for( DownloadInfo cachedDownload: cachedDownloads) {
				if( cachedDownload.getStatus() == DownloadStatus.STATUS_LOADING) {
					result.add(toDownloadInfo(cachedDownload));
				}
			}
			return result;
		}else {
			return null;
		}
	}
	
	/**
	 * 获取下载信息
	 * @param mapname 城市中文名
	 * @param type 地图类型
	 * @return 下载信息
	 */
	public TOfflineMapInfo getDownloadInfo(String mapname,int type) {
		// A null or empty name gives null at once. Otherwise a database task is preferred over a
		// cached download, and null comes back when neither exists.
		if( mapname == null || mapname.length() == 0 ) return null;
		TOfflineMapInfo result = null;
		MapFileInfo mapFile = offlineMapCore.getDbTask(mapname, type);
		if( mapFile != null) {
			result = toMapInfo(mapFile);
		} else {
			DownloadInfo download = offlineMapCore.getCachedTask(mapname, type);
			if( download !=null) {
				result = toDownloadInfo(download);
			}
		}
		return result;
	}
	
    /**
     * 请求数据
     */ 
	public void getMapList() {		
		// Only registers mapAdminListener; the provinces come later through
		// ProvinceListLoader.onLoaded, which calls mapsResultListener.
		offlineMapCore.addTaskListener(mapAdminListener);	
		return;
	}
	
	/**
	 * 返回地图文件存放的路径
	 * @return 地图文件存放的路径
	 */
	public String getMapPath() {
		return mapPath;
	}
	
	/**
	 * 获取被暂停的地图下载列表
	 * @return	被暂停的地图下载列表
	 */
	public ArrayList<TOfflineMapInfo> getPausedMaps() {
		ArrayList<DownloadInfo> cachedDownloads = offlineMapCore.getCachedItems();
		if( cachedDownloads != null) {
			ArrayList<TOfflineMapInfo> result = new ArrayList<TOfflineMapInfo>();
			for( DownloadInfo cachedDownload: cachedDownloads) {
				// Every status other than STATUS_LOADING counts as paused here.
				if( cachedDownload.getStatus() != DownloadStatus.STATUS_LOADING) {
					result.add(toDownloadInfo(cachedDownload));
				}
			}
			return result;
		}else {
			return null;
		}
	}
	
    
	/**
	 * 暂停所有地图的下载
	 */
	public void pauseDownload() {
		// Clears the whole core cache in one call rather than one task at a time.
		offlineMapCore.clearCache();
	}
	
	
	/**
	 * 暂停地图的下载
	 * @param mapname 城市中文名
	 * @param type 地图类型
	 */	
	public void pauseDownload(String mapname, int type) {
		DownloadInfo download = offlineMapCore.getCachedTask(mapname, type);
	    // When no cached task matches this name and type, nothing is done.
	    if( download != null ) {
	    	offlineMapCore.clearCachedInfo(download);
	    }
	}

	/**
	 * 刷新地图列表
	 */
	public void refreshMapList() {
		// Unregisters mapAdminListener, the same listener that getMapList adds.
		offlineMapCore.removeTaskListener(mapAdminListener);
	}
	

	/**
	 * 扫描本地数据
	 * @return 已加载的地图数目
	 */
	public int scan() {
		// Adds the number of cached downloads to the number of database tasks, so a map held in
		// both is counted twice.
		return offlineMapCore.getCachedCount() + offlineMapCore.getDbCount();
		
	}

	/**
	 * 获取本地所有地图列表
	 */
	public ArrayList<TOfflineMapInfo> searchLocalMaps() {
		// Same as searchLocalMaps with no key, so every database task is returned.
		return searchLocalMaps(null);
	}
	
	/**
	 * 获取本地所有地图列表
	 * @param key 名称中包含的文字, 为空时返回全部
	 */
	public ArrayList<TOfflineMapInfo> searchLocalMaps(String key) {
		if( mapPath == null || mapPath.length() == 0) return null;
		
		ArrayList<MapFileInfo> mapFiles = offlineMapCore.getDbTasks();
		if( mapFiles != null) {
			ArrayList<TOfflineMapInfo> result = new ArrayList<TOfflineMapInfo>();
			for( MapFileInfo mapFile: mapFiles) {
				// A null or empty key matches every file; otherwise the key must appear in the
				// city name, tested with String.contains, which is case-sensitive.
				if( key == null || key.length() == 0 ||  mapFile.cityName.contains(key) ) {
					result.add(toMapInfo(mapFile));
				}
			}
			return result;
		}else {
			return null;
		}
	}
	
	/**
	 * 设置地图所在的路径
	 * @param mapFilePath 地图所在的路径
	 */
	public boolean setMapPath(String mapFilePath) {	
		// The field is set before the core is called, so later lookups in this object use the new
		// path; the method returns true in every case.
		mapPath = mapFilePath;
		offlineMapCore.loadTasks(mapFilePath, null);
		offlineMapCore.deleteTask(mapFilePath);
		offlineMapCore.cancelTask(mapFilePath);
		scan();
		return true;
	}
	
	/**
	 * 设置下载回调函数
	 */
	public void setOnDownLoadListener(TOfflineMapManager$OnDownLoadResult listener) {
		downloadResultListener = listener;
		// Every call hands the core a new task listener in place of the last; it reads the current
		// downloadResultListener field.
		TaskListener downloadListener = new DownloadTaskForwarder(this);
		offlineMapCore.setListener(downloadListener);
	}
	
	/**
	 * 开始地图数据下载或恢复下载
	 * @param mapname 城市中文名
	 * @param type 地图类型
	 */
	public boolean startDownload(String mapname, int type){					
		DownloadInfo cachedInfo = offlineMapCore.getCachedTask(mapname, type);
		// A cached task that is not loading is re-added to resume it; one that is already loading
		// is left alone. Both cases return true.
		if( cachedInfo != null ) { 
			if( cachedInfo.getStatus() != DownloadStatus.STATUS_LOADING) {
				offlineMapCore.addCachedItem(cachedInfo);
			}
		}else {
    		MapFileInfo bindInfo = offlineMapCore.getDbTask(mapname, type);
    		// A stored map is queued again only when the catalogue item's version string compares
    		// higher; otherwise the method returns false.
    		if( bindInfo != null ) {
    			DownloadItem item = offlineMapCore.getTaskInfo(mapname, type);
    			if( item != null &&  bindInfo.version.compareTo(item.dataVersion) < 0 ) {
    				offlineMapCore.addTask(bindInfo);
    			}else {
    				return false;
    			}
    		}else {
    			// With neither a cache entry nor a database task, the catalogue item for this type
    			// is queued through updateCache. The method returns false when the city or the
    			// item is missing.
    			City city = offlineMapCore.getTaskByName(mapname);
    			if( city != null ) {
    				DownloadItem item = city.getUrl(type);
    				if( item != null) {
    					offlineMapCore.updateCache(mapname, item);
    					return true;
    				}
    			}
    			return false;
    		}	     			
		}
		return true;
	}

	static class StatusForwarder implements StatusListener {
	    final TOfflineMapManager manager;

	    StatusForwarder(TOfflineMapManager manager) {
	        this.manager = manager;
	    }

	    @Override
	    public void onStatusChanged(int status) {
	    	if( manager.mapsResultListener != null ) {				
				switch( status ) {
					default:
						break;
				}
			}
	    }
	}

	/**
	 * Builds the public province list from the core's catalogue load and hands it to
	 * mapsResultListener.
	 */
	static class ProvinceListLoader implements OfflineListener {
	    final TOfflineMapManager manager;

	    ProvinceListLoader(TOfflineMapManager manager) {
	        this.manager = manager;
	    }

	    @Override
	    public void onLoaded(ArrayList<Province> provinces, ErrorCode mapError) {
	    	// The core error code is converted first, so the same value reaches the listener
	    	// whether or not provinces came back.
	    	int error = TErrorCode.toErrorCode(mapError);
			if( provinces != null ) {
				// Each Province becomes one MapAdminSet, in the same order; the new list replaces
				// manager.mapAdminSets as a whole.
				ArrayList<TOfflineMapManager$MapAdminSet> mapAdminSets = new ArrayList<TOfflineMapManager$MapAdminSet>();
				for( Province province: provinces) {
					mapAdminSets.add(new TOfflineMapManager$MapAdminSet(province));
				}
				manager.mapAdminSets = mapAdminSets;
			}else {
				manager.mapAdminSets = null;
			}
			// The listener receives the stored list itself, which is null when provinces was null,
			// together with the error.
			if( manager.mapsResultListener != null ) {
				manager.mapsResultListener.onGetResult(manager.mapAdminSets, error);
			}
	    }
	}

	/**
	 * Turns core task events into OnDownLoadResult calls, converting each ErrorCode with
	 * TErrorCode.toErrorCode; events are dropped while downloadResultListener is null.
	 */
	static class DownloadTaskForwarder implements TaskListener {
	    final TOfflineMapManager manager;

	    DownloadTaskForwarder(TOfflineMapManager manager) {
	        this.manager = manager;
	    }

	    @Override
	    public void onDelete(String mapname, int type, ErrorCode mapError) {
	    	int error = TErrorCode.toErrorCode(mapError);
			if( manager.downloadResultListener != null ) {
				manager.downloadResultListener.onDownLoadOver(mapname, type, error);
		    }
	    }

	    @Override
	    public void onFinish(String mapname, int type, ErrorCode mapError) {
	    	int error = TErrorCode.toErrorCode(mapError);
			if( manager.downloadResultListener != null ) {
				manager.downloadResultListener.onDownLoadData(mapname, type, error);
			}
	    }

	    @Override
	    public void onPause(String mapname, int type, ErrorCode mapError) {
	    	int error = TErrorCode.toErrorCode(mapError);
			if( manager.downloadResultListener != null ) {
				manager.downloadResultListener.onDownLoadStop(mapname, type, error);
			}				
	    }

	    @Override
	    public void onStart(String mapname, int type, ErrorCode mapError) {
	    	int error = TErrorCode.toErrorCode(mapError);
			if( manager.downloadResultListener != null ) {
				manager.downloadResultListener.onDownLoadStart(mapname, type, error);
			}
	    }

	    @Override
	    public void onUpdate(String mapname, int type, ErrorCode mapError) {
	    	int error = TErrorCode.toErrorCode(mapError);
			if( manager.downloadResultListener != null ) {
				manager.downloadResultListener.onDownLoadDelete(mapname, type, error);
		    }
	    }
	}
}
