/*
 * Runs public transport route queries in the background and hands the parsed plans back to a
 * listener. startRoute packs the two points and the plan flag into SearchParams and starts a
 * SearchThread. That thread requests type 3, parses the JSON body with parseResult into a
 * TTransitResult, and stores it with errorCode on this object. It then posts message 1 to
 * ResultHandler, which reads those two fields on its own thread and calls the listener. Only the
 * thread currently held in worker may write the fields and post, so a newer query silences an
 * older one still in flight.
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

/**
 * 公交换乘路线
 * 
 */
public class TBusRoute {
	/**
	 * Called by ResultHandler for each posted result; handleMessage calls it directly, so it must
	 * be non-null before a query finishes.
	 */
	TBusRoute$OnTransitResultListener listener = null;
	private ArrayList<TTransitLine> transitLines = null;
	SearchClient requester = null;
	/**
	 * Result of the latest finished query, written by SearchThread inside synchronized(this) and
	 * read by ResultHandler when message 1 arrives; null means no usable result.
	 */
	TTransitResult transitResult = null;
	/**
	 * Thread of the most recent startRoute; SearchThread compares itself with it to decide whether
	 * to publish, then sets it back to null.
	 */
	Thread worker = null;
	/**
	 * Codes set here: 0 for success, 3 for an empty or "null" body, -12 for a protocol error, -51
	 * for I/O failure or invalid JSON, and -20 minus resultCode for a server error code.
	 */
	int errorCode = 0;
	/**
	 * Handler() binds to the Looper of the thread that constructs this object, so construct it on
	 * a thread that has a Looper; listener callbacks run on that thread.
	 */
	Handler handler = new ResultHandler(this);

	/**
	 * Added to the negated server resultCode, so resultCode 5 becomes -25; ERROR_CODE_OFFSET - 31
	 * is the -51 used for invalid JSON.
	 */
	private static final int ERROR_CODE_OFFSET = -20;
	private static final int ROUTE_STYLE = 1;

	/**
	 * 最快捷
	 */
	public static final int BUS_TYPE_FASTEST = 1;
	/**
	 * 少换乘
	 */
	public static final int BUS_TYPE_LESSCHANGE = 2;
	/**
	 * 少步行
	 */
	public static final int BUS_TYPE_LESSWALK = 4;
	/**
	 * 不坐地铁
	 */
	public static final int BUS_TYPE_NOTSUBWAY = 8;

	/**
	 * 换乘方案构成-步行
	 */
	public static final int BUS_SEGMENT_TYPE_WALK = 1;
	/**
	 * 换乘方案构成-公交车
	 */
	public static final int BUS_SEGMENT_TYPE_BUS = 2;
	/**
	 * 换乘方案构成-地铁
	 */
	public static final int BUS_SEGMENT_TYPE_SUBWAY = 3;
	/**
	 * 换乘方案构成-地铁（换乘地下通道）
	 */
	public static final int BUS_SEGMENT_TYPE_SUBWAY_WALK = 4;

	/**
	 * 构造函数
	 * 
	 * @param listener OnTransitResultListener
	 */
	public TBusRoute(TBusRoute$OnTransitResultListener listener) {
		// This list belongs to the object. parseResult builds its own list for each query.
		transitLines = new ArrayList<TTransitLine>();
		this.listener = listener;
		// One SearchClient per route object, shared by every SearchThread it starts.
		requester = new SearchClient();
	}

	/**
	 * 解析站点信息
	 * 
	 * @return TBusStationInfo
	 * @throws JSONException
	 */
	private TBusStationInfo parseStation(JSONObject object) throws JSONException {
		// lonlat reads as "a,b": b becomes the first GeoPoint argument and a the second, each
		// times 1e6 and truncated to int, so "116.5,39.25" gives GeoPoint(39250000, 116500000).
		// Without a comma the point stays null. A missing lonlat, name or uuid key throws
		// JSONException to parseResult, which leaves that station unset.
		String lonlat = object.getString("lonlat");
		GeoPoint point = null;
		int i = lonlat.indexOf(",");
		if (i != -1) {
			double x = Double.parseDouble(lonlat.substring(0, i));
			double y = Double.parseDouble(lonlat.substring(i + 1));
			point = new GeoPoint((int) (y * 1e6), (int) (x * 1e6));
		}
		TBusStationInfo stationInfo = new TBusStationInfo();
		stationInfo.setName(object.getString("name"));
		stationInfo.setId(object.getString("uuid"));
		stationInfo.setPoint(point);
		return stationInfo;
	}

