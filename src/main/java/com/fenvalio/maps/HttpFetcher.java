/*
 * Performs blocking HTTP GETs with 20-second connect and read timeouts and returns the whole
 * response body as bytes. One HttpGet is reused per instance, and each DownloadThread creates its
 * own fetcher.
 */
package com.fenvalio.maps;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.ByteArrayBuffer;

public class HttpFetcher {
	private static final int CONNECT_TIMEOUT = 20000;
	private static final int SO_TIMEOUT = 20000;
	HttpClient client;
	HttpParams params = new BasicHttpParams();
	HttpGet request;
	
	public HttpFetcher() {
		HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);

		request = new HttpGet();

		client = new DefaultHttpClient(params);
	}
	
	public byte[] fetch(Context context, String url) throws ClientProtocolException, IOException {

		HttpResponse response = null;
		
		byte[] bytes = null;
		
		// A null or empty url skips the request and returns null.
		if (url != null && !url.equals("")) {
			request.setURI(URI.create(url));

			response = client.execute(request);
			InputStream is = response.getEntity().getContent();
			int responseCode = response.getStatusLine().getStatusCode();

			// Non-2xx responses yield null, which DownloadThread counts as a failed attempt; the
			// body is not read in that case.
			if (responseCode >= 200 && responseCode < 300) {

					int l = -1;
					ByteArrayBuffer b = new ByteArrayBuffer(1024);
					byte[] tmp = new byte[1024];
					// Copies the stream in 1024-byte chunks until read returns -1, and the buffer
					// grows as needed.
					while ((l = is.read(tmp)) > -1) {
						b.append(tmp, 0, l);
					}
					bytes = b.toByteArray();
			}
			is.close();
		}

		return bytes;
	}
}
