/*
 * Stand-in for afinal's net.tsz.afinal.FinalHttp (outside library): asynchronous HTTP GET/POST and file
 * download over HttpURLConnection on background threads; the AjaxCallBack is called on the main looper.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalHttp {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "FinalHttp");
		t.setDaemon(true);
		return t;
	});

	private int timeout = 30 * 1000;

	public void configTimeout(int timeout) {
		this.timeout = timeout;
	}

	public <T> void get(String url, AjaxCallBack<T> callBack) {
		get(url, null, callBack);
	}

	public <T> void get(String url, AjaxParams params, AjaxCallBack<T> callBack) {
		String query = params == null ? "" : params.getParamString();
		if (query.length() > 0) {
			url = url + (url.contains("?") ? "&" : "?") + query;
		}
		send("GET", url, null, null, callBack);
	}

	public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
		send("POST", url, params == null ? new AjaxParams() : params, null, callBack);
	}

	/** Downloads url into the file target; onSuccess receives that File. */
	public <T> void download(String url, String target, AjaxCallBack<T> callBack) {
		send("GET", url, null, new File(target), callBack);
	}

	private <T> void send(final String method, final String url, final AjaxParams params, final File target,
			final AjaxCallBack<T> callBack) {
		post(() -> callBack.onStart());
		EXECUTOR.execute(() -> {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(timeout);
				conn.setReadTimeout(timeout);
				conn.setRequestMethod(method);
				if (params != null) {
					writeBody(conn, params);
				}
				final int code = conn.getResponseCode();
				if (code >= 300) {
					final String msg = code + " " + conn.getResponseMessage();
					post(() -> callBack.onFailure(new IOException(msg), code, msg));
					return;
				}
				long total = conn.getContentLengthLong();
				InputStream in = conn.getInputStream();
				OutputStream out = target != null ? new FileOutputStream(target) : new ByteArrayOutputStream();
				try {
					byte[] buf = new byte[8192];
					long read = 0;
					long lastReport = 0;
					for (int n; (n = in.read(buf)) != -1;) {
						out.write(buf, 0, n);
						read += n;
						long now = System.currentTimeMillis();
						// afinal reports loading only when the callback has turned progress on
						// through AjaxCallBack.progress(true, rate), and then at that rate; this
						// stub calls onLoading whatever the callback chose, whenever more than 200
						// ms have passed since the last report, and once more when the reply ends.
						if (now - lastReport > 200) {
							lastReport = now;
							final long count = total > 0 ? total : read, current = read;
							post(() -> callBack.onLoading(count, current));
						}
					}
					final long count = total > 0 ? total : read, current = read;
					post(() -> callBack.onLoading(count, current));
				} finally {
					in.close();
					out.close();
				}
				@SuppressWarnings("unchecked")
				final T result = (T) (target != null ? target
						: new String(((ByteArrayOutputStream) out).toByteArray(), "UTF-8"));
				post(() -> callBack.onSuccess(result));
			} catch (final Throwable e) {
				post(() -> callBack.onFailure(e, 0, String.valueOf(e.getMessage())));
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		});
	}

	private static void writeBody(HttpURLConnection conn, AjaxParams params) throws IOException {
		conn.setDoOutput(true);
		if (params.fileParams.isEmpty()) {
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(params.getParamString().getBytes("UTF-8"));
			out.close();
			return;
		}
		String boundary = "----FinalHttp" + System.nanoTime();
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		OutputStream out = conn.getOutputStream();
		for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
					+ "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + e.getValue() + "\r\n")
					.getBytes("UTF-8"));
		}
		for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
					+ "\"; filename=\"" + e.getValue().getName()
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			InputStream in = new FileInputStream(e.getValue());
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) != -1;) {
					out.write(buf, 0, n);
				}
			} finally {
				in.close();
			}
			out.write("\r\n".getBytes("UTF-8"));
		}
		out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		out.close();
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
