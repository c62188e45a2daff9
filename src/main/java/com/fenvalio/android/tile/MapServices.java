/*
 * Builds a static table of named service URLs, first from built-in defaults and then from a JSON
 * file in the work directory. The file is copied from the app assets when it is missing. An entry
 * is replaced only where the file gives a non-null value under the same key. If the file is empty
 * or cannot be parsed, the work directory is deleted and the defaults stay in use. loadServices
 * must run before any getter, because findUrl walks the shared list.
 */
package com.fenvalio.android.tile;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenvalio.maps.util.AssetUtils;
import com.fenvalio.maps.util.FileUtils;

/**
 * 地图服务相关类
 */
public class MapServices {

	/**
	 * Serves both as the asset name and as the file name inside the work directory.
	 */
	public final static String CONFIG_FILE_NAME = "mobileServicesURL.json";

	private final static String LOAD_SERVICES_URL_KEY = "LoadServicesURL";
	private final static String JSON_URL_KEY = "jsonURL";

	private final static String VEC_MAP_SERVICE_KEY = "vecMapService";
	private final static String NOTICE_SERVICE_KEY = "noticeService";
	private final static String LAYER_SERVICE_KEY = "layerService";
	private final static String OFFLINE_MAP_SERVICE_KEY = "offlinemapService";
	private final static String TILE_SERVICE_KEY = "tileService";
	private final static String CATEGORY_SERVICE_KEY = "categoryService";
	private final static String UPDATE_SERVICE_KEY = "updateService";
	private final static String FEEDBACK_SERVICE_KEY = "feedbackService";
	private final static String SEARCH_SERVICE_KEY = "searchService";
	private final static String DRIVING_SERVICE_KEY = "drivingService";
	private final static String UPLOAD_SERVICE_KEY = "uploadService";
	private final static String WEATHER_CITY_SERVICE_KEY = "weathercityService";

	/**
	 * Shared by every getter through findUrl. It stays null until loadServices runs.
	 */
	private static ArrayList<ServiceEntry> services = null;

	/**
	 * 加载地图服务相关信息<br>
	 * 
	 * @param context
	 *            System Context
	 * @param workPath
	 *            工作目录
	 * 
	 * @return 始终为false
	 */
	public static boolean loadServices(Context context, String workPath) {
		// Each call builds a fresh list, so values read by an earlier call are dropped and the
		// defaults return.
		services = new ArrayList<ServiceEntry>();

		// 默认服务
		services.add(new ServiceEntry(JSON_URL_KEY, "http://www.geoportal.example/mobile_url/v223"));
		services.add(new ServiceEntry(VEC_MAP_SERVICE_KEY, "http://vector.tilehost.example"));
		services.add(new ServiceEntry(NOTICE_SERVICE_KEY, "http://mobile.geoportal.example/mobileversionandmessage/sendm.action"));
		services.add(new ServiceEntry(LAYER_SERVICE_KEY, "http://download.geoportal.example/download/mobile/layers201.xml"));
		services.add(new ServiceEntry(OFFLINE_MAP_SERVICE_KEY, "http://download.geoportal.example/download/mobile/download_v23.xml"));
		services.add(new ServiceEntry(TILE_SERVICE_KEY, "http://t6.geoportal-cn.example/DataServer?"));
		services.add(new ServiceEntry(CATEGORY_SERVICE_KEY, "http://download.geoportal.example/download/mobile/category.xml"));
		services.add(new ServiceEntry(UPDATE_SERVICE_KEY, "http://mobile.geoportal.example/mobileversionandmessage/mobilev.action?"));
		services.add(new ServiceEntry(FEEDBACK_SERVICE_KEY, "http://mobile.geoportal.example/mobileservice/bases.action"));
		services.add(new ServiceEntry(SEARCH_SERVICE_KEY, "http://www.geoportal.example/query.shtml"));
		services.add(new ServiceEntry(DRIVING_SERVICE_KEY, "http://mobile.geoportal.example/phoneService/route.do?"));
		services.add(new ServiceEntry(UPLOAD_SERVICE_KEY, "http://mobile.geoportal.example/mobileservice/bases.action"));
		services.add(new ServiceEntry(WEATHER_CITY_SERVICE_KEY, "http://www.geoportal-cn.example/mobile_url/weathercode"));

		// No separator is inserted, so workPath must end with one. For example, "/sdcard/app/"
		// yields "/sdcard/app/mobileServicesURL.json".
		final String filePath = workPath + CONFIG_FILE_NAME;
		
		// 工作目录下没有配置文件,就复制一个到工作目录下,没有目录就新建一个目录
		if (!new File(filePath).exists()) {

			// The directory has to exist before the asset copy can write the file into it.
			FileUtils.ensureDirectory(workPath);

			// 尝试从assets资源中复制
			AssetUtils.copyAsset(context, MapServices.CONFIG_FILE_NAME,
					filePath, true);
		}

		// A null or blank result means the file could not be read or is empty, which the checks
		// below treat as a broken file.
		final String servicesJSON = FileUtils.readTextFile(filePath);

		// 有文件，但是内容有误
		if (servicesJSON == null || servicesJSON.trim().length() == 0) {
			// Deleting the whole work directory removes the bad file, so the next call copies it
			// again from assets. The current list keeps its defaults.
			FileUtils.deleteRecursively(workPath);
		}
		else if (!parseServices(servicesJSON)) {
			FileUtils.deleteRecursively(workPath);
		}

		return false;
	}

