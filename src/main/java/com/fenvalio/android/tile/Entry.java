/*
 * Holds one tile-block record from a map index header: its offset, length, checksum, flags and
 * extra word, all zero until the loader fills them, plus the index that owns it.
 */
package com.fenvalio.android.tile;

/**
 * 地图块索引对象。
 */
public class Entry {

    /** 标准地图索引对象。 */
    final MapDataIndex owner;

    /** 地图块在数据中的偏移。*/
    public int offset;

    /** 地图块在数据中的长度。 */
    public int length;

    /** 地图块数据校验码。 */
    public int checksum;

    /** 地图块标识属性。 */
    public int flags;

    /** 地图块保留属性。 */
    public int extra;

    /**
     * 创建一个指定的地图块索引对象。
     * @param owner 标准地图索引对象。
     */
    public Entry(MapDataIndex owner) {
        this.owner = owner;
        this.offset = 0;
        this.length = 0;
        this.checksum = 0;
        this.flags = 0;
        this.extra = 0;
    }

}
