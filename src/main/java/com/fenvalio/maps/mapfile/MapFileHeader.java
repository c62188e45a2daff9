/*
 * Parses the fixed-size binary header of an offline .map file and keeps its fields: creation time,
 * format version, map name, level range, reference point and date text. readHeader checks the four
 * magic bytes and the map name and derives mapType from that name; getCityCode then takes the city
 * code from the same name.
 */
package com.fenvalio.maps.mapfile;

import android.graphics.PointF;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * 离线地图文件 (.map文件)
 */
public class MapFileHeader {
    /**
     * readHeader rejects any file shorter than this and reads this many bytes into memory before
     * parsing.
     */
    private static final int HEADER_SIZE = 744;
    /**
     * Width in bytes of the name field, which readChars turns into 128 two-byte characters.
     */
    private static final int NAME_LENGTH = 256;
    private static final int DATE_LENGTH = 8;
    protected byte magic[] = new byte[4]; // 标签
    public long createTime; // 创建时间
    protected int formatVersion; // 地图文件存储的数据格式版本号
    public String mapName;
    public int mapType; // 地图类型（影像还是矢量）
    public short minLevel; // 最小层数
    public short maxLevel; // 最大层数
    public PointF origin; // 参考点
    public String dateString;// 地图文件的时间戳

    public MapFileHeader() {
        magic = new byte[4];
        origin = new PointF();
    }

    /**
     * Returns the part of mapName before the first underscore, e.g. abc_vec_w.map gives abc; with
     * no underscore, or an empty or null name, it returns null.
     */
    protected String getCityCode() {
        String code = null;
        if (mapName == null || mapName.length() == 0)
            return code;
        int pos = mapName.indexOf("_");
        if (pos >= 0)
            code = mapName.substring(0, pos);
        return code;
    }

    // 读头文件
    // 返回true表示正确，否则返回false
    protected boolean readHeader(String path) {
        File file = new File(path);
        if (file.exists() && file.length() >= HEADER_SIZE) {
            try {
                byte[] buffer = new byte[HEADER_SIZE];
                RandomAccessFile fi = new RandomAccessFile(path, "r");
                fi.read(buffer); // 读入头文件
                BinaryReader reader = new BinaryReader(buffer);
                // Fields are read in file order from one shared reader, so the sequence of reads
                // below must follow the header layout exactly.
                reader.readBytes(magic, magic.length); // 头四个字节为天地图标签
                // 判断文件标识
                if (magic[0] != (byte) 'T' || magic[1] != (byte) 'D'
                        || magic[2] != (byte) 'T' || magic[3] != (byte) 'M') {
                    fi.close();
                    return false;
                }
                createTime = reader.readInt();
                formatVersion = reader.readInt();
                mapName = reader.readChars(NAME_LENGTH);
                mapName = mapName.trim();
                // 从地图文件名来判断地图类型
                if (!mapName.endsWith("_w.map")) {
                    fi.close();
                    return false;
                }
                // vec is checked first, so a name containing both vec and img is treated as vector
                // (2).
                if (mapName.indexOf("vec") >= 0) {
                    mapType = 2; // 矢量
                } else if (mapName.indexOf("img") >= 0) {
                    mapType = 1; // 影像
                } else {
                    fi.close();
                    return false;
                }

                minLevel = reader.readShort();
                maxLevel = reader.readShort();

                // 参考点坐标，以字符串存储
                String strx = reader.readString(32);
                String stry = reader.readString(32);
                origin.x = Float.parseFloat(strx);
                origin.y = Float.parseFloat(stry);

                dateString = reader.readString(DATE_LENGTH);

                fi.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

}
