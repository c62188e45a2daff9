/*
 * Runs bus line searches on a worker thread and reports them through a listener. Either search
 * method fills a SearchParams and starts a SearchThread. That thread fetches the response from
 * SearchClient, turns it into TBusLineInfo objects with buildLineList, stores them and a code in
 * the shared lines and resultCode fields, then posts a message. ResultHandler reads those fields
 * and calls the listener. An id search yields at most one fully parsed line; a keyword search
 * yields summary lines with name and id set.
 */
package com.fenvalio.android.maps;

import android.os.Handler;

import com.fenvalio.android.model.SearchParams;
import com.fenvalio.android.tile.SearchClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.Message;
import java.io.IOException;
import org.apache.http.client.ClientProtocolException;

public class TBusLineSearch {
	private static final int MSG_SEARCH_DONE = 1;// 搜索完成
	private static final int SEARCH_TYPE_LINE = 8; // 搜索公交
	/**
	 * pageSize and pageIndex are never changed in this class, so every request asks for page 0
	 * with a count of 300.
	 */
	private static int pageSize = 300;
	TBusLineSearch$OnBusLineResultListener resultListener = null;
	ArrayList<TBusLineInfo> lines = null;
	private Thread searchThread = null;
	private TBusLineInfo lineInfo = null;
	SearchClient searchClient = null;
	private int pageIndex = 0;
	private MapView mapView;

	/**
	 * Written on the worker thread and read by ResultHandler; only parseLineList and SearchThread
	 * assign it.
	 */
	int resultCode = 0;

	/**
	 * The no-argument Handler constructor binds to the current thread's Looper, so this object
	 * must be built on a thread that has one, and the listener runs there.
	 */
	Handler handler = new ResultHandler(this);

	/**
	 * @param listener
	 *            接收返回数据
	 * @param mapView
	 *            地图视图
	 */
	public TBusLineSearch(TBusLineSearch$OnBusLineResultListener listener, MapView mapView) {
		resultListener = listener;
		searchClient = new SearchClient(mapView);
		this.mapView = mapView;
	}

	/**
	 * Each call starts a new thread and overwrites searchThread; nothing waits for earlier
	 * searches, which write the same lines and resultCode fields.
	 */
	private int startSearchThread(SearchParams request) {
		searchThread = new SearchThread(this, request);
		searchThread.start();
		return 0;
	}

	/**
	 * Splits "lonlat" at the comma and swaps the two numbers into GeoPoint, scaling by 1E6 and
	 * truncating: "116.5,39.5" gives GeoPoint(39500000, 116500000). Without a comma the point
	 * stays null; a missing "name", "uuid" or "lonlat" throws JSONException.
	 */
	private TBusStationInfo parseStation(JSONObject station) throws JSONException {
		TBusStationInfo info = null;
		String p = station.getString("lonlat");
		GeoPoint point = null;
		int comma = p.indexOf(",");
		if (comma != -1) {
			double s = Double.parseDouble(p.substring(0, comma));
			double l = Double.parseDouble(p.substring(comma + 1));
			point = new GeoPoint((int) (l * 1E6), (int) (s * 1E6));
		}

		info = new TBusStationInfo();
		info.setName(station.getString("name"));
		info.setId(station.getString("uuid"));
		info.setPoint(point);

		return info;
	}

	/**
	 * A non-empty lineId selects the detail parse; search(int) always sets one, search(String)
	 * does not. Both parsers append to the local list, which is what gets returned, so an empty or
	 * unparsable response gives an empty list, not null.
	 */
	ArrayList<TBusLineInfo> buildLineList(SearchParams request, String response) {
		ArrayList<TBusLineInfo> lines = new ArrayList<TBusLineInfo>();
		if (request.lineId != null && !request.lineId.equals("")) {
			parseLineDetail(response, lines, request.lineId);
		} else {
			parseLineList(response, lines);
		}
		return lines;
	}

	/**
	 * Splits on ';' and then each piece on ',', mapping numbers as parseStation does, so
	 * "116.5,39.5;117.5,40.5" gives two points. Null input gives null, an empty string an empty
	 * list, and a trailing ';' ends the loop because the rest is empty.
	 */
	private ArrayList<GeoPoint> parsePoints(String pointStr) {
		ArrayList<GeoPoint> points = null;

		if (pointStr != null) {
			String str = pointStr;
			String point = null;
			double s = 0;
			double l = 0;
			int index = 0;
			int sep = 0;
			points = new ArrayList<GeoPoint>();
			while (str.length() != 0) {
				sep = str.indexOf(';');
				if (sep == -1) {
					point = str.substring(0);
				} else {
					point = str.substring(0, sep);
				}

				// A piece without a comma makes index -1, so substring throws
				// StringIndexOutOfBoundsException, which SearchThread catches as a
				// RuntimeException.
				index = point.indexOf(',');
				s = Double.parseDouble(point.substring(0, index));

				l = Double.parseDouble(point.substring(index + 1));

				points.add(new GeoPoint((int) (l * 1e6), (int) (s * 1e6)));
			
				sep = str.indexOf(';');
				if (sep == -1) {
					break;
				} else {
					str = str.substring(sep + 1);
				}
			}
		}

		return points;
	}

