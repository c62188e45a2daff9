package com.fenvalio.maps.mapfile;

import android.graphics.PointF;

/**
 * An offline map file found in the map directory, described by its header.
 */
public class MapFileInfo {
    public String fileName;
    public String name;
    public String cityName;
    public String mapKey;
    public String version;
    public int type;
    public int level;
    public long size;
    public PointF center;

    public MapFileInfo(MapFileHeader header, String fileName) {
        this.fileName = fileName;
        // mapKey is set to the file name as well.
        this.mapKey = fileName;
        this.name = header.mapName;
        // cityName is filled from the header's city code, and version from its date string. size
        // is not set here and stays 0.
        this.cityName = header.getCityCode();
        this.type = header.mapType;
        this.level = header.maxLevel;
        this.center = header.origin;
        this.version = header.dateString;
    }
}
