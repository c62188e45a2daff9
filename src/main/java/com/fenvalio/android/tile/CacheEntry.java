/*
 * One bitmap-cache slot: decoded tile, its file-name key, and last drawn position, initially (-1,
 * -1).
 */
package com.fenvalio.android.tile;

import android.graphics.Bitmap;
import android.graphics.Point;

class CacheEntry {
final MapCanvasView owner;
public Bitmap bitmap;
public String key;
public Point origin;

public CacheEntry(MapCanvasView view) {
super();
this.owner = view;
this.bitmap = null;
this.key = new String();
this.origin = new Point(-1, -1);
}
}