	/**
	 * The return value is null unless "count" parses to a nonzero number, but buildLineList
	 * ignores it and uses the list filled in place.
	 */
	private ArrayList<TBusLineInfo> parseLineList(String response, ArrayList<TBusLineInfo> result) {
		ArrayList<TBusLineInfo> returnList = null;
		if (response != null && !response.equals("null") && !response.equals("")) {
			JSONObject root = null;
			try {
				root = new JSONObject(response);
			} catch (JSONException e1) {
				e1.printStackTrace();
				return returnList;
			}

			String strResult;
			int nResultCount = 0;

			try {
				strResult = root.getString("count");
				nResultCount = Integer.parseInt(strResult);
			} catch (NumberFormatException e) {

				e.printStackTrace();
			} catch (JSONException e1) {

				e1.printStackTrace();
			}

			// The parse sets resultCode only here. When the count is 0 or cannot be read, it keeps
			// the 0 that each search starts with.
			if (nResultCount != 0) {
				try {
					String type = root.getString("resultType");
					// A non-numeric "resultType" throws NumberFormatException, which this method
					// does not catch.
					resultCode = Integer.parseInt(type);
				} catch (JSONException e) {
					e.printStackTrace();
					resultCode = -51;
				}
				parseLineArray(root, result);
				returnList = result;
			}
		}
		return returnList;
	}

