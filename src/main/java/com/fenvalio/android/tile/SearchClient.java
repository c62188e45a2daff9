/*
 * Builds JSON search requests from a SearchParams and posts them as a UTF-8 form to the URL
 * returned by MapServices.getSearchService(), giving back the raw response body as a string.
 * search picks one of three JSON builders by mode and by whether a uuid is set. buildQueryJson
 * reads the current position from the map view's MyLocationOverlay when one is attached.
 * setViewBounds fills params.mapBound and params.level from what the map view currently shows, and
 * runs before a bound query needs them.
 */
package com.fenvalio.android.tile;

import com.fenvalio.android.model.SearchParams;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.Overlay;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchClient {
	public final static int MODE_KEYWORD = 1;
	public final static int MODE_BOUND = 2;
	public final static int MODE_NEARBY = 3;
	public final static int MODE_NEARBY_ALT = 3;
	public final static int MODE_LINE = 4;
	
	private MapView mapView;
	
	/**
	 * Both the connect and read timeouts are 20 000 ms, applied to a fresh client on each search
	 * call.
	 */
	private final int socketTimeout = 20000;
    private final int connectTimeout = 20000;
	public SearchClient() {
		
	}
	
	/**
	 * Without a map view, as with the no-argument constructor, the reported position falls back to
	 * 0,0 and setViewBounds leaves params unchanged.
	 */
	public SearchClient(MapView mapView) {
		super();
		this.mapView = mapView;
	}
	
	private String buildUuidJson(SearchParams params) {
		JSONObject postObj = new JSONObject();
		
		try {
			postObj.put("uuid",				params.uuid);
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		
		return postObj.toString();
	}
	
	/**
	 * Serialises the query fields; radius and centre point are only added when queryType parses to
	 * 3, and specifyAdminCode only when it is non-empty.
	 */
	private String buildQueryJson(SearchParams params) {
		JSONObject postObj = new JSONObject();
		
		try {
			postObj.put("keyWord",			params.keyWord);
			postObj.put("mapBound",			params.mapBound);
			postObj.put("queryType",		params.queryType);
			postObj.put("level",			params.level);
			postObj.put("start",			params.start);
			postObj.put("count",			params.count);
			// A null or non-numeric queryType throws NumberFormatException here, which the
			// JSONException handler below does not catch.
			if (Integer.parseInt(params.queryType) == 3) {
				postObj.put("queryRadius",		params.queryRadius);
				postObj.put("pointLonlat",		params.pointLonlat);
			}
			if (params.specifyAdminCode != null 
					&& !params.specifyAdminCode.equals("")) {
				postObj.put("specifyAdminCode",		params.specifyAdminCode);
			}
			
			// The first MyLocationOverlay found supplies the position; with no such overlay, or no
			// fix yet, 0,0 is sent.
			GeoPoint myLocation = new GeoPoint(0, 0);
			
			if (mapView != null) {
				for (int i = 0; i < mapView.getOverlays().size(); i++) {
					Overlay overLay = mapView.getOverlays().get(i);
					
					if (overLay instanceof MyLocationOverlay) {
						myLocation = ((MyLocationOverlay)overLay).getMyLocation();
						
						if (myLocation == null) {
							myLocation = new GeoPoint(0, 0);
						}
						break;
					}
				}	
			}
			
			
			// Microdegrees become decimal degrees as "lon,lat", e.g. longitudeE6 116397000 and
			// latitudeE6 39908000 give "116.397,39.908".
			String positionLonlat = String.valueOf(myLocation.getLongitudeE6() / 1E6) + ",";
			positionLonlat += String.valueOf(myLocation.getLatitudeE6() / 1E6);
			postObj.put("positionLonlat",		positionLonlat);
			postObj.put("queryTerminal",		params.queryTerminal);
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		
		return postObj.toString();
	}
	
	/**
	 * Encodes the start and end points as "lon,lat|" strings, each with a trailing pipe, plus the
	 * line type; a null start or end position throws NullPointerException.
	 */
	private String buildLineJson(SearchParams params) {
		JSONObject postObj = new JSONObject();
		
		try {
			double startLongitude = params.startPosition.getLongitudeE6() / 1E6;
			double startLatitude  = params.startPosition.getLatitudeE6() / 1E6;
			double endLongitude = params.endPosition.getLongitudeE6() / 1E6;
			double endLatitude = params.endPosition.getLatitudeE6() / 1E6;
			
			String startPosition = String.valueOf(String.valueOf(startLongitude)) + ",";
			startPosition += String.valueOf(startLatitude) + "|";
			
			String endPosition = String.valueOf(String.valueOf(endLongitude)) + ",";
			endPosition += String.valueOf(endLatitude) + "|";
			
			postObj.put("startposition",			startPosition);
			postObj.put("endposition",				endPosition);
			postObj.put("linetype",					params.lineType);
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		
		return postObj.toString();
	}
	
	/**
	 * Returns null when the service URL is empty or the status is not 200. An IOException is
	 * passed on to the caller.
	 */
	public String search(SearchParams params, int mode) throws IOException {
		String content = null;
		
		HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeout);
        HttpConnectionParams.setSoTimeout(httpParams, socketTimeout);
		
        String url = MapServices.getSearchService();
		
		// A null or empty service URL skips the request entirely, so the method returns null
		// without touching the network.
		if (url != null && !url.equals("")) {
			HttpPost request = new HttpPost(url);
			HttpClient client = new DefaultHttpClient(httpParams);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(); 
			
			String json = "";
			
			// Mode 3 sends the start/end line request; otherwise a non-empty uuid sends only the
			// uuid, and both of these are tagged "busline", while everything else goes out as a
			// "query".
			if (mode == 3) {
				json = buildLineJson(params);
				nameValuePairs.add(new BasicNameValuePair("type", "busline"));
			}
			else {
				if (params.uuid != null && !params.uuid.equals("")) {
					json = buildUuidJson(params);
					nameValuePairs.add(new BasicNameValuePair("type", "busline"));
				}
				else {
					json = buildQueryJson(params);
					nameValuePairs.add(new BasicNameValuePair("type", "query"));
				}
			}
			// The JSON is not the body itself but the value of the form field postStr, sent
			// alongside the type field.
			nameValuePairs.add(new BasicNameValuePair("postStr", json));
			try {
				request.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
				
				ByteArrayBuffer buf = new ByteArrayBuffer(1024);
				HttpResponse response = client.execute(request);
				InputStream is = response.getEntity().getContent();
				
				// Only a 200 reply is read; the body is gathered in 1024-byte chunks and decoded
				// with the platform default charset.
				if (response.getStatusLine().getStatusCode() == 200) {
	                byte[] inputData = new byte[1024];
	                int readLen = -1;
	                
	                while ((readLen = is.read(inputData)) != -1) {
	                    buf.append(inputData, 0, readLen);
	                }
	                content = new String(buf.toByteArray());
				}
			} catch (IOException e) {
				throw rethrow(e);
			}
		}
		
		return content;
	}
	
	/**
	 * Converts the screen corners, pixel (0,0) and pixel (width,height), to map coordinates and
	 * stores them with the zoom level; does nothing without a map view.
	 */
	public void setViewBounds(SearchParams params) {
		if (mapView != null) {
			GeoPoint point1 = mapView.getProjection().fromPixels(0, 0);
        	GeoPoint point2 = mapView.getProjection().fromPixels(mapView.getWidth() , mapView.getHeight());
        	
        	double lon_min = point1.getLongitudeE6() / 1E6;
        	double lat_min = point1.getLatitudeE6() / 1E6;
        	double lon_max = point2.getLongitudeE6() / 1E6;
        	double lat_max = point2.getLatitudeE6() / 1E6;
        	
        	// The order is top-left longitude, bottom-right latitude, bottom-right longitude,
        	// top-left latitude, comma-separated.
        	params.mapBound = lon_min + "," + lat_max + "," + lon_max + "," + lat_min;
        	params.level = String.valueOf(mapView.getZoomLevel());
		}
	}
	
	// Passes a checked exception on to the caller unchanged, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
