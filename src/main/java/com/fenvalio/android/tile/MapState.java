/*
 * Tracks the map viewport as a centre tile (tileX, tileY), a pixel offset inside that tile, a zoom
 * level and the screen bounds, and converts between longitude/latitude and screen pixels through
 * TileMath. setBounds allocates the tiles pool and fills it; setCenter refills the pool only once
 * it exists. Moves shift the centre's global pixel, convert it back to longitude/latitude and
 * re-centre.
 */
package com.fenvalio.android.tile;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

public class MapState
{
   /**
    * Tile indices of the tile holding the centre point at the current zoom.
    */
   public int tileX;
   public int tileY;
   public int zoom;
   /**
    * Pixel position of the centre inside tile (tileX, tileY), as set by setCenter.
    */
   public int offsetX;
   public int offsetY;
   public double centerLng;
   public double centerLat;
   public Rect bounds;
   /**
    * Screen pixel of the centre, taken from the middle of bounds on each fillTiles.
    */
   public int centerPixelX;
   public int centerPixelY;
   static final int TILE_SIZE = 256;
   /**
    * Cell pool sized by setBounds; its first tileCount entries are the cells last filled.
    */
   public TileCell[] tiles = null;
   public int tileCount = 0;

   public final int getZoom()
   {
      return this.zoom;
   }

   /**
    * Writes every tile column and row touching the view, padded by a tile, in column-major order,
    * and returns how many it wrote. For bounds 0..480 wide, offsetX 100 and tileX 10: tw =
    * 140/256+1 = 1 and tw2 = 340/256+1 = 2, giving columns 9 to 12. Ends are clamped to 0 and to
    * TileMath.getMaxTileIndex, both inclusive. Existing cells are reset and reused.
    */
   public int fillTiles(TileCell[] tiles)
   {
      int count = 0;
      int cx = (this.bounds.left + this.bounds.right) / 2;
      int cy = (this.bounds.bottom + this.bounds.top) / 2;
      this.centerPixelX = cx;
      this.centerPixelY = cy;
      cx -= this.offsetX;
      int tw = cx / 256 + 1;
      int tw2 = (this.centerPixelX + this.offsetX) / 256 + 1;
      int tx = this.tileX - tw;
      int tx2 = this.tileX + tw2;
      cy -= this.offsetY;
      int th = cy / 256 + 1;
      int th2 = (this.centerPixelY + this.offsetY) / 256 + 1;
      int ty = this.tileY - th;
      int ty2 = this.tileY + th2;
      if(tx < 0)
         tx = 0;
      if(ty < 0)
         ty = 0;

      Point size = TileMath.getMaxTileIndex(this.zoom);

      if(tx2 > size.x)
         tx2 = size.x;
      if(ty2 > size.y)
         ty2 = size.y;
      long i;
      for(i = tx; i <= tx2; i++)
      {
         for(long j = ty; j <= ty2; j++)
         {
            if(tiles[count] == null)
               tiles[count] = new TileCell();
            else
            {
               tiles[count].reset();
            }
            tiles[count].column = (int)i;
            tiles[count].row = (int)j;
            count++;
         }
      }
      return count;
   }

   /**
    * Out-of-range input returns (0,0). A point a quarter into the next tile, with offsetX 100 and
    * centerPixelX 240, lands at x = 256 - 100 + 64 + 240 = 460.
    */
   public Point lonLatToPoint(double longitude, double latitude){
	   Point point = new Point();
	   if(longitude > 180 || longitude < -180 || latitude > 90 || latitude < -90){
		   return point;
	   }else{
		   double[] pixels = new double[2];
		   int[] tiles = new int[2];
		   TileMath.latLngToTile(longitude, latitude, zoom, tiles, pixels);
		   point.x = (tiles[0] - tileX) * TILE_SIZE + (-offsetX) + (int)(TILE_SIZE * pixels[0]) + centerPixelX;
		   point.y = (tiles[1] - tileY) * TILE_SIZE + (-offsetY) + (int)(TILE_SIZE * pixels[1]) + centerPixelY;
	   }
	   return point;
   }
   
