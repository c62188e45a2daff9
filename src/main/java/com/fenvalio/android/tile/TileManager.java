/*
 * Resolves a tile request to a local file by first building the cache path. It then tries to
 * extract the tile from loaded offline map packages through TileStore, and otherwise queues a
 * download in TaskQueue for TileWorker threads, which post MSG_TILE_READY to the handler when a
 * file lands. baseDir and mapView are static and shared, so a TileManager must be constructed
 * before buildTilePath is used, and the last constructed instance sets the map view. Workers start
 * on the first queued download, and a zoom folder is pruned at most once per CACHE_EXPIRY_MS.
 */
package com.fenvalio.android.tile;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.maps.MapConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class TileManager {
	public static final int LAYER_STREET 	= 4;
	public static final int LAYER_SATELLITE = 5;
	
	public static final int DEFAULT_LEVEL_LIMIT = 80;
	protected TileWorker[] workers;
	protected Date lastCleanTime;
	protected Date lastAccessTime;
	private int mirrorIndex = 0;
	
	public static final int MSG_TILE_READY = 51;
	
	public static final int MAX_TASKS = 30;						//同时处理的任务数
	public static final int WORKER_THREADS = 3;					//工作线程（下载任务）数目					
	public static final int CACHE_EXPIRY_MS = 30 * 1000;		//缓存清理时间间隔
	
	Context context = null;
	private static String baseDir = "";							//瓦片根目录
	private static MapView mapView = null;
	private TileStore fileStore = null;
	private ArrayList<MapDataIndex> fileList = null;
	
	protected Handler handler;
	protected TaskQueue taskQueue;
	
	public TileManager(Context context, MapView mapView, Handler handler) {
		this.context = context;
		this.mapView = mapView;
		this.handler = handler;
		// The default root is the app's files directory under the data directory plus "/map/"; a
		// path set earlier by setBaseDir is kept.
		if (baseDir == null || baseDir.length() == 0) {
			baseDir = Environment.getDataDirectory().toString();
			baseDir += "/data/";
			baseDir += context.getPackageName();
			baseDir += "/files";
			baseDir += "/map/";
		}
		
		taskQueue = new TaskQueue(this);
		fileStore = new TileStore();
	}
	
	/**
	 * Caps how many files a zoom folder may hold before pruning: 10 for levels 1 to 10, 40 for
	 * level 11, and 100 for anything else, including 0 or negative levels.
	 */
	private int tileCountForLevel(int level) {
		int i = 0;
		
        switch (level) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:                          
        case 9:
        case 10:
            i = 10;
            break;
        case 11:
            i = 40;
            break;
        default:
            i = 100;
        }    
        return i;
	}
	
	/**
	 * Only the part from the last '/' on is examined, and "ia" and "va" are tested before "i" and
	 * "v" because a name containing "ia" also contains "i"; a path with no '/' past position 0
	 * yields -1.
	 */
	public static int typeFromPath(String localPath) {
		int type = -1;
		int index = localPath.lastIndexOf("/");
		
		if (index > 0) {
			String sub = localPath.substring(index);
			
			if (sub.contains("ia")) {
				type = LAYER_STREET;
			}
			else if (sub.contains("i")) {
				type = 1;
			}
			else if (sub.contains("va")) {
				type = 2;
			}
			else if (sub.contains("v")) {
				type = LAYER_SATELLITE;
			}
		}
		
		return type;
	}
	
	public static String getBaseDir() {
		return baseDir;
	}
	
	/**
	 * Creates the zoom folder as a side effect; with no layer URL, type 1, servType 2, x 3, y 4
	 * and z 12 under baseDir "/m/" give "/m/12/102x=3&y=4&z=12.map".
	 */
	public static String buildTilePath(int x, int y, int z, int type, int servType) {
		String tilePath = baseDir + z + '/';
		File folder = new File(tilePath);

		if (!folder.exists()) {
			folder.mkdirs();
		}
		
		String layerUrl = mapView.getLayerManager().getLayerUrl(type, servType, 0, z);
		
		if (layerUrl != null) {
			tilePath += layerUrl + "&";
		}
		else {
			tilePath += type * 100 + servType;
		}
		
		tilePath += "x=" + x + "&y=" + y + "&z=" + z;
		tilePath += ".map";
		
		return tilePath;
	}
	
	/**
	 * Deletes the first files.length - keepCount/2 entries in listFiles order, e.g. 25 files with
	 * keepCount 10 delete 20 and leave 5.
	 */
	private void deleteOldTiles(File[] files, int keepCount) {
		int delCount = files.length - keepCount / 2;
		
		for (int i = 0; i < delCount; i++) {
			new File(files[i].getAbsolutePath()).delete();
		}
	}
	
	private boolean enqueueDownload(int servType,
			int type, int level, TileTask t) {
		String url = buildDownloadUrl(t.tileX, t.tileY, level, type, servType);
		int count;
		
		if (url == null || url.length() == 0) {
			return false;
		}
		
		Date now = Calendar.getInstance().getTime();
		long sec = CACHE_EXPIRY_MS + 1;
			
		if (lastCleanTime != null) {
			sec = now.getTime() - lastCleanTime.getTime();
		}
		
		//判断是否需要清理缓存文件
		if (sec > CACHE_EXPIRY_MS) {	
			int index = t.localPath.lastIndexOf('/');
			String store = t.localPath.substring(0, index);
			
			File folder = new File(store);
			File[] files = folder.listFiles();
			
			if (files != null) {
				count = tileCountForLevel(level);
				if (count < files.length) {
					deleteOldTiles(files, count);
				}
			}	
			
			lastCleanTime = now;
		}
		t.remoteUrl = url;
		if (workers == null ) {
			workers = new TileWorker[WORKER_THREADS];
			for (int i = 0; i < workers.length; i++) {
				workers[i] = new TileWorker(this, handler);
				workers[i].start();
			}
			lastCleanTime = now;
		}
		
		// The result of addTask is not used, so a duplicate URL or a full queue still returns
		// true.
		taskQueue.addTask(t);
		
		return true;
	}
	
	/**
	 * Accepts an existing directory or one it can create, then appends '/' unless the path already
	 * ends with a separator; otherwise it returns false and leaves baseDir unchanged.
	 */
	public static boolean setBaseDir(String dir) {
		boolean bSuccess = false;
		
		if (dir == null || dir.length() == 0) {
			return false;
		}
		
		File folder = new File(dir);
		
		//文件夹已经存在，或创建完成
		if ( (folder.exists() && folder.isDirectory()) || folder.mkdirs()) {
			baseDir = new String(dir);
			
			if ( !dir.endsWith("/") && !dir.endsWith("\\")) {
				baseDir += "/";
			}
			
			bSuccess = true;
		}
		
		return bSuccess;
	}
	
	private boolean fileExists(String filePath) {
		File file = new File(filePath);
		return file.exists();
	}
	
	/**
	 * Replaces fileList with the packages whose load succeeds; names are appended to path
	 * directly, so path needs its own trailing separator.
	 */
	public void loadFileList(String path, ArrayList<String> fileNames) {
		MapDataIndex map = null;	
		fileList = new ArrayList<MapDataIndex>();
		
		Iterator<String> it = fileNames.iterator();

		while (it.hasNext())
		{
			map = new MapDataIndex();
			String name = it.next();
			
			if (map.load(path + name))
			{
				fileList.add(map);
			}
		}
	}
	
	/**
	 * 1.查询本地文件瓦片，如果缓存中存在，则直接返回上层
	 * 2.如果本地文件不存在，查询map缓存瓦片，如果存在，需要现抽取瓦片，然后直接返回上层
	 * 3.如果需要从服务器取文件，则交付任务队列去处理
	 * @param servType
	 * @param type
	 * @param x
	 * @param y
	 * @param level
	 * @return
	 */
	public final TileTask getTile(int servType, int type, int x, int y,
			int level) {
		String localPath = buildTilePath(x, y, level, type, servType);
		
		//瓦片任务用于返回上层
		TileTask t = new TileTask(this);
		t.tileX = x;
		t.tileY = y;
		t.localPath = localPath;
		
		//如果瓦片没有缓存在本地，去map中提取
		if (!fileExists(localPath)) {
			// TileStore writes the extracted tile straight to localPath, which is why existence is
			// checked again below.
			fileStore.findTile(fileList, level, x, y, type, servType, localPath);
		}
		
		//如果本地不存在，且标志位用于离线查看，则直接返回数据不存在的瓦片
		//否则去服务器取数据
		if (!fileExists(localPath)) {
			if (MapConfig.offlineOnly) {
				t.state = TileTask.STATE_DONE;
				t.localPath = null;
				
				return t;
			}
			t.state = TileTask.STATE_QUEUED;
			// Starting at 1 leaves TileWorker four attempts before it drops the task.
			t.retryCount = 1;
			//如果服务器切图存在，则任务中的url为有效的
			enqueueDownload(servType, type, level, t);
		}
		else {
			// A matching queued or running task is returned instead, so the caller sees its live
			// state.
			TileTask task = taskQueue.findTask(localPath);
			
			//如果存在切图任务，直接返回
			if (task != null) {
				return task;
			}
			
			t.state = TileTask.STATE_DONE;
		}
		
		return t;
	}
	
	protected String buildDownloadUrl(int i0, int j0, int plane,
			int catagory, int orient) {
		String url = null;
		String sx = null;
		String sy = null;
		String lev = String.valueOf(plane);

		sx = String.valueOf(i0);
		sy = String.valueOf(j0);
		
		if (mirrorIndex >= 7) {
			mirrorIndex = 0;
		}
		
		String layerUrl = mapView.getLayerManager().getLayerUrl(catagory, orient, 0, plane);
		
		if (layerUrl != null) {
			String host = MapServices.getTileService();
			if (host.contains("http")) {
				url = host + "T=";
			}
			else {
				url = "http://t" + mirrorIndex + host;
			}
			url += layerUrl + "&";	
			url += "x=" + sx + "&y=" + sy + "&l=" + lev;
		}
		else {
			mirrorIndex++;
		}
		
        return url;
	}
}
