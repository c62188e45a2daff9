package com.fenvalio.android.tile;

import android.graphics.Point;
import android.graphics.PointF;

/**
 * 瓦片相关计算类
 */
public class TileMath {

    /**
     * 地球半径。
     */
    final static double EARTH_RADIUS = 6378137;

    /**
     * 圆周率。
     */
    final static double PI = Math.PI;

    /**
     * 墨卡托投影对象。
     */
    final static MercatorProjection MERCATOR = new MercatorProjection();

    /**
     * 获得地球周长。
     */
    private static double getEarthCircumference() {
        // 2π × 6378137 is about 40075016.69 metres.
        return 2 * PI * EARTH_RADIUS;
    }


    /**
     * 根据纬度计算墨卡托 Y 值，缩放级别未使用。
     *
     * @param lat  原纬度坐标。
     * @param zoom 地图缩放级别。
     */
    static double mercatorYFromLat(double lat, int zoom) {

        double phi = Math.toRadians(lat) / 2;
        return Math.log(Math.tan(PI / 4 + phi));
    }

    /**
     * 获得当地图缩放级别时对应实际地球球面夹角度数。
     */
    static double getTileDegrees(int zoom) {
        // Zoom 1 gives 180 degrees and zoom 3 gives 45. Zoom 0 casts 0.5 to 0 and returns
        // Infinity.
        double degrees = (int) (Math.pow(2, zoom - 1));
        degrees = 180.0 / degrees;
        return degrees;
    }

    /**
     * 根据经纬度及当前缩放级别判断输入的数值是否正确。
     *
     * @param x     经度坐标。
     * @param y     纬度坐标。
     * @param zoom  地图级别。
     * @param tileX 瓦片行号。
     * @param tileY 瓦片列号。
     */
    private static boolean isValidLatLngZoom(double x, double y, int zoom, int tileX, int tileY) {

        // 检测经纬度范围。
        if ((x > 180) || (x < -180) || (y > 90) || (y < -90) || zoom < 1 || zoom > 20) {
            return false;
        }

        double degrees[] = new double[1];
        double row[] = new double[1];
        // Zoom 2 gives 2 and 90-degree tiles. Longitude 0 then falls in column 2.
        int pow = (int) (Math.pow(2, zoom - 1));
        double degree = 180.0 / pow;
        degrees[0] = x + 180;
        row[0] = y + 90;

        degrees[0] /= degree;
        row[0] /= degree;
        tileX = (int) degrees[0];
        tileY = (int) (pow - row[0]);

        return true;
    }

    /**
     * 根据经纬度和地图级别，返回指定瓦片的行列号。
     *
     * @param x     经度坐标。
     * @param y     纬度坐标。
     * @param zoom  地图级别。
     * @param t     瓦片标识。
     * @param delta 距离差。
     */
    static boolean latLngToTile(double x, double y, int zoom, int[] t, double[] delta) {

        PointF e = new PointF();
        e.x = (float) x;
        e.y = (float) y;

        // 获得指定经纬度及当前缩放级别的平面像素坐标。
        Point p = TileMath.MERCATOR.geoToPixel(e, zoom);
        // Pixel (600, 300) gives tile (2, 1) with delta (0.34375, 0.171875). Both t and delta need
        // at least two slots.
        t[0] = (int) (p.x / 256);
        t[1] = (int) (p.y / 256);

        // 瓦片内部相对距离。
        delta[0] = (float) (p.x / 256.0f) - t[0];
        delta[1] = (float) (p.y / 256.0f) - t[1];

        // Returns true for any input, since no range is checked.
        return true;
    }

    /**
     * 经纬度坐标检测。
     *
     * @param x  经度坐标。
     * @param y  纬度坐标。
     * @param x1 经度坐标。
     * @param y1 纬度坐标。
     */
    static boolean checkLatLng(double x, double y, double x1[], double y1[]) {

        // 检测经纬度范围。
        if ((x > 180) || (x < -180) || (y > 90) || (y < -90)) {
            // The output arrays are left untouched when the range check fails.
            return false;
        }

        x1[0] = x;
        y1[0] = y;

        return true;
    }

    /**
     * 根据行列号来获得瓦片的边界坐标。
     *
     * @param tileX 瓦片行号。
     * @param tileY 瓦片列号。
     * @param zoom  地图缩放级别。
     */
    static boolean tileToLatLngBounds(int tileX, int tileY, int zoom, double[] x, double[] y, double[] x1, double[] y1) {
        int n = 0;

        // 获得地图级别对应的瓦片数。
        n = (int) (Math.pow(2, zoom - 1));

        // 获得 X、Y 方向的经纬度。
        double targetResolution = 180.0 / n;
        // tileX and tileY are divided by 256 first. At zoom 1 (n is 1, span 180), inputs 0 and 0
        // give x from -180 to 0 and y from -90 to 90.
        x[0] = (tileX / 256.0 - n) * targetResolution;
        x1[0] = (tileX / 256.0 - n + 1) * targetResolution;
        y[0] = ((n - tileY / 256.0 - 1) * targetResolution) - 90;
        y1[0] = ((n - tileY / 256.0) * targetResolution) - 90;

        // 设置瓦片边界经纬度。
        setLatLng(x[0], y[0], x, y);
        setLatLng(x1[0], y1[0], x1, y1);

        return true;
    }

    /**
     * 获得最大的行号和列号。
     */
    static Point getMaxTileIndex(int zoom) {

        Point maxIndex = new Point();
        // 2^zoom per side: zoom 3 gives (7, 7).
        int level = (int) Math.pow(2, zoom);
        maxIndex.x = level - 1;
        maxIndex.y = level - 1;

        return maxIndex;
    }

    /**
     * 设置经纬度。
     */
    static boolean setLatLng(double x, double y, double x1[], double y1[]) {
        x1[0] = x;
        y1[0] = y;
        return true;
    }

}