	/**
	 * Stores the new line in the lineInfo field as well as in result. Each key is read in its own
	 * try block, so a missing or mistyped key only leaves that field at its default. The id comes
	 * from the request, and nothing is added when the response is empty, "null" or not JSON.
	 */
	private void parseLineDetail(String response, ArrayList<TBusLineInfo> result, String id) {
		lineInfo = new TBusLineInfo();
		if (response == null || response.equals("null") || response.equals("")) {
			return;
		}
		JSONObject root = null;
		try {
			root = new JSONObject(response);
		} catch (JSONException e1) {
			e1.printStackTrace();
			return;
		}

		JSONObject curJDO = null;
		try {
			lineInfo.setFinalTime(root.getString("endtime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			lineInfo.setType(root.getInt("linetype"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setFirstTime(root.getString("starttime"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setInterval(root.getInt("interval"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setTotalPrice(root.getInt("totalprice"));
		} catch (NumberFormatException e) {

			e.printStackTrace();
		} catch (JSONException e1) {

			e1.printStackTrace();
		}

		try {
			lineInfo.setIncreasedPrice(root.getInt("increasedprice"));
		} catch (NumberFormatException e) {

			e.printStackTrace();
		} catch (JSONException e1) {

			e1.printStackTrace();
		}

		try {
			lineInfo.setIsMonTicket(root.getInt("ismonticket"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setStationNum(root.getInt("stationnum"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setTicketCal(root.getInt("ticketcal"));
		} catch (JSONException e) {

			e.printStackTrace();
		}
		lineInfo.setId(id);

		try {
			lineInfo.setName(root.getString("linename"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setIsManual(root.getInt("ismanual"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setIncreasedStep(root.getInt("increasedstep"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setCompany(root.getString("company"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setIsBidirectional(root.getInt("isbidirectional"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setLength(root.getInt("length"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setTotalTime(root.getInt("totaltime"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		try {
			lineInfo.setStartPrice(root.getInt("startprice"));
		} catch (JSONException e) {

			e.printStackTrace();
		}

		String points = null;
		try {
			points = root.getString("linepoint");
		} catch (JSONException e) {

			e.printStackTrace();
		}

		lineInfo.setShapePoints(parsePoints(points));

		JSONArray curJDA = null;

		try {
			curJDA = root.getJSONArray("station");
		} catch (JSONException e) {

			e.printStackTrace();
		}

		// A missing "station" array gives zero stations rather than stopping the parse.
		int nCount = curJDA == null ? 0 : curJDA.length();
		for (int i = 0; i < nCount; i++) {
			try {
				curJDO = curJDA.getJSONObject(i);
			} catch (JSONException e) {

				e.printStackTrace();
				curJDO = null;
			}

			// If parseStation throws JSONException, null is appended, so the list keeps one slot
			// per array entry.
			TBusStationInfo station = null;
			try {
				station = this.parseStation(curJDO);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			lineInfo.getStations().add(station);
		}

		result.add(lineInfo);
	}

	/**
	 * Only entries whose "poiType" parses to 103 become lines; others, including missing or
	 * non-numeric types mapped to -1, are skipped. A missing "lineData" array returns without
	 * adding anything.
	 */
	private void parseLineArray(JSONObject root, ArrayList<TBusLineInfo> result) {

		JSONArray curJDA;
		try {
			curJDA = root.getJSONArray("lineData");
		} catch (JSONException e1) {

			return;
		}

		int nCount = curJDA.length();

		for (int i = 0; i < nCount; i++) {
			JSONObject curJDO = null;
			try {
				curJDO = curJDA.getJSONObject(i);
			} catch (JSONException e) {

				e.printStackTrace();
			}

			// 判断当前poi类型
			int poiType;
			try {
				poiType = Integer.parseInt(curJDO.getString("poiType"));
			} catch (NumberFormatException e) {

				poiType = -1;
				e.printStackTrace();
			} catch (JSONException e1) {

				poiType = -1;
				e1.printStackTrace();
			}

			if (poiType == 103) {
				TBusLineInfo lineInfo = new TBusLineInfo();

				try {
					lineInfo.setName(curJDO.getString("name"));
				} catch (JSONException e) {

					e.printStackTrace();
				}

				try {
					lineInfo.setId(curJDO.getString("uuid"));
				} catch (JSONException e) {

					e.printStackTrace();
				}

				try {
					lineInfo.setStationNum(Integer.parseInt(curJDO.getString("stationNum")));
				} catch (NumberFormatException e) {

					lineInfo.setStationNum(-1);
					e.printStackTrace();
				} catch (JSONException e) {

					lineInfo.setStationNum(-1);
					e.printStackTrace();
				}

				result.add(lineInfo);

			}

		}
	}

	/**
	 * Detail search for one line: the int becomes lineId as a decimal string, and no search type
	 * or view bounds are set.
	 */
	public void search(int query) {
		SearchParams request = new SearchParams();
		request.lineId = String.valueOf(query);
		request.pageIndex = pageIndex;
		request.count = pageSize;
		startSearchThread(request);
	}

	/**
	 * Keyword search with searchType 8 and an empty filter; setViewBounds runs on the caller's
	 * thread before the worker starts.
	 */
	public void search(String keyword) {
		SearchParams request = new SearchParams();
		request.keyWord = keyword;
		request.filter = "";
		request.searchType = String.valueOf(SEARCH_TYPE_LINE);
		request.pageIndex = pageIndex;
		request.count = pageSize;
		searchClient.setViewBounds(request);
		startSearchThread(request);
	}

	static class ResultHandler extends Handler {
	   final TBusLineSearch outer;

	   ResultHandler(TBusLineSearch search) {
	      this.outer = search;
	   }

	   @Override
	   public void handleMessage(Message msg) {
	      // Case 1 matches MSG_SEARCH_DONE as posted by SearchThread; the listener gets null
	      // whenever lines is null, as after any caught exception.
	      switch(msg.what) {
	      case 1:
	         if(this.outer.lines != null) {
	            this.outer.resultListener.onBusLineResult(this.outer.lines, this.outer.resultCode);
	         } else {
	            this.outer.resultListener.onBusLineResult(null, this.outer.resultCode);
	         }
	      default:
	      }
	   }
	}

	static class SearchThread extends Thread {
	   final TBusLineSearch outer;
	   private final SearchParams request;

	   SearchThread(TBusLineSearch search, SearchParams request) {
	      this.outer = search;
	      this.request = request;
	   }

	   @Override
	   public void run() {
	      // Resetting first keeps a code from an earlier search from carrying over; the message
	      // below is sent whether or not an exception was caught.
	      this.outer.resultCode = 0;
	      try {
	         String response = this.outer.searchClient.search(this.request, 2);
	         this.outer.lines = this.outer.buildLineList(this.request, response);
	      } catch (ClientProtocolException e) {
	         // Each failure clears lines, so the listener receives null; the checked failures also
	         // set their own code.
	         this.outer.lines = null;
	         this.outer.resultCode = -12;
	         e.printStackTrace();
	      } catch (IOException e) {
	         this.outer.lines = null;
	         this.outer.resultCode = -51;
	         e.printStackTrace();
	      } catch (RuntimeException e) {
	         this.outer.lines = null;
	         e.printStackTrace();
	      }

	      Message msg = this.outer.handler.obtainMessage();
	      msg.what = 1;
	      this.outer.handler.sendMessage(msg);
	   }
	}
}