	/**
	 * 启动线程
	 */
	private void startWorker(final SearchParams param) {
		// Each call starts a new thread and replaces worker. The thread posts its result only
		// while it is still the worker, then clears it.
		worker = new SearchThread(this, param);
		worker.start();
	}

	/**
	 * 解析线路点串
	 */
	private ArrayList<GeoPoint> parseLinePoints(String des) {
		// Returns null only for a null string; an empty string gives an empty list.
		if (des == null)
			return null;

		ArrayList<GeoPoint> result = new ArrayList<GeoPoint>();
		String linePoint = des;
		// Splits on ';' and reads each piece as "a,b" the same way as parseStation, so
		// "116.5,39.25;117,40" gives GeoPoint(39250000, 116500000) then GeoPoint(40000000,
		// 117000000). A trailing ';' leaves an empty rest and ends the loop; a piece without a
		// comma makes substring(0, -1) throw StringIndexOutOfBoundsException.
		while (true) {
			if (linePoint.length() == 0)
				break;
			int i = 0;
			i = linePoint.indexOf(';');
			String subPoint = "";
			if (i != -1)
				subPoint = linePoint.substring(0, i);
			else
				subPoint = linePoint.substring(0);

			int comma = subPoint.indexOf(',');
			String sx = subPoint.substring(comma + 1);
			String sy = subPoint.substring(0, comma);
			double x = Double.parseDouble(sy);
			double y = Double.parseDouble(sx);
			GeoPoint point = new GeoPoint((int) (y * 1e6), (int) (x * 1e6));
			result.add(point);

			// Finds the same ';' again to cut off the piece just read; the last piece has none and
			// ends the loop.
			i = linePoint.indexOf(';');
			if (i == -1)
				break;
			else
				linePoint = linePoint.substring(i + 1);
		}

		return result;
	}

