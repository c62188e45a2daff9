/*
 * Keeps an in-memory list of offline map files found in one directory, built by scanDirectory and
 * then queried by name. Each .map or .data file is tried first as a MapFileHeader and, if that
 * fails, as a MapDataHeader, and is listed only when one of them parses. setDirectory must be
 * called before scanning, and directory is joined to file names by plain concatenation, so it
 * needs its trailing separator.
 */
package com.fenvalio.maps.mapfile;

import com.fenvalio.maps.util.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 地图文件 管理
 */
public class MapFileManager {
    private String directory; // 文件目录
    private ArrayList<MapFileInfo> files = null;

    private boolean tryAddFile(String fileName) {
        MapFileInfo fi = null;
        MapFileHeader header = new MapFileHeader();
        // A MapDataHeader is tried only when the .map header check fails, so a file is listed
        // under the first format that parses.
        if (header.readHeader(directory + fileName)) {
            fi = new MapFileInfo(header, fileName);
        } else {
            MapDataHeader data = new MapDataHeader();
            if (data.readHeader(directory + fileName)) {
                fi = new MapFileInfo(data, fileName);
            }
        }
        // 判断文件信息有效性
        if (fi != null) {
            // locateFile returns null here, so every file whose header parses is added, even if
            // another entry has the same name and type.
            if (locateFile(fi.name, fi.type) == null) {
                files.add(fi); // add
                return true;
            }
        }
        return false;
    }

    // 在列表中查找指定name,type的文件信息
    // 成功，返回文件指针，失败，返回null
    public MapFileInfo findFile(String name, int type) {
        // Returns null before scanDirectory has run; otherwise it compares name exactly and type
        // numerically and returns the first match.
        if (files == null)
            return null;
        if (name == null || name.length() == 0)
            return null;

        // search
        for (Iterator<MapFileInfo> iter = files.iterator(); iter.hasNext(); ) {
            MapFileInfo info = (MapFileInfo) iter.next();
            if (info.name.equals(name) && info.type == type)
                return info;
        }

        return null;
    }

    public ArrayList<MapFileInfo> getFiles() {
        return files;
    }

    public void setDirectory(String dir) {
        directory = dir;
    }

    // 删除指定的地图文件(.map, .data)
    public boolean removeFile(MapFileInfo info) {
        // The list entry is removed only after the file is actually deleted, so a failed delete
        // leaves list and disk in step.
        String path = directory + info.fileName;
        File file = new File(path);
        if (file.delete()) {
            // 从列表中移除
            if(files != null)
                files.remove(info);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取文件列表
     *
     * @return 地图文件的数目
     */
    public int scanDirectory() { // Scan
        if (directory == null)
            return 0;
        // The list object is reused and cleared, so a reference returned earlier by getFiles sees
        // the rescanned contents.
        if (files != null) {
            files.clear();
        } else {
            files = new ArrayList<MapFileInfo>();
        }

        try {
            // Sorting names case-insensitively fixes the order in which files are tried and so the
            // order of the list; an exception here keeps whatever was added so far.
            List<String> fileList = StorageUtils.listSortedFiles(directory, String.CASE_INSENSITIVE_ORDER);
            for (String file : fileList) {
                // The suffix test is case-sensitive, so a name ending in .MAP is skipped.
                if (file.endsWith(".map") || file.endsWith(".data")) {
                    tryAddFile(file);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return files.size();
    }

    // 不进行查找，总是返回null
    public MapFileInfo locateFile(String name, int type) {
        if (files != null && name == null) {
        }
        return null;
    }

    // 根据给定的文件名(或城市名)在列表中查找(模糊查找)
    // 成功，返回含有指定name的文件指针列表，失败，返回null
    public ArrayList<MapFileInfo> searchFiles(String name) {
        if (files == null)
            return null;
        if (name == null || name.length() == 0)
            return null;
        ArrayList<MapFileInfo> results = new ArrayList<MapFileInfo>();
        for (MapFileInfo info : files) {
            // Substring match on the map name, e.g. vec matches every name containing it; unlike
            // findFile, an unmatched search returns an empty list, not null.
            if (info.name.contains(name)) // 包含?
                results.add(info);
        }
        return results;
    }

}
