/*
 * Reads the header of a binary map index file into this object's fields and exposes them through
 * getters. load opens the file and reads up to 20480 bytes at once. It checks the four-byte tag,
 * then walks a cursor through the buffer decoding the total length, a checksum, a 128-character
 * title, two levels, a text-encoded center, a text version and 20 block records. It ends by
 * summing the next 16384 bytes as unsigned values and comparing that sum with the stored checksum.
 * Multi-byte numbers go through bytesToInt and bytesToShort, both little-endian.
 */
package com.fenvalio.android.tile;

import com.fenvalio.android.maps.GeoPoint;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * 地图块数据索引对象。
 */
public class MapDataIndex {

    /** 数据分块大小，单位：字节。 */
    private int blockSize = 16384;

    /** 地图类型，当前支持：1=图像地图；2=矢量地图。 */
    private int type = 0;

    /** 地图几何中心，单位：经纬度坐标。 */
    private GeoPoint center = new GeoPoint(0, 0);

    /** 地图显示的最小级别。 */
    private int minLevel = 16;

    /** 地图显示的最大级别。 */
    private int maxLevel = 1;

    /** 地图版本号。 */
    private int version = 0;

    /** 地图数据总长度。 */
    private int dataLength = 0;

    /** 地图块索引数组。 */
    private Entry[] entries = null;

    /** 地图文件完整路径。 */
    private String path = null;

    /** 地图文件名前缀。 */
    private String prefix = null;

    /** 地图文件名。 */
    private String title = null;

    /**
     * 创建一个指定的地图块数据索引对象。
     */
    public MapDataIndex() {
        // 用于初始化类成员变量。
    }

    /**
     * 获得地图最小级别。
     *
     * @return 地图最小级别。
     */
    protected int getMinLevel() {
        return minLevel;
    }

    /**
     * 获得指定的地图信息。
     *
     * @return 指定的地图块索引对象。
     */
    protected Entry getEntry(int index) {
        // Returns null until setEntries has run; after load the array has 20 slots, so an index
        // outside 0 to 19 throws.
        return entries != null ? entries[index] : null;
    }

    /**
     * 设置指定的地图类型。
     */
    private void setType(int type) {
        this.type = type;
    }

    /**
     * 设置指定的地图几何中心。
     */
    private void setCenter(GeoPoint center) {
        this.center = center;
    }

    /**
     * 设置指定的地图逻辑级别。
     */
    protected void setLevels(int min, int max) {
        minLevel = min;
        maxLevel = max;
    }

    /**
     * 设置指定的地图版本号。
     */
    private void setVersion(int version) {
        this.version = version;
    }

    /**
     * 设置指定的地图数据总长度。
     */
    private void setDataLength(int length) {
        dataLength = length;
    }

    /**
     * 设置指定的地图块索引。
     */
    protected void setEntries(Entry[] entries) {
        this.entries = entries;
    }

    /**
     * 设置地图文件名。
     */
    private void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置地图文件名前缀。
     */
    private void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * 设置地图文件路径。
     */
    private void setPath(String path) {
        this.path = path;
    }

