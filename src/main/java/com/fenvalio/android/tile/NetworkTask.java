/*
 * Opens HTTP GET and POST streams with fixed timeouts and reads a stream into a byte buffer. Each
 * failure is recorded in a shared status field. start runs a Worker thread that calls the
 * listener's onRun there and then posts onFinish to a Handler. stop clears the worker's flag, so
 * callbacks it has not yet reached are skipped.
 */
package com.fenvalio.android.tile;

import android.os.Handler;

import com.fenvalio.maps.ErrorCode;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.ByteArrayBuffer;

public class NetworkTask {

	/**
	 * Both timeouts are in milliseconds and apply to every request this object opens.
	 */
	protected int connectTimeout = 10000;
	protected int readTimeout = 10000;
	/**
	 * A failed request overwrites this value, but a successful one leaves it unchanged. It reads
	 * OK only after start, finish or stop resets it.
	 */
	protected ErrorCode status = ErrorCode.TERROR_OFFLINE_OK;

	/**
	 * Created on the thread that first calls start, so onFinish is later delivered on that thread.
	 * That thread needs a Looper.
	 */
	Handler handler = null;

	private Worker worker = null;
	/**
	 * Read directly by Worker. Callbacks are skipped while it is null.
	 */
	TaskListener listener = null;

	/**
	 * Returns the body only for status 200 with a Content-Type header. Otherwise it returns null
	 * and sets the status. A null or empty url returns null without touching the status.
	 */
	public InputStream openGetStream(String url) {
		InputStream is = null;

		if (url == null || url.length() == 0) {
			return is;
		}

		// 设置HTTP连接参数
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeout);
		HttpConnectionParams.setSoTimeout(httpParams, readTimeout);

		HttpGet request = new HttpGet();
		HttpClient httpclient = new DefaultHttpClient(httpParams);
		request.setURI(URI.create(url));

		HttpResponse response;

		try {
			response = httpclient.execute(request);
			InputStream content = response.getEntity().getContent();
			int statusCode = response.getStatusLine().getStatusCode();

			// Status OK
			if (statusCode != HttpStatus.SC_OK) {
				status = ErrorCode.TERROR_OFFLINE_NET_CONNECTION_ERROR;
			} else if (response.getEntity().getContentType() == null) {
				status = ErrorCode.TERROR_OFFLINE_NET_CONNECTION_ERROR;
			} else {
				is = content;
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			status = ErrorCode.TERROR_OFFLINE_OUTOFMEMORY;
		} catch (Exception e) {
			e.printStackTrace();
			status = ErrorCode.TERROR_OFFLINE_NET_REQUEST_ERROR;
		}

		return is;
	}

	protected InputStream openPostStream(String url, List<NameValuePair> data) {
		InputStream is = null;

		// A null form list returns null at once, just like an empty url.
		if (url == null || url.length() == 0 || data == null) {
			return is;
		}

		// 设置HTTP连接参数
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeout);
		HttpConnectionParams.setSoTimeout(httpParams, readTimeout);

		HttpPost httpPost = new HttpPost(url);
		HttpClient httpclient = new DefaultHttpClient(httpParams);
		UrlEncodedFormEntity entity;

		try {
			// Form fields are URL-encoded as UTF-8.
			entity = new UrlEncodedFormEntity(data, HTTP.UTF_8);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			status = ErrorCode.TERROR_OFFLINE_UNSUPPORTEDENCODING;
			return is;
		}

		httpPost.setEntity(entity);

		HttpResponse response;

		try {
			response = httpclient.execute(httpPost);
			InputStream content = response.getEntity().getContent();

			int statusCode = response.getStatusLine().getStatusCode();
			// Status OK
			if (statusCode != HttpStatus.SC_OK) {
				status = ErrorCode.TERROR_OFFLINE_NET_CONNECTION_ERROR;
			} else {
				is = content;
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			status = ErrorCode.TERROR_OFFLINE_OUTOFMEMORY;
		} catch (Exception e) {
			e.printStackTrace();
			// Any POST failure maps to the generic FAILED code, whereas a GET failure maps to
			// NET_REQUEST_ERROR.
			status = ErrorCode.TERROR_OFFLINE_FAILED;
		}

		return is;
	}

	/**
	 * Copies the stream in chunks of up to 1024 bytes, so a 2500-byte body takes at least three
	 * reads. It always closes the stream it is given. After a read error it returns the bytes read
	 * so far, and for a null stream it returns null.
	 */
	protected ByteArrayBuffer readStream(InputStream is) {
		ByteArrayBuffer baf = null;

		if (is != null) {
			try {
				int bufferSize = 1024;
				int curr = 0;
				byte data[] = new byte[bufferSize];
				baf = new ByteArrayBuffer(bufferSize);
				// 读取bufferSize个字节
				while ((curr = is.read(data)) != -1) {
					baf.append(data, 0, curr);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return baf;
	}

	protected void setListener(TaskListener listener) {
		this.listener = listener;
	}

	public boolean start() {

		if (handler == null)
			handler = new Handler();

		status = ErrorCode.TERROR_OFFLINE_OK;

		// A new Worker is made on each call, and any previous worker is replaced without being
		// halted.
		worker = new Worker(this);
		worker.begin();

		return false;
	}

	/**
	 * Runs both callbacks synchronously on the calling thread, with no Worker involved.
	 */
	public boolean finish() {

		status = ErrorCode.TERROR_OFFLINE_OK;

		if (listener != null)
			listener.onRun();

		if (listener != null)
			listener.onFinish();
		return false;
	}

	public void stop() {

		status = ErrorCode.TERROR_OFFLINE_OK;

		// halt only clears the flag, so a thread already inside a callback finishes that call.
		if (worker != null)
			worker.halt();
		worker = null;
	}

	public boolean isRunning() {
		return worker != null ? worker.running : false;
	}

	public ErrorCode getStatus() {
		return status;
	}
}
