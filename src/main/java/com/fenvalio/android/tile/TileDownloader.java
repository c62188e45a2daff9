/*
 * Downloads one tile over HTTP GET and writes it to a local cache path, returning 0 when a file
 * was written and a negative code otherwise. The layer type parsed from the path by
 * TileManager.typeFromPath decides special handling: for type 1, a 404 or certain image bodies are
 * stored as a small "no data" marker file instead of image bytes. The request field is reused by
 * every call on an instance, and each TileWorker creates its own instance.
 */
package com.fenvalio.android.tile;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class TileDownloader {
	private static final int SOCKET_TIMEOUT = 20000;
	private static final int CONNECT_TIMEOUT = 20000;
	
	HttpGet request;
	HttpClient client;
	HttpParams params = new BasicHttpParams();
	
	public TileDownloader() {
		HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);
        request = new HttpGet();
	}
	
	/**
	 * Return codes: 0 for a written tile or marker, -1 for an empty URL, an empty body or a
	 * non-image content type, and -13 when the response has no content type; network errors from
	 * execute propagate as IOException.
	 */
	public int download(Context  context, String url, String localPath) throws IOException {
		if (url == null || url.equals("")) {
			return -1;
		}

		int bFlag = 0;
		request.setURI(URI.create(url));
		client = new DefaultHttpClient(params);
		HttpResponse response;

		File mapFile;
		RandomAccessFile rndFile;
		FileOutputStream fs;
		InputStream is = null;

		response = (HttpResponse) client.execute(request);

		is = response.getEntity().getContent();
		try {
        Header type = response.getEntity().getContentType();
        
        int level = TileManager.typeFromPath(localPath);
        
        // A 404 for a type-1 path still produces a file, so later existence checks treat the tile
        // as resolved; writeChars stores the marker as two bytes per character.
        if (response.getStatusLine().getStatusCode() == 404 
        		&& level == 1) {
        	mapFile = new File(localPath);
            mapFile.createNewFile();
            rndFile = new RandomAccessFile(localPath, "rw");
            rndFile.writeChars("no data");
            rndFile.close();
            client = null;
        }
        else {
        	if (type == null) {
            	bFlag = -13;//服务器异常
            	
            	client = null;
            }
            else {
            	// The first read is kept in tmpBuf so its leading bytes can be inspected before
            	// anything is written.
            	if (type.getValue().indexOf("image") >= 0) {
            		byte[] tmpBuf = new byte[1024];
                    int readLen = is.read(tmpBuf);
                    
                    if (readLen < 0) {
                    	client = null;
                    	
            			return -1;
            		}
                    
                    mapFile = new File(localPath);
                    
                    // Any existing file at the path is deleted and recreated, so a stale or
                    // partial tile is overwritten.
                    if (mapFile.exists()) {
                    	mapFile.delete();
                    }
                    
                    mapFile.createNewFile();
                    
                    if (level == 1) {
                    	// For type 1, a body starting with bytes 0xff,0xd8 whose bytes 6 to 9
                    	// differ from the four listed values is replaced by the "no data" marker.
                    	if (tmpBuf[0] == (byte)0xff && tmpBuf[1] == (byte)0xd8 &&
                            (tmpBuf[6] != 0x4a || tmpBuf[7] != 0x46 || 
                            tmpBuf[8] != 0x49 || tmpBuf[9] != 0x46)) {
                            rndFile = new RandomAccessFile(localPath, "rw");
                            rndFile.writeChars("no data");
                            rndFile.close();
                        }
                    	else {
	                        fs = new FileOutputStream(mapFile);
	                        
	                        if (readLen >= 0) {
	                        	fs.write(tmpBuf, 0x00, readLen);
		                        // Copies the rest of the stream in 1024-byte chunks until read
		                        // returns -1, after writing the first chunk already read.
		                        while (readLen > -1) {
		                            readLen = is.read(tmpBuf);
		                            if (readLen > 0) {
		                            	fs.write(tmpBuf, 0x00, readLen);
		                            }
		                        }
                    	
		                        fs.close();
		                        client = null;
	                        }
	                        else {
	                        	fs.close();
	                        	client = null;
	                        	
	                        	return -1;
	                        }
                    	}
                    }
                    else {
                    	fs = new FileOutputStream(mapFile);
                        
                        if (readLen >= 0) {
                        	fs.write(tmpBuf, 0x00, readLen);
	                        while (readLen > -1) {
	                            readLen = is.read(tmpBuf);
	                            if (readLen > 0) {
	                            	fs.write(tmpBuf, 0x00, readLen);
	                            }
	                        }
                	
	                        fs.close();
	                        client = null;
                        }
                        else {
                        	fs.close();
                        	client = null;
                        	
                        	return -1;
                        }
                    }
            	}
            	else {//不是图片，服务器可能提示的有异常
            		client = null;
            		bFlag = -1;
            	}
            }
        }

		} finally {
			// The response stream is closed on every path that enters the try, including the early
			// returns.
			is.close();
		}

		return bFlag;
	}
}