    /**
     * 读取指定的索引文件信息。
     */
    public boolean load(String indexFile) {
        // 判断索引文件路径。
        if ((indexFile == null) || (indexFile.length() == 0)) {
            // A null or empty path fails before any file access.
            return false;
        }

        // 如果文件不存在或长度不足，返回错误。
        File file = new File(indexFile);
        // Files shorter than 16384 bytes are rejected, and since File.length gives 0 for a missing
        // file, a missing path is rejected here too.
        if (file.length() < blockSize) {
            return false;
        }

        try {
            // 一次性的读取索引文件信息。
            byte[] buffer = new byte[blockSize + 4096];
            // The buffer leaves 4096 bytes beyond the checksum block, room for the 744-byte header
            // that precedes it (4 tag, 4 length, 4 checksum, 256 title, 4 levels, 64 center, 8
            // version, 400 entry bytes).
            RandomAccessFile raf = new RandomAccessFile(indexFile, "r");
            // One read fills the buffer, and everything below decodes from this in-memory copy
            // through the running position cursor.
            raf.read(buffer);
            int position = 0;

            // 获得索引文件标识。
            if ((buffer[0] != 'T') || (buffer[1] != 'D') || (buffer[2] != 'T') || (buffer[3] != 'M')) {
                raf.close();
                return false;
            }

            // 获得地图数据总长度。
            position += 4;
            byte[] array = new byte[4];
            array[0] = buffer[position++];
            array[1] = buffer[position++];
            array[2] = buffer[position++];
            array[3] = buffer[position++];
            // Bytes 4 to 7 hold the total data length, least significant byte first.
            setDataLength(bytesToInt(array));

            // 获得地图数据校验码。
            array[0] = buffer[position++];
            array[1] = buffer[position++];
            array[2] = buffer[position++];
            array[3] = buffer[position++];
            // Bytes 8 to 11 hold the expected checksum, kept local until the final comparison.
            int checksum = bytesToInt(array);

            // 获得地图数据文件名。
            array = new byte[2];
            // The title is 128 UTF-16 code units of two little-endian bytes each, spanning bytes
            // 12 to 267, and all 128 characters go into the string, including any zero padding.
            char[] temp = new char[128];
            for (int i = 0; i < temp.length; i++) {
                array[0] = buffer[position++];
                array[1] = buffer[position++];
                temp[i] = (char) bytesToShort(array);
            }
            String title = String.copyValueOf(temp);
            setTitle(title);

            // 判断文件类型。
            if (!title.split("\\.")[0].endsWith("_w")) {
                // 不是 _w 标识的地图，删除索引文件。
                raf.close();
                // When the part of the title before the first dot doesn't end in "_w", the index
                // file itself is deleted before returning false.
                file.delete();
                return false;
            } else if (title.indexOf("vec") >= 0) {
                // 矢量地图。
                setType(2);
            } else if (title.indexOf("img") >= 0) {
                // 图像地图。
                setType(1);
            } else {
                // A "_w" title naming neither "vec" nor "img" is rejected without deletion; "vec"
                // is tested first, so a title containing both becomes type 2.
                raf.close();
                return false;
            }

            // 获得地图数据文件名前缀。
            setPrefix(title.substring(0, title.indexOf("_")));

            // 获得地图逻辑级别信息。
            array = new byte[2];
            // The prefix just taken is everything before the first underscore, and one always
            // exists once the "_w" test has passed; next come two little-endian shorts, maximum
            // level first, then minimum.
            array[0] = buffer[position++];
            array[1] = buffer[position++];
            int max = bytesToShort(array);
            array[0] = buffer[position++];
            array[1] = buffer[position++];
            int min = bytesToShort(array);
            // setLevels takes the minimum first, so the read order above is reversed here.
            setLevels(min, max);

            // 获得地图几何中心。
            char[] chars = new char[32];
            // The center is stored as two 32-byte ASCII number strings, one character per byte; a
            // string that fails to parse throws, and the catch turns that into false.
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) buffer[position++];
            }
            double x = Double.parseDouble(String.copyValueOf(chars));

