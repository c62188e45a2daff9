/*
 * Reads tiles out of offline map package files described by MapDataIndex and copies them into the
 * tile cache. findTile picks the first package whose per-zoom entry covers the requested column
 * and row and calls saveTile. saveTile checks the range again, pulls the bytes with loadTileBytes
 * and writes them to the cache path. Each entry gives a column range (offset to checksum), a row
 * range (length to flags) and, in extra, where that zoom's 16-byte records start.
 */
package com.fenvalio.android.tile;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class TileStore {
	
	/**
	 * Assembles four bytes least significant first, e.g. 0x01,0x02,0x00,0x00 gives 513.
	 */
	private static int readLittleEndianInt(byte[] in) {
		short[] ret = new short[4];

		for (int i = 0; i < 4; i++) {
			ret[i] = (in[i] >= 0) ? (short) in[i] : (short) (in[i] + 256);
		}

		return  (ret[0] + (ret[1] << 8) + (ret[2] << 16) + (ret[3] << 24));
	}
	
	/**
	 * Returns -1 for a layer above 2, a null package, an out-of-range tile or an existing or
	 * uncreatable file, 0 when the package holds no bytes for the tile, and otherwise the byte
	 * count, even if the write then fails.
	 */
	public static int saveTile(String filename, int zoom, int column, int row,
			int level, int layer, MapDataIndex file) {
		if (layer > 2 || file == null) {
			return -1;
		}

		String temp = null;

		Entry entry = file.getEntry(zoom - 1);

		if (null != entry
				&& zoom >= file.getMaxLevel() && zoom <= file.getMinLevel()
				&& entry.checksum >= column
				&& entry.offset <= column
				&& entry.flags >= row
				&& entry.length <= row
				&& file.getType() == level) {
			byte[] buffer = null;
			temp = filename;

			// A target not ending in ".map" is replaced by the standard cache path.
			if (!temp.endsWith(".map")) {
				temp = TileManager.buildTilePath(column, row, zoom, level,
						layer);
			}

			buffer = loadTileBytes(zoom, column, row, level, layer, file);

			if (null == buffer) {
				/* Tile doesn't exist in map file. */
				return 0;
			} else {
				try {
					/* If file already exists, return. */
					File f = new File(temp);
					if (f.exists()) {
						return -1;
					}

					if (!f.createNewFile()) {
						return -1;
					}

					RandomAccessFile rndFile = new RandomAccessFile(temp, "rw");
					rndFile.write(buffer);
					rndFile.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				return buffer.length;
			}
		}
		else {
			return -1;
		}
	}
	
	public static MapDataIndex findTile(ArrayList<MapDataIndex> map_list,
			int zoom, int column, int row, int level, int layer, String pathName) {
		if (map_list == null || map_list.size() == 0) {
			return null;
		}

		for (int i = 0; i < map_list.size(); i++) {
			MapDataIndex map = (MapDataIndex) map_list.get(i);
			Entry entry = map.getEntry(zoom - 1);

			if (null != entry &&
					(entry.offset <= column) && (entry.checksum >= column)
					&& (entry.length <= row) && (entry.flags >= row)
					&& (map.getType() == level)) {
				// 地图文件中存在
				if (pathName != null) {
					// A package that covers the tile but fails to save it does not end the search;
					// the next package is tried.
					int result = saveTile(pathName,
							zoom, column, row, level, layer, map);

					if (result > 0) {
						return map;
					}
				} else {
					return map;
				}

			}
		}
		return null;
	}
	
	public static byte[] loadTileBytes(int zoom, int column, int row,
			int level, int layer, MapDataIndex file) {

		Entry entry;
		int correctlayer = -1;
		byte[] buffer = null;
		IndexEntry index = new IndexEntry();
		RandomAccessFile rndFile;
		File mapFile;

		// Layer types 1 and 4 must match a package of type 1, and types 2 and 5 a package of type
		// 2; any other type is compared as -1.
		if ((level == 1) || (level == 4)) {
			correctlayer = 1;
		}

		if ((level == 2) || (level == 5)) {
			correctlayer = 2;
		}

		if (file == null) {
			return null;
		}

		entry = file.getEntry(zoom - 1);

		if (null == entry
				|| zoom < file.getMaxLevel() || zoom > file.getMinLevel()
				|| entry.checksum < column
				|| entry.offset > column
				|| entry.flags < row
				|| entry.length > row
				|| file.getType() != correctlayer) {
			return null;
		}

		mapFile = new File(file.getPath());

		try {
			rndFile = new RandomAccessFile(mapFile, "r");
			int offset = 0;
			Entry e = file.getEntry(zoom - 1);
			offset = e.extra;
			int m = column - e.offset;
			int n = row - e.length;
			// Records run row by row with one 16-byte record per tile, e.g. columns 10 to 13,
			// first row 5, column 12 and row 7 give pos = extra + (4*2+2)*16 = extra + 160.
			long pos = offset + (((e.checksum - e.offset + 1) * n) + m)
					* 16;
			rndFile.seek(pos);
			byte[] offsetBuf = new byte[16];
			rndFile.read(offsetBuf);

			index.dataOffset = TileStore.readLittleEndianInt(new byte[] { 
					offsetBuf[0], offsetBuf[1], offsetBuf[2], offsetBuf[3] });
			index.dataLength = TileStore.readLittleEndianInt(new byte[] { 
					offsetBuf[4], offsetBuf[5],	offsetBuf[6], offsetBuf[7] });
			index.indexOffset = TileStore.readLittleEndianInt(new byte[] { 
					offsetBuf[8],offsetBuf[9], offsetBuf[10], offsetBuf[11] });
			index.indexLength = TileStore.readLittleEndianInt(new byte[] { 
					offsetBuf[12], offsetBuf[13], offsetBuf[14], offsetBuf[15] });

			// Layer 1 reads the data part and any other layer the index part; a zero length leaves
			// the buffer null.
			if (layer != 1) {
				if (index.indexLength != 0) {
					rndFile.seek(index.indexOffset);
					buffer = new byte[index.indexLength];
				}
			} else {
				if (index.dataLength != 0) {
					rndFile.seek(index.dataOffset);
					buffer = new byte[index.dataLength];
				}
			}

			// A short read counts as a failure and yields null.
			if (((buffer != null) && (rndFile.read(buffer) != buffer.length))) {
				buffer = null;
			}

			rndFile.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			buffer = null;
		}

		return buffer;
	}
}
