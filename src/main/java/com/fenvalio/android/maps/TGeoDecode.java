/*
 * Turns a GeoPoint into an address by calling a remote search service. search starts a background
 * thread that runs fetchAddress. fetchAddress builds a JSON request with buildRequest, posts it as
 * a form, reads the reply and parses it with parseAddress. The address and an int code are then
 * posted through the Handler to the listener on the thread that created this object.
 */
package com.fenvalio.android.maps;

import android.os.Handler;

import com.fenvalio.android.tile.MapServices;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 逆地理编码查询方法
 *
 */
public class TGeoDecode {
	
	/**
	 * Sent as the appkey field of every request.
	 */
	private static final String apiKey = "YOUR_APP_KEY";
	/**
	 * Both timeouts are in milliseconds, so connecting and reading each give up after 10 seconds.
	 */
	private static final int CONNECTION_TIMEOUT = 10000;
	private static final int SOCKET_TIMEOUT = 10000;
	
	/**
	 * 逆地理编码监听接口
	 *
	 */
	public interface OnGeoResultListener {
		/**
		 * 逆地理编码结果回调
		 * @param address 地址
		 * @param errCode 错误码 
		 */
		public void onGeoDecodeResult(TGeoAddress address, int errCode);
	}

	
	OnGeoResultListener listener = null;
	/**
	 * Bound to the Looper of the constructing thread, so this object must be created on a thread
	 * that has one, and the callbacks run on that thread.
	 */
	Handler handler = new Handler();
	
	public TGeoDecode(OnGeoResultListener listener)
	{	
		this.listener = listener;
	}
	
	/**
	 * 通过经纬度获取地址映射,并将得到的地址放入TGeoAddress中
	 * @param centerPt 经纬度
	 * @param geoAddress 地址
	 * @return 成功返回0，否则返回错误码
	 */
	final int fetchAddress(GeoPoint centerPt, final TGeoAddress geoAddress)
	{
		// Returns 0 on success and -1 when no service URL is set, the request cannot be built, or
		// the reply's status is not 0. It returns -2 on an encoding failure or any exception
		// during the exchange, JSON errors included, and -3 for an HTTP status other than 200.
		int ret = -1;
		BasicHttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParams, SOCKET_TIMEOUT);
		
		String serviceUrl = MapServices.getSearchService();
		if(serviceUrl == null || serviceUrl .equals(""))
		{
			return -1;
		}
		
		HttpPost httpPost = new HttpPost(serviceUrl);
		HttpClient httpClient = new DefaultHttpClient(httpParams);
		String pmTxt = this.buildRequest(centerPt);
		if(pmTxt == null)
		{
			return ret;
		}
		else
		{
			List<NameValuePair> pList = new ArrayList<NameValuePair>();
			// The JSON request goes in the postStr form field, with type set to geocode.
			pList.add(new BasicNameValuePair("postStr", pmTxt));
			pList.add(new BasicNameValuePair("type", "geocode"));
			UrlEncodedFormEntity entity = null;
			try 
			{
				entity = new UrlEncodedFormEntity(pList, "UTF-8");
			}
			catch(UnsupportedEncodingException e)
			{
				e.printStackTrace();
				return -2;
			}
			httpPost.setEntity(entity);
			HttpResponse response = null;
			ByteArrayBuffer bab = new ByteArrayBuffer(1024);
			try 
			{
				response = httpClient.execute(httpPost);
				HttpEntity httpEntity = response.getEntity();
				InputStream is = httpEntity.getContent();
				if(response.getStatusLine().getStatusCode() == 200)
				{
					byte[] bs = new byte[1024];
					int length = 0;
					// Reads the body in 1024-byte chunks into a buffer that grows as needed.
					while((length = is.read(bs)) != -1)
					{
						bab.append(bs, 0, length);
					}
					
					// The bytes are decoded with the platform default charset.
					TGeoAddress geo = parseAddress( new String(bab.toByteArray()));
					if(geo != null)
					{
						// Copies into the caller's object instead of replacing it, because search
						// has already handed that same reference to its callback.
						geoAddress.setAddrDistance(geo.getAddrDistance());
						geoAddress.setAddress(geo.getAddress());
						geoAddress.setAddrDirection(geo.getAddrDirection());
						geoAddress.setCity(geo.getCity());
						geoAddress.setFullName(geo.getFullName());
						geoAddress.setPoiDistance(geo.getPoiDistance());
						geoAddress.setPoiName(geo.getPoiName());
						geoAddress.setPoiDirection(geo.getPoiDirection());
						geoAddress.setRoadDistance(geo.getRoadDistance());
						geoAddress.setRoadName(geo.getRoadName());
					}
					is.close();
					
					// A null parse result, from a non-zero status, leaves ret at -1.
					if(geo != null)
						ret = 0;
					return ret;
				}
				else
				{
					return -3;
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return -2;
	}
	
	/**
	 * Returns null when status is not an integer string or is not 0. A missing field throws
	 * JSONException, which fetchAddress turns into -2. For example, {"status":"0","result":{...}}
	 * yields a filled address.
	 */
	private TGeoAddress parseAddress(String jsonTxt) throws JSONException
	{
		TGeoAddress address = new TGeoAddress();
		JSONObject root = new JSONObject(jsonTxt);
		int status = -1;
		try
		{
			String text = root.getString("status");
			status = Integer.parseInt(text);
		}
		catch(NumberFormatException e)
		{
			e.printStackTrace();
			return null;
		}
		if(status != 0)
			return null;
		
		JSONObject resultObj = root.getJSONObject("result");
		address.setFullName( resultObj.getString("formatted_address") );
		JSONObject addrComponent = resultObj.getJSONObject("addressComponent");
		address.setPoiName( addrComponent.getString("poi") );
		address.setPoiDistance( addrComponent.getInt("poi_distance"));
		address.setPoiDirection( addrComponent.getString("poi_position") );
		address.setRoadName( addrComponent.getString("road") );
		address.setRoadDistance( addrComponent.getInt("road_distance") );
		address.setCity( addrComponent.getString("city") );
		address.setAddress( addrComponent.getString("address") );
		address.setAddrDistance( addrComponent.getInt("address_distance") );
		address.setAddrDirection( addrComponent.getString("address_position"));
		return address;
	}
	
	private String buildRequest(GeoPoint pt)
	{
		JSONObject root = new JSONObject();
		
		try 
		{
			// GeoPoint holds degrees times 1e6, and dividing gives degrees back: a longitude of
			// 116391000 becomes 116.391.
			double d = (double)pt.getLongitudeE6();
			
			root.put("lon", d / 1e6);
			d = (double)pt.getLatitudeE6();
			root.put("lat", d / 1e6);
			root.put("appkey", TGeoDecode.apiKey);
			root.put("ver", 1);
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			return null;
		}
		return root.toString();
	}
	
	/**
	 * 通过经纬度获取地址映射
	 * @param pt 经纬度
	 */
	public void search(final GeoPoint pt)
	{
		// A null point returns without calling the listener.
		if(pt == null)
			return;
		// Each call runs on its own thread, so concurrent searches can finish and report in any
		// order.
		Thread t = new Thread(new Runnable() {
			
			public void run() {
				final TGeoAddress address = new TGeoAddress();
				final int ret = fetchAddress(pt, address);
				handler.post(new Runnable() {
					
					public void run() {
						// The listener is checked when the result is delivered, not when the
						// search starts.
						if(listener != null)
							listener.onGeoDecodeResult(address, ret);
						
					}
				});
			}
		});
		t.start();
	}
}