            chars = new char[32];
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) buffer[position++];
            }
            double y = Double.parseDouble(String.copyValueOf(chars));

            // The second parsed value goes first, and both are scaled by 1e6 and truncated toward
            // zero, so 31.25 becomes 31250000.
            setCenter(new GeoPoint((int) (y * 1e6), (int) (x * 1e6)));

            // 获得地图版本信息。
            chars = new char[8];
            // Eight ASCII bytes hold the version as decimal text; Integer.parseInt rejects padding
            // or non-digits, which sends control to the catch.
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) buffer[position++];
            }
            setVersion(Integer.parseInt(String.copyValueOf(chars)));

            // 获得地图索引块信息。
            Entry[] temps = new Entry[20];
            // Each of the 20 records is five little-endian ints (20 bytes) stored in the order
            // offset, checksum, length, flags, extra, which differs from the field order in Entry.
            for (int i = 0; i < temps.length; i++) {

                Entry entry = new Entry(this);

                array = new byte[4];
                array[0] = buffer[position++];
                array[1] = buffer[position++];
                array[2] = buffer[position++];
                array[3] = buffer[position++];
                entry.offset = bytesToInt(array);

                array[0] = buffer[position++];
                array[1] = buffer[position++];
                array[2] = buffer[position++];
                array[3] = buffer[position++];
                entry.checksum = bytesToInt(array);

                array[0] = buffer[position++];
                array[1] = buffer[position++];
                array[2] = buffer[position++];
                array[3] = buffer[position++];
                entry.length = bytesToInt(array);

                array[0] = buffer[position++];
                array[1] = buffer[position++];
                array[2] = buffer[position++];
                array[3] = buffer[position++];
                entry.flags = bytesToInt(array);

                array[0] = buffer[position++];
                array[1] = buffer[position++];
                array[2] = buffer[position++];
                array[3] = buffer[position++];
                entry.extra = bytesToInt(array);

                temps[i] = entry;
            }
            setEntries(temps);

            // 计算校验码。
            int data = 0;
            // Sums the 16384 bytes right after the 744-byte header, positions 744 to 17127, as
            // unsigned values; a byte of -1 adds 255, so a block of all 0xFF bytes totals 4177920.
            for (int i = 0; i < blockSize; i++) {
                if (buffer[position] < 0) {
                    data += (buffer[position] + 256);
                } else {
                    data += buffer[position];
                }
                position++;
            }

            // 释放资源。
            setPath(indexFile);
            // By now the path and every decoded field are already stored, so they stay set even
            // when the checksum comparison returns false.
            raf.close();

            // 判断校验码，返回判断结果。
            return checksum == data;

        } catch (Exception e) {
            // Any exception, including number-format errors from the text fields, is printed and
            // ends in false.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获得地图最大级别。
     *
     * @return 地图最大级别。
     */
    protected int getMaxLevel() {
        return maxLevel;
    }

    /**
     * 获得地图几何中心。
     *
     * @return 地图几何中心。
     */
    protected GeoPoint getCenter() {
        return center;
    }

    /**
     * 获得指定的地图类型。
     */
    protected int getType() {
        return type;
    }

    /**
     * 获得地图数据文件名前缀。
     */
    protected String getPrefix() {
        return prefix;
    }

    /**
     * 获得地图版本号。
     */
    protected int getVersion() {
        return version;
    }

    /**
     * 获得地图数据总长度。
     */
    protected int getDataLength() {
        return dataLength;
    }

    /**
     * 获得地图数据文件名。
     */
    protected String getTitle() {
        return title;
    }

    /**
     * 获得地图文件路径。
     */
    protected String getPath() {
        return path;
    }

    /**
     * 将四位数组转换成 int 整形值。
     */
    private int bytesToInt(byte[] bytes) {
        short[] temp = new short[4];
        for (int i = 0; i < 4; i++) {
            if (bytes[i] < 0) {
                temp[i] = (short) (bytes[i] + 256);
            } else {
                temp[i] = (short) bytes[i];
            }
        }
        // Each byte is first lifted to 0–255 so that sign extension can't subtract; byte 0 is
        // least significant, so {0x01, 0x02, 0, 0} gives 1 + 512 = 513, and a top byte of 0x80 or
        // more yields a negative int.
        return temp[0] + (temp[1] << 8) + (temp[2] << 16) + (temp[3] << 24);
    }

    /**
     * 将双位数组转换成 short 整形值。
     */
    private short bytesToShort(byte[] bytes) {
        short[] temp = new short[2];
        for (int i = 0; i < 2; i++) {
            if (bytes[i] < 0) {
                temp[i] = (short) (bytes[i] + 256);
            } else {
                temp[i] = (short) bytes[i];
            }
        }
        // Uses the same little-endian order in 16 bits; {0xFF, 0xFF} sums to 65535, which the
        // short cast turns into -1.
        return (short) (temp[0] + (temp[1] << 8));
    }

}
