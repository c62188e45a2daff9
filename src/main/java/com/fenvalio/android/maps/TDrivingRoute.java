/*
 * Plans a driving route in the background and delivers it to a listener. startRoute checks the
 * endpoints and the style flag, builds the request URL from the driving service address, and
 * starts a RouteThread. That thread creates a fresh TDrivingRouteResult, lets requestRoute fetch
 * the URL over HTTP and fill the result through parseXml, then posts the result and the error code
 * to ResultHandler in one message. Each result travels in its own message, so overlapping requests
 * do not share a result object.
 */
package com.fenvalio.android.maps;

import android.os.Handler;

import com.fenvalio.android.tile.MapServices;
import com.fenvalio.maps.util.StreamReader;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import android.os.Message;

/**
 * 驾车路线规划
 * 
 */
public class TDrivingRoute {
	/**
	 * 最快路线
	 */
	public static final int DRIVING_TYPE_FASTEST = 0;
	/**
	 * 最短路线
	 */
	public static final int DRIVING_TYPE_SHORTEST = 1;
	/**
	 * 不走高速
	 */
	public static final int DRIVING_TYPE_NOHIGHWAY = 2;
	TDrivingRoute$OnDrivingResultListener listener = null;
	/**
	 * Written by startRoute just before buildUrl reads it for the style parameter.
	 */
	private int drivingType = 0;
	/**
	 * Created in the constructor, so it binds to the Looper of the constructing thread, where the
	 * listener is called.
	 */
	Handler handler = null;

	/**
	 * 构造函数
	 * 
	 * @param listener OnDrivingResultListener监听器
	 */
	public TDrivingRoute(TDrivingRoute$OnDrivingResultListener listener) {
		this.listener = listener;
		handler = new ResultHandler(this);
	}

	/**
	 * 执行路径规划检索
	 * 
	 * @param url 路径规划URL
	 * @param result TDrivingRouteResult
	 * @return 错误码
	 */
	final int requestRoute(String url, TDrivingRouteResult result) {
		// Stays -1 when the entity has no content type, the status is neither 200 nor 206, or any
		// exception is thrown, timeouts included; otherwise it is whatever parseXml returns.
		int errorCode = -1;

		// 创建Http连接，并进行连接参数的设置
		BasicHttpParams httpParams = new BasicHttpParams();
		// 20 second limits for connecting and for each socket read.
		HttpConnectionParams.setConnectionTimeout(httpParams, 20000);
		HttpConnectionParams.setSoTimeout(httpParams, 20000);

		HttpClient httpClient = new DefaultHttpClient(httpParams);

		HttpGet httpGet = new HttpGet();
		// 将url参数设置到Http连接中
		httpGet.setURI(URI.create(url));
		try {
			HttpResponse resp = httpClient.execute(httpGet);
			// 判断返回的实体
			if (resp.getEntity().getContentType() != null) {
				// 如果返回状态码为200或206，则认为成功
				if (resp.getStatusLine().getStatusCode() == HttpStatus.SC_OK || resp.getStatusLine().getStatusCode() == HttpStatus.SC_PARTIAL_CONTENT) {
					// 从返回的实体中获得数据流并读取数据
					InputStream is = resp.getEntity().getContent();
					byte[] data = StreamReader.readBytes(is);
					// 解析返回的数据，获得错误码
					int code = result.parseXml(new String(data, "UTF-8"));

					is.close();
					errorCode = code;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return errorCode;
	}

	/**
	 * 构建路径规划检索URL
	 * 
	 * @param startPoint 起点坐标
	 * @param endPoint 终点坐标
	 * @param pointList 途经点列表，最多取前4个途经点
	 */
	private String buildUrl(GeoPoint startPoint, GeoPoint endPoint, ArrayList<GeoPoint> pointList) {
		// 获取服务器地址
		String url = MapServices.getDrivingService();
		// 判断每个途经点
		String midString = "";
		if (pointList != null) {
			// Takes at most the first four via points, each written as its decimal string plus
			// ",2;", and the final ';' is dropped below; two points give "P1,2;P2,2", and no
			// points leave out the mid parameter.
			for (int i = 0; i < pointList.size() && i < 4; i++) {
				midString += pointList.get(i).toDecimalString() + ",2;";
			}
		}

		if (midString.length() > 0)
			midString = midString.substring(0, midString.length() - 1);
		// 设置起点、终点信息
		url += "orig=" + startPoint.toDecimalString();
		url += "&dest=" + endPoint.toDecimalString();
		// 设置请求图片大小信息
		url += "&width=600&height=400";
		// 设置途经点信息
		if (midString.length() > 0)
			url += "&mid=" + midString;
		// 设置路线规划参数（0,最快捷；1,最短距离；2,不走高速）
		url += "&style=" + drivingType;
		// 是否为简单路线
		url += "&simple=false";
		// For style 1 with one via point the appended query reads
		// orig=S&dest=E&width=600&height=400&mid=P1,2&style=1&simple=false, added straight after
		// the service address.
		return url;
	}

	/**
	 * 开始驾车路线规划
	 * 
	 * @param startPoint 起点坐标
	 * @param endPoint 终点坐标
	 * @param drivingFlag 规划方式
	 * @param pointList 途经点列表，最多取前4个途经点
	 * @return 返回是否成功
	 */
	public boolean startRoute(GeoPoint startPoint, GeoPoint endPoint, ArrayList<GeoPoint> pointList, int drivingFlag) {
		// Rejected calls return false and start no thread, so the listener is never called for
		// them.
		if (startPoint == null || endPoint == null)
			return false;
		switch (drivingFlag) {
		case DRIVING_TYPE_FASTEST:
		case DRIVING_TYPE_SHORTEST:
		case DRIVING_TYPE_NOHIGHWAY:
			break;
		default:
			return false;
		}

		// Must come before buildUrl, which reads this field rather than the argument.
		drivingType = drivingFlag;
		final String url = buildUrl(startPoint, endPoint, pointList);
		// Each call starts its own thread and each thread posts, so overlapping calls all reach
		// the listener.
		new RouteThread(this, drivingFlag, url).start();
		return true;
	}

	static class ResultHandler extends Handler {
	    final TDrivingRoute route;

	    ResultHandler(TDrivingRoute route) {
	        this.route = route;  // Outer class reference
	    }

	    @Override
	    public void handleMessage(Message msg) {
	        // Every message counts as a result, whatever its what; obj is the route result and
	        // arg2 the code from requestRoute, so after a failed request the listener still gets a
	        // non-null result object with -1.
	        if (route.listener != null) {
	            route.listener.onDrivingResult((TDrivingRouteResult) msg.obj, msg.arg2);
	        }
	    }
	}

	static class RouteThread extends Thread {
	    final TDrivingRoute route;
	    private final int drivingType;
	    private final String url;

	    RouteThread(TDrivingRoute route, int drivingType, String url) {
	        this.route = route;
	        this.drivingType = drivingType;
	        this.url = url;
	    }

	    @Override
	    public void run() {
	        TDrivingRouteResult result = new TDrivingRouteResult();
	        // The flag is recorded before the request, so the result carries it even when
	        // requestRoute fails.
	        result.setType(drivingType);
	        int errorCode = route.requestRoute(url, result);

	        Message msg = route.handler.obtainMessage();
	        msg.arg2 = errorCode;
	        msg.obj = result;
	        route.handler.sendMessage(msg);
	    }
	}
}
