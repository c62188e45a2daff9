/*
 * Holds the metadata of one offline-map download (city, URL, size, progress, map type, data
 * version, status) and stores it as a small line-based text file beside the download. A record is
 * built either from a DownloadItem, starting in STATUS_NONE, or by loadInfo, which parses a file
 * written by saveInfo and then sets STATUS_PAUSE. The data, temporary and info file names are all
 * derived from the last path segment of url, so url must be set before any of them is asked for.
 */
package com.fenvalio.maps.download;

import com.fenvalio.maps.offline.DownloadItem;
import com.fenvalio.maps.offlinemap.MapType;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**************************************************************************
 * 离线地图 下载信息
 **************************************************************************/
public class DownloadInfo {

    // 下载状态
    public static enum DownloadStatus {
        STATUS_NONE, // 初始状态
        STATUS_LOADING, // 下载中
        STATUS_PAUSE, // 暂停下载
        STATUS_WAIT, // 等待下载
        STATUS_DONE // 下载完成
    }

    /**
     * Appended to the base name by getInfoFileName, e.g. x.map becomes x.dinf.
     */
    protected static final String INFO_SUFFIX = ".dinf"; // 下载信息文件后缀

    /**
     * Must be the first line of an info file; readInfo rejects any file whose trimmed first line
     * differs.
     */
    private static final String HEADER_TAG = "TIANDITU_MAPDOWNLOAD_INFO";
    /**
     * Replaces the extension in getTempFileName, e.g. x.map becomes x.tmp.
     */
    private static final String TEMP_SUFFIX = ".tmp";
    public String cityName = null; // 所属城市
    public long totalSize = 0; // 总大小(字节数)
    /**
     * Holds a MapType value; it is written to the file by name through getTypeName and turned back
     * into the value by MapType.fromName on load.
     */
    public int type = 0; // 下载类型(MapType)
    public String dataVersion = null; // 数据年份
    public String url = null; // 下载url
    public long progress = 0; // 下载进度
    /**
     * Not written to the info file; it lives only in memory, and a successful loadInfo sets it to
     * STATUS_PAUSE.
     */
    private DownloadStatus status; // 当前状态

    public DownloadInfo() {
        status = DownloadStatus.STATUS_NONE;
    }

    public DownloadInfo(String city, DownloadItem item) {
        cityName = city;
        totalSize = item.totalSize;
        type = item.type;
        dataVersion = item.dataVersion;
        url = item.url;
        progress = 0;
        status = DownloadStatus.STATUS_NONE;
    }

    // 读下载信息内容
    // 格式：
    // TIANDITU_MAPDOWNLOAD_INFO
    // name=...
    // totalsize=...
    // progress=...
    // type=...
    // url=...
    // cityname=...
    // dataversion=...
    private boolean readInfo(BufferedReader reader) throws IOException {
        // A missing or different first line makes the whole file invalid and leaves every field
        // untouched.
        String line = reader.readLine();
        if (line == null || line.trim().equals(HEADER_TAG) == false)
            return false;
        // 读数据
        line = reader.readLine();
        while (line != null) {
            // Lines are matched by key prefix; lines with an unknown key are ignored, and when a
            // key repeats the last one wins.
            line = line.trim();

            // The name line is written only for reference, because the file name is always
            // recomputed from url by getFileName.
            if (line.startsWith("name=")) {
                // 文件名不读取
            } else if (line.startsWith("totalsize=")) {
                totalSize = Long.parseLong(line.substring("totalsize=".length()));
            } else if (line.startsWith("progress=")) {
                progress = Long.parseLong(line.substring("progress=".length()));
            } else if (line.startsWith("type=")) {
                type = MapType.fromName(line.substring("type=".length()));
            } else if (line.startsWith("url=")) {
                url = line.substring("url=".length());
            } else if (line.startsWith("cityname=")) {
                cityName = line.substring("cityname=".length());
            } else if (line.startsWith("dataversion=")) {
                dataVersion = line.substring("dataversion=".length()).trim();
            }

            line = reader.readLine();
        }

        return true;
    }

    public String getTypeName() {
        return MapType.toName(type);
    }

    public void setStatus(DownloadStatus st) {
        status = st;
    }

    /**
     * Overwrites the file at filepath with the header line and seven key=value lines in the order
     * readInfo accepts; any exception is printed and reported as false rather than thrown.
     */
    protected boolean saveInfo(String filepath) {
        try {
            File file = new File(filepath);
            file.createNewFile();

            FileWriter fw = new FileWriter(filepath);
            BufferedWriter writer = new BufferedWriter(fw);
            writer.write(HEADER_TAG);
            writer.newLine();
            writer.write("name=" + getFileName());
            writer.newLine();
            writer.write("totalsize=" + totalSize);
            writer.newLine();
            writer.write("progress=" + progress);
            writer.newLine();
            writer.write("type=" + getTypeName());
            writer.newLine();
            writer.write("url=" + url);
            writer.newLine();
            writer.write("cityname=" + cityName);
            writer.newLine();
            writer.write("dataversion=" + dataVersion);
            writer.newLine();

            writer.close();
            fw.close();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public DownloadStatus getStatus() {
        return status;
    }

    protected boolean loadInfo(String filepath) {
        boolean ok = false;
        try {
            BufferedReader reader = new BufferedReader(new FileReader(filepath));
            ok = readInfo(reader);
            reader.close();
            if (ok)
                status = DownloadStatus.STATUS_PAUSE; // 读信息成功，则初始状态为暂停
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A file that parses but has no url line is still rejected, since every file name is
        // derived from url.
        return ok && url != null; // url 非空
    }

    // 获取下载文件名
    public String getFileName() {
        int pos = url.lastIndexOf("/");
        if (pos == -1)
            return null;
        return url.substring(pos + 1);
    }

    // 获取临时文件名
    public String getTempFileName() {
        String fileName = getFileName();
        if (fileName == null)
            return null;
        // Only the last dot is replaced, so a.b.map becomes a.b.tmp; a name without any dot yields
        // null rather than a bare suffix.
        int pos = fileName.lastIndexOf(".");
        if (pos != -1)
            return fileName.substring(0, pos) + TEMP_SUFFIX;
        return null;
    }

    // 获取下载信息文件名
    public String getInfoFileName() {
        String fileName = getFileName();
        if (fileName == null)
            return null;
        int pos = fileName.lastIndexOf(".");
        if (pos == -1)
            return null;
        return fileName.substring(0, pos) + INFO_SUFFIX;
    }
}