	/**
	 * 解析返回Json
	 * 
	 * @param jsonDes 返回的Json字符串
	 */
	final TTransitResult parseResult(String jsonDes) {
		// This runs on the worker thread. It returns null with errorCode set for an empty or
		// unparseable body, the literal "null", or a nonzero or unparseable resultCode.
		TTransitResult result = null;
		// Reset so a code left by an earlier query can't make this one return null at the
		// errorCode check below.
		errorCode = 0;

		// The code 3 set here does not reach the listener, because ResultHandler reports every
		// null result as -23.
		if (jsonDes.equals("") || jsonDes.equals("null")) {
			errorCode = 3;
			return result;
		}

		result = new TTransitResult();
		result.setDescription(jsonDes);
		// Local list that shadows the field of the same name; it gathers the lines of one results
		// entry at a time.
		ArrayList<TTransitLine> transitLines = new ArrayList<TTransitLine>();

		JSONObject jsonRoot = null;
		try {
			jsonRoot = new JSONObject(jsonDes);
		} catch (JSONException e) {
			e.printStackTrace();
			errorCode = ERROR_CODE_OFFSET - 31;
			return null;
		}

		try {
			// resultCode is read as a string and parsed, so "5" sets -25. A missing resultCode key
			// only prints the exception and leaves errorCode at 0, so parsing continues.
			int code = Integer.parseInt(jsonRoot.getString("resultCode"));
			if (code != 0)
				errorCode = -code + ERROR_CODE_OFFSET;
		} catch (NumberFormatException e) {
			// -51 is also the code SearchThread uses for an IOException.
			errorCode = ERROR_CODE_OFFSET - 31;
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Any nonzero code ends the parse with null and discards the result built above.
		if (errorCode != 0)
			return null;

		try {
			// A missing hasSubway key counts as false.
			result.setSubWay(jsonRoot.getBoolean("hasSubway"));
		} catch (JSONException e) {
			result.setSubWay(false);
			e.printStackTrace();
		}

		JSONArray resultArray = null;
		try {
			// Without a results array the result comes back with no lines and errorCode 0, which
			// the listener receives as success.
			resultArray = jsonRoot.getJSONArray("results");
		} catch (JSONException e) {
			e.printStackTrace();
			return result;
		}

		for (int i = 0; i < resultArray.length(); i++) {
			JSONObject resultObject = null;
			try {
				resultObject = resultArray.getJSONObject(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				// setType is called on the whole result for every entry, so the last entry's
				// lineType, or -1 if its key is missing, is what remains.
				result.setType(resultObject.getInt("lineType"));
			} catch (JSONException e) {
				result.setType(-1);
				e.printStackTrace();
			}

			JSONArray lineArray = null;
			try {
				lineArray = resultObject.getJSONArray("lines");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// A missing lines, segments or segmentLine array, or an entry getJSONObject can't
			// read, leaves a null that the next call dereferences; the NullPointerException ends
			// parseResult and SearchThread stores a null result.
			int lineCount = lineArray.length();
			for (int j = 0; j < lineCount; j++) {
				TTransitLine transitLine = new TTransitLine();
				JSONObject lineObject = null;
				try {
					lineObject = lineArray.getJSONObject(j);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				try {
					transitLine.setName(lineObject.getString("lineName"));
				} catch (JSONException e) {
					e.printStackTrace();
				}

				JSONArray segArrays = null;
				try {
					segArrays = lineObject.getJSONArray("segments");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// j2 sums time, j1 distance and j3 station counts over the segments, and they are
				// set on transitLine after the loop.
				int j2 = 0, j3 = 0;
				float j1 = 0;
				int segmentCount = segArrays.length();
				for (int k = 0; k < segmentCount; k++) {
					TTransitSegmentInfo segmentInfo = new TTransitSegmentInfo();

					JSONObject segmentObject = null;
					try {
						segmentObject = segArrays.getJSONObject(k);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					try {
						segmentInfo.setType(segmentObject.getInt("segmentType"));
					} catch (JSONException e) {
						e.printStackTrace();
					}

					JSONObject stationStartObject = null;
					try {
						stationStartObject = segmentObject.getJSONObject("stationStart");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					try {
						segmentInfo.setStart(parseStation(stationStartObject));
					} catch (JSONException e) {
						e.printStackTrace();
					}

					JSONObject stationEndObject = null;
					try {
						stationEndObject = segmentObject.getJSONObject("stationEnd");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					try {
						segmentInfo.setEnd(parseStation(stationEndObject));
					} catch (JSONException e) {
						e.printStackTrace();
					}

					JSONArray segmentArray = null;
					try {
						segmentArray = segmentObject.getJSONArray("segmentLine");
					} catch (JSONException e) {
						e.printStackTrace();
					}

					int segLineCount = segmentArray.length();
					ArrayList<TTransitSegmentLine> segmentLines = new ArrayList<TTransitSegmentLine>();
					for (int l = 0; l < segLineCount; l++) {
						TTransitSegmentLine segmentLine = new TTransitSegmentLine();

						JSONObject segLineObject = null;
						try {
							segLineObject = segmentArray.getJSONObject(l);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						try {
							// Missing numeric keys default to 0 so they add nothing to the totals
							// below; missing string keys leave the field unset.
							segmentLine.setStationCount(segLineObject.getInt("segmentStationCount"));
						} catch (JSONException e) {
							segmentLine.setStationCount(0);
							e.printStackTrace();
						}

						try {
							segmentLine.setCostTime(segLineObject.getInt("segmentTime"));
						} catch (JSONException e) {
							segmentLine.setCostTime(0);
							e.printStackTrace();
						}

						try {
							segmentLine.setTransferTime(segLineObject.getInt("segmentTransferTime"));
						} catch (JSONException e) {
							segmentLine.setTransferTime(0);
							e.printStackTrace();
						}

						try {
							segmentLine.setLength(segLineObject.getInt("segmentDistance"));
						} catch (JSONException e) {
							segmentLine.setLength(0);
							e.printStackTrace();
						}

						try {
							segmentLine.setDirection(segLineObject.getString("direction"));
						} catch (JSONException e) {
							e.printStackTrace();
						}

						String des = null;
						try {
							des = segLineObject.getString("linePoint");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// A missing linePoint leaves des null, so the shape points become null
						// rather than an empty list.
						segmentLine.setShapePoints(parseLinePoints(des));

						try {
							segmentLine.setName(segLineObject.getString("lineName"));
						} catch (JSONException e) {
							e.printStackTrace();
						}

						try {
							segmentLine.setId(segLineObject.getString("byuuid"));
						} catch (JSONException e) {
							e.printStackTrace();
						}

						segmentLines.add(segmentLine);
						// Sets the same list again on every pass, so after the loop segmentInfo
						// holds every parsed segment line; with an empty array it is never set
						// here.
						segmentInfo.setSegmentLine(segmentLines);
					}

					// Totals use only the first segment line of each segment. For first lines with
					// time 10, transfer 3, distance 800, stations 4 and time 5, transfer 0,
					// distance 300, stations 2, the line gets costTime 18, length 1100.0 and
					// stationCount 6.
					j2 = j2 + segmentInfo.getSegmentLine().get(0).getCostTime();
					if (segmentInfo.getSegmentLine().get(0).getTransferTime() != 0)
						j2 = j2 + segmentInfo.getSegmentLine().get(0).getTransferTime();
					j1 = j1 + segmentInfo.getSegmentLine().get(0).getLength();
					j3 = j3 + segmentInfo.getSegmentLine().get(0).getStationCount();

					transitLine.getSegmentInfo().add(segmentInfo);
				}
				transitLine.setLength(j1);
				transitLine.setCostTime(j2);
				transitLine.setStationCount(j3);
				transitLines.add(transitLine);
			}
			// Clearing the local list afterwards keeps this entry's lines from being added again
			// with the next entry's.
			result.getTransitLines().addAll(transitLines);
			transitLines.clear();
		}
		return result;
	}

	/**
	 * 发起换乘查询
	 * 
	 * @param start 起点位置
	 * @param end 终点位置
	 * @param flag 查询方案
	 * 
	 */
	public void startRoute(GeoPoint start, GeoPoint end, int flag) {
		SearchParams param = new SearchParams();
		param.startPosition = start;
		param.endPosition = end;
		// The flag is sent unchanged as lineType; it is not checked against the BUS_TYPE
		// constants.
		param.lineType = flag;
		// Returns at once; the result arrives later through the listener.
		startWorker(param);
	}

	/**
	 * Runs on the Looper thread of the route's constructor and turns message 1 into a listener
	 * call; other message codes are ignored.
	 */
	static class ResultHandler extends Handler {
	    final TBusRoute route;

	    ResultHandler(TBusRoute route) {
	        this.route = route;  // Capture outer object to access its fields/methods
	    }

	    @Override
	    public void handleMessage(Message msg) {
	        switch (msg.what) {
	            case 1: {
	                // A null result is always reported as -23, so codes such as 3, -12 or -51 held
	                // in errorCode are not passed on; a non-null result carries errorCode, which
	                // is 0 for the query that produced it.
	                if (route.transitResult != null) {
	                    route.listener.onTransitResult(route.transitResult, route.errorCode);
	                } else {
	                    route.listener.onTransitResult(null, -23);
	                }
	                break;
	            }
	        }
	    }
	}

	/**
	 * Keeps its own params, so each query holds its inputs even if startRoute is called again.
	 */
	static class SearchThread extends Thread {
	    final TBusRoute route;
	    private final SearchParams params;

	    SearchThread(TBusRoute route, SearchParams params) {
	        this.route = route;
	        this.params = params;
	    }

	    @Override
	    public void run() {
	        String response = null;
	        int errorCode = 0;
	        try {
	            // Request type 3. Parsing happens below, off the handler's thread.
	            response = route.requester.search(params, 3);
	        } catch (ClientProtocolException e) {
	            // -12 for an HTTP protocol error and -51 for any other I/O failure; either one
	            // skips parsing.
	            errorCode = -12;
	            e.printStackTrace();
	        } catch (IOException e) {
	            errorCode = -51;
	            e.printStackTrace();
	        }

	        // Writes and posts only while this thread is the worker, then clears it. The handler reads the fields, not arg2.
	        synchronized (route) {
	            // A newer startRoute has replaced worker, so this thread drops its response
	            // without touching the shared fields or posting.
	            if (route.worker != this) {
	                return;
	            }
	            if (errorCode == 0) {
	                try {
	                    route.transitResult = route.parseResult(response);
	                } catch (RuntimeException e) {
	                    route.transitResult = null;
	                    e.printStackTrace();
	                }
	            } else {
	                route.transitResult = null;
	                route.errorCode = errorCode;
	            }
	            if (route.handler != null) {
	                Message msg = route.handler.obtainMessage();
	                msg.what = 1;
	                msg.arg2 = route.errorCode;
	                route.handler.sendMessage(msg);
	            }
	            route.worker = null;
	        }
	    }
	}
}