	/**
	 * parse service
	 * @return 成功与否
	 */
	private static boolean parseServices(String servicesJSON) {
		boolean answer = false;

		try {
			final JSONObject sourceJSON = new JSONObject(servicesJSON);

			for (ServiceEntry service : services) {
				// isNull is true both for a missing key and for a JSON null, so those entries keep
				// their default. A file holding only a tileService key changes just that one
				// entry. Keys that match no default are ignored.
				if (!sourceJSON.isNull(service.name)) {
					service.url = sourceJSON.getString(service.name);
				}
			}

			// If an exception is thrown partway through the loop, entries already overwritten keep
			// their new url.
			answer = true;
		} catch (JSONException e) {
			answer = false;
			e.printStackTrace();
		}

		return answer;
	}

	/**
	 * Linear search that returns the first entry with a matching name, or null if no entry has it.
	 * The keys are distinct, so the first match is the only match.
	 */
	private static String findUrl(String name) {
		for (ServiceEntry service : services) {
			if (service.name.equals(name)) {
				return service.url;
			}
		}

		return null;
	}

	// ///////////////////////////////////////////Getters
	public static String getVecMapService() {
		// Each getter below passes its fixed key to findUrl. It returns whatever the last
		// loadServices left in the list.
		return findUrl(VEC_MAP_SERVICE_KEY);
	}

	public static String getTileService() {
		return findUrl(TILE_SERVICE_KEY);
	}

	public static String getNoticeService() {
		return findUrl(NOTICE_SERVICE_KEY);
	}

	public static String getLayerService() {
		return findUrl(LAYER_SERVICE_KEY);
	}

	public static String getOfflineMapService() {
		return findUrl(OFFLINE_MAP_SERVICE_KEY);
	}

	public static String getCategoryService() {
		return findUrl(CATEGORY_SERVICE_KEY);
	}

	public static String getUpdateService() {
		return findUrl(UPDATE_SERVICE_KEY);
	}

	public static String getFeedbackService() {
		return findUrl(FEEDBACK_SERVICE_KEY);
	}
	
	public static String getSearchService() {
		return findUrl(SEARCH_SERVICE_KEY);
	}
	
	public static String getDrivingService() {
		return findUrl(DRIVING_SERVICE_KEY);
	}
	
	public static String getUploadService() {
		return findUrl(UPLOAD_SERVICE_KEY);
	}
	
	public static String getWeatherCityService() {
		return findUrl(WEATHER_CITY_SERVICE_KEY);
	}
	
	public static String getJsonUrl() {
		return findUrl(JSON_URL_KEY);
	}
}
