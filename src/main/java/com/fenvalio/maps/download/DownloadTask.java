/*
 * Downloads one URL into a local file on its own thread, resuming from the current file length
 * with an HTTP Range request. start prepares the file, request and offset on the caller's thread
 * and then launches run, which streams the body to disk; stop interrupts and detaches the thread
 * and closes the file. Progress and outcome are read through getDownloadedBytes and getState,
 * where the single state field holds either a STATE_ value or a negative ERROR_ code.
 */
package com.fenvalio.maps.download;

import com.fenvalio.maps.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 下载任务 (分段请求)
 */
public class DownloadTask implements Runnable {
    /**
     * Passed to start: RESTART deletes any existing file first, RESUME keeps it and writes after
     * its current end.
     */
    protected static final int MODE_RESTART = 0;
    protected static final int MODE_RESUME = 1;

    protected static final int STATE_IDLE = 0; // idle
    protected static final int STATE_DONE = 1; // done
    protected static final int STATE_RUNNING = 2; // in progress

    /**
     * Error codes share the state field with the STATE_ values; all of them are negative while the
     * states are zero or positive.
     */
    protected static final int ERROR_UNKNOWN = -1;
    protected static final int ERROR_HTTP_STATUS = -2;
    protected static final int ERROR_TIMEOUT = -3;
    protected static final int ERROR_NO_SPACE = -4; // sdcard没有足够空间

    /**
     * Both in milliseconds, applied through params to the download request in run;
     * fetchContentLength builds its client without them.
     */
    private final static int CONNECT_TIMEOUT = 20000;
    private final static int SOCKET_TIMEOUT = 20000;

    private String filePath = null; // 保存文件路径
    protected String url = null; // 下载URL

    private int state; // 状态
    private long startOffset; // 起始位置
    private long bytesDownloaded; // 已经下载的字节数
    private RandomAccessFile output = null; // 打开的文件描述符

    private HttpParams params = null; // 参数（超时时间等）
    private HttpGet request = null; // 请求
    private Thread worker = null; // 本地工作线程

    public DownloadTask(String path, String downloadUrl) {
        filePath = path; // 保存文件路径
        url = downloadUrl; // 下载URL
        // 设置连接参数
        params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);

        request = new HttpGet(); // 创建Get请求
        state = STATE_IDLE;
    }

    // 获取服务器文件大小
    private long fetchContentLength(String loadUrl) throws IOException {
        // Issues a plain GET only to read the length; getContentLength returns -1 when the server
        // sends none, which start treats as unknown size.
        HttpClient client = new DefaultHttpClient();
        HttpGet getConn = new HttpGet(loadUrl);
        HttpResponse response = null;
        try {
            response = client.execute(getConn);
        } catch (Exception ex) {
            throw ex;
        }
        HttpEntity entity = response.getEntity();
        return entity.getContentLength(); // 文件大小
    }

    // 停止加载
    protected void stop() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }

        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 开始加载 成功返回true
    protected boolean start(int mode) {
        File outFile = new File(filePath);
        try { // 连接阶段参数 (startOffset, remoteSize)
            if (mode == MODE_RESTART)
                outFile.delete(); // 重新开始需要删除原来文件
            // 将URL中的空格替换为%20
            String newUrl = url.replaceAll(" ", "%20");
            // 获取远程文件大小
            long remoteSize = fetchContentLength(newUrl);
            // With RESTART the file was just deleted, so the offset is 0; otherwise it is the
            // number of bytes already on disk.
            startOffset = outFile.length(); // 起始位置
            bytesDownloaded = 0; // 已经下载的字节数

            // Example: remoteSize 1000 and a 1000-byte file leave nothing to fetch, so the task is
            // done without starting a thread; a remoteSize of -1 never takes this shortcut.
            if (remoteSize >= 0 && startOffset >= remoteSize) {
                state = STATE_DONE; // 已经下载
                return true; // true
            }

            // 请求资源
            output = new RandomAccessFile(outFile, "rw"); // 打开保存的文件
            // In RESTART mode the file is new and its position is already 0, so only RESUME needs
            // the seek.
            if (mode == MODE_RESUME)
                output.seek(startOffset); // 恢复下载时，打开文件后跳转到当前位置
            request.setURI(URI.create(newUrl));
            // Asks for everything from startOffset onward, e.g. bytes=5000- when 5000 bytes are on
            // disk.
            request.addHeader("Range", "bytes=" + startOffset + "-");
            state = STATE_RUNNING; // 设置进行状态
        } catch (Exception ex) {
            state = ERROR_UNKNOWN;
            ex.printStackTrace();
            return false; // return false
        }
        // 启动下载线程
        worker = new Thread(this);
        worker.start();
        return true;
    }

    // 获取已经下载的字节数
    protected long getDownloadedBytes() {
        // Example: resuming at 5000 and receiving 2048 more gives 7048; after a 200 reply run sets
        // startOffset to 0, so the count starts over.
        return bytesDownloaded + startOffset; // 从文件初始位置开始
    }

    protected int getState() {
        return state;
    }

    @Override
    public void run() {
        // worker is null when run is called directly instead of through start, or after stop.
        if (worker == null) {
            state = ERROR_UNKNOWN;
            return;
        }

        try {
            HttpClient client = new DefaultHttpClient(params);
            HttpResponse response = client.execute(request);

            int code = response.getStatusLine().getStatusCode();
            if (code != HttpStatus.SC_OK
                    && code != HttpStatus.SC_PARTIAL_CONTENT) {
                state = ERROR_HTTP_STATUS; // 服务器返回错误
                return;
            }
            // A 200 answer carries the whole file, so writing starts again from the beginning.
            if (code == HttpStatus.SC_OK && startOffset > 0) {
                output.setLength(0);
                output.seek(0);
                // Zeroing startOffset keeps getDownloadedBytes equal to the bytes actually written
                // to the file.
                startOffset = 0;
            }

            HttpEntity entity = response.getEntity();
            InputStream input = entity.getContent(); // 响应内容

            byte[] buffer = new byte[1024];
            int receiveSize = 0;
            while ((receiveSize = input.read(buffer)) != -1) {
                // stop() clears worker, so a stopped task leaves the loop here with ERROR_UNKNOWN
                // instead of reaching STATE_DONE.
                if (worker == null) {
                    state = ERROR_UNKNOWN;
                    break;
                }
                output.write(buffer, 0, receiveSize); // 写入文件
                bytesDownloaded += receiveSize;
            }
            input.close();
            // Only a loop that reached end of stream while still running counts as done; a stopped
            // loop keeps its error state.
            if (state == STATE_RUNNING)
                state = STATE_DONE;
        } catch (SocketTimeoutException ex) {
            // SocketTimeoutException is an IOException, so it has to be caught before the
            // IOException branch to get its own code.
            ex.printStackTrace();
            state = ERROR_TIMEOUT;
        } catch (IOException ex) {
            ex.printStackTrace();
            // An I/O failure with 1048576 bytes (1 MiB) or less free on external storage is
            // reported as ERROR_NO_SPACE, otherwise as ERROR_UNKNOWN.
            final long minFreeSize = 1048576; // 最小剩余空间(1M)
            if (StorageUtils.getExternalFreeSize() <= minFreeSize)
                state = ERROR_NO_SPACE;
            else
                state = ERROR_UNKNOWN; // 未知情况
        } catch (Exception ex) {
            ex.printStackTrace();
            state = ERROR_UNKNOWN;
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
