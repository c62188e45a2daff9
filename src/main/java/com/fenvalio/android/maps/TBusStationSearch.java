/*
 * Looks up a bus station by keyword on a background thread and reports it to a listener. search
 * stores the keyword and starts a SearchThread. That thread requests type 4, parses the JSON body
 * with parseStation into a TBusStationInfo with its passing lines, and stores it with errorCode on
 * this object. It then posts message 1 to ResultHandler, which reads both fields on its thread and
 * calls the listener. Every started thread posts, and all of them share the keyword, stationResult
 * and errorCode fields.
 */
package com.fenvalio.android.maps;

import android.os.Handler;

import com.fenvalio.android.tile.SearchClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.Message;
import com.fenvalio.android.model.SearchParams;
import java.io.IOException;
import org.apache.http.client.ClientProtocolException;

/**
 * 公交站点搜索
 * 
 */
public class TBusStationSearch {
	TBusStationSearch$OnStationResultListener listener = null;
	private Thread worker = null;
	SearchClient requester = null;
	/**
	 * Written by SearchThread and read by ResultHandler; null means the request failed or the body
	 * could not be parsed.
	 */
	TBusStationInfo stationResult = null;
	String keyword = null;

	private static final int RESULT_WHAT = 1;
	/**
	 * 0, -12 for a protocol error or -51 for another I/O failure; parse failures leave it at 0.
	 */
	int errorCode = 0;
	/**
	 * Bound to the Looper of the thread that constructs this object, which is where the listener
	 * is called.
	 */
	Handler handler = new ResultHandler(this);

	/**
	 * 构造函数
	 * 
	 * @param listener
	 *            结果监听器
	 */
	public TBusStationSearch(TBusStationSearch$OnStationResultListener listener) {
		this.listener = listener;
		requester = new SearchClient();
	}

	/**
	 * 解析站点信息
	 * 
	 * @return 站点信息
	 */
	final TBusStationInfo parseStation(String jsonDes) {
		// 创建Json根结点
		JSONObject jsonRoot = null;
		try {
			jsonRoot = new JSONObject(jsonDes);
		} catch (JSONException e) {
			e.printStackTrace();
			// Invalid JSON gives null and leaves errorCode at 0.
			return null;
		}

		TBusStationInfo result = null;
		result = new TBusStationInfo();

		// 解析“坐标点”
		String lonlat = null;
		try {
			// A missing lonlat or linedata key makes the whole station null, while a missing name
			// or uuid only leaves that field unset.
			lonlat = jsonRoot.getString("lonlat");
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		// Without a comma the point stays null; otherwise "116.5,39.25" becomes GeoPoint(39250000,
		// 116500000), the second value going first.
		int i = lonlat.indexOf(",");
		if (i != -1) {
			double x = Double.parseDouble(lonlat.substring(0, i));
			double y = Double.parseDouble(lonlat.substring(i + 1, lonlat.length()));
			GeoPoint point = new GeoPoint((int) (y * 1e6), (int) (x * 1e6));
			result.setPoint(point);
		}

		// 解析“名称”
		try {
			result.setName(jsonRoot.getString("name"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 解析站点“id”
		try {
			result.setId(jsonRoot.getString("uuid"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 解析“经过的线路”
		JSONArray lineArray = null;
		try {
			lineArray = jsonRoot.getJSONArray("linedata");
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		ArrayList<TBusLineInfo> lines = new ArrayList<TBusLineInfo>();
		for (i = 0; i < lineArray.length(); i++) {
			JSONObject lineObject = null;
			TBusLineInfo line = new TBusLineInfo();
			try {
				// A failed getJSONObject leaves lineObject null, and the next getString throws
				// NullPointerException, which SearchThread turns into a null result.
				lineObject = lineArray.getJSONObject(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				line.setName(lineObject.getString("name"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				line.setId(lineObject.getString("uuid"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			lines.add(line);
		}
		result.getBusLines().addAll(lines);

		return result;
	}

	/**
	 * 开始查询
	 */
	private boolean startSearch() {
		worker = new SearchThread(this);
		worker.start();
		return true;
	}

	/**
	 * 按照名称搜索站点
	 */

	public void search(String keyword) {
		// SearchThread reads this field when it runs; the keyword is not handed to the thread.
		this.keyword = keyword;
		startSearch();
	}

	static class ResultHandler extends Handler {
	    final TBusStationSearch search;

	    ResultHandler(TBusStationSearch search) {
	        this.search = search;
	    }

	    @Override
	    public void handleMessage(Message msg) {
	        switch (msg.what) {
	            case 1: {
	                // Both branches pass the stored result and errorCode. Each search starts at 0, so a
	                // null result arrives with this search's error code, or 0.
	                if (search.stationResult != null) {
	                    search.listener.onStationResult(search.stationResult, search.errorCode);
	                } else {
	                    search.listener.onStationResult(search.stationResult, search.errorCode);
	                }
	                break;
	            }
	        }
	    }
	}

	static class SearchThread extends Thread {
	    final TBusStationSearch search;

	    SearchThread(TBusStationSearch search) {
	        this.search = search;
	    }

	    @Override
	    public void run() {
	        search.errorCode = 0;
	        try {
	            SearchParams params = new SearchParams();
	            params.keyWord = search.keyword;
	            String response = search.requester.search(params, 4);
	            search.stationResult = search.parseStation(response);
	        } catch (ClientProtocolException e) {
	            search.stationResult = null;
	            search.errorCode = -12;
	            e.printStackTrace();
	        } catch (IOException e) {
	            search.stationResult = null;
	            search.errorCode = -51;
	            e.printStackTrace();
	        } catch (RuntimeException e) {
	            // Covers NullPointerException and number format errors from parseStation;
	            // errorCode stays 0, so the listener gets null with 0.
	            search.stationResult = null;
	            e.printStackTrace();
	        }

	        // Posted after every attempt, success or failure, so each search call yields one
	        // listener callback.
	        Message msg = search.handler.obtainMessage();
	        msg.what = 1;
	        search.handler.sendMessage(msg);
	    }
	}
}