   public void setZoom(int zoom){
	   this.zoom = zoom;
   }
   
   public void setBounds(Rect bounds)
   {
      this.bounds = bounds;
      // Adds three spare tiles per axis: 480x800 bounds give (736/256+3) * (1056/256+3) = 5 * 7 =
      // 35 cells.
      this.tiles = new TileCell[((bounds.width() + 256) / 256 + 3) * ((bounds.height() + 256) / 256 + 3)];
      if(this.tiles != null)
         this.tileCount = fillTiles(this.tiles);
   }

   public boolean setCenter(double longitude, double latitude, int zoom)
   {
      // Rejected input returns false and leaves every field unchanged.
      if(longitude > 180 || longitude < -180 || latitude > 90 || latitude < -90 || zoom < 1 || zoom > 20)
         return false;
      double[] pixels = new double[2];
      this.centerLng = longitude;
      this.centerLat = latitude;
      this.zoom = zoom;
      int[] tiles = new int[2];
      TileMath.latLngToTile(longitude, latitude, zoom, tiles, pixels);
      this.tileX = tiles[0];
      this.tileY = tiles[1];
      this.offsetX = (int)(256.0D * pixels[0]);
      this.offsetY = (int)(256.0D * pixels[1]);
      if(this.tiles != null)
         this.tileCount = fillTiles(this.tiles);
      return true;
   }

   /**
    * py counts upward, so it is subtracted from the downward-growing global pixel y. The centre
    * fields are stored even when setCenter rejects the result, while tile and offset keep their
    * old values.
    */
   public boolean moveByPixels(int px, int py)
   {
      Point pt = new Point();
      pt.x = (this.tileX * 256 + this.offsetX);
      pt.y = (this.tileY * 256 + this.offsetY);
      pt.x += px;
      pt.y -= py;
      PointF gp = TileMath.MERCATOR.pixelToGeo(pt, this.zoom);
      boolean b = setCenter(gp.x, gp.y, this.zoom);
      this.centerLng = gp.x;
      this.centerLat = gp.y;
      return b;
   }

   /**
    * Offsets the point from the middle of bounds and adds that to the centre's global pixel;
    * returns false when bounds is unset.
    */
   public boolean pointToLonLat(Point point, double[] lonLat)
   {
      if(bounds != null)
      {
         Point pt = new Point();
         pt.x = tileX * 256 + offsetX;
         pt.y = tileY * 256 + offsetY;
         
         int centerX = point.x - bounds.centerX();
         int centerY = point.y - bounds.centerY();
         
         pt.x += centerX;
         pt.y += centerY;
         PointF gp = TileMath.MERCATOR.pixelToGeo(pt, zoom);
         lonLat[0] = gp.x;
         lonLat[1] = gp.y;
         return true;
      }
      return false;
   }

   /**
    * Before any setCenter the fields are 0, so this returns true with (0, 0).
    */
   public boolean getCenter(double[] center)
   {
      if(this.centerLng > 180 || this.centerLng < -180 || this.centerLat > 90 || this.centerLat < -90)
         return false;
      center[0] = this.centerLng;
      center[1] = this.centerLat;
      return true;
   }

   /**
    * Returns true whether or not setCenter accepted the converted point.
    */
   public boolean setCenterFromMercator(double mcX, double mcY, int zoom)
   {
      double[] lng = new double[1];
      double[] lat = new double[1];
      TileMath.setLatLng(mcX, mcY, lng, lat);
      setCenter(lng[0], lat[0], zoom);
      return true;
   }

   /**
    * Re-centres on the stored longitude/latitude; returns true even when setCenter rejects a zoom
    * outside 1..20.
    */
   public boolean zoomTo(int zoom)
   {
      setCenter(this.centerLng, this.centerLat, zoom);
      return true;
   }
   
   boolean moveToPixel(int px, int py){
	   if(bounds == null)
		   return false;
	   // Converts an absolute screen pixel to an offset from the centre of bounds, with y counted
	   // upward as moveByPixels takes it.
	   return moveByPixels(px - bounds.centerX(), bounds.centerY() - py);
   }
}
