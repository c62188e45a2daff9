/*
 * A tile's 16-byte record: data and index offsets and lengths.
 */
package com.fenvalio.android.tile;

public class IndexEntry {
	public int dataOffset;
	public int dataLength;
	public int indexOffset;
	public int indexLength;
}
