/*
 * Converts longitude and latitude to and from per-level pixel coordinates of a Mercator world
 * built from 256-pixel tiles, and to and from spherical Mercator metres. The constructor
 * precomputes a world size, a center origin and pixel-per-degree and pixel-per-radian factors for
 * each level, and geoToPixel and pixelToGeo index those tables by level. The metre conversions
 * don't use the tables.
 */
package com.fenvalio.android.tile;

import android.graphics.PointF;

/**
 * 瓦片投影类
 */
public class MercatorProjection {
    /**
     * 瓦片级别个数
     */
    int levelCount = 20;

    /**
     * 圆周率
     */
    double pi = Math.PI;

    /**
     * 角度乘以此值等于弧度
     */
    double radiansPerDegree = pi / 180;

    /**
     * 弧度乘以此值等于角度
     */
    double degreesPerRadian = 180 / pi;

    /**
     * 经度到像素参数 这个数值是像素数除以360度，即每个经度对应的像素数.
     */
    private double[] pixelsPerDegree = new double[levelCount];

    /**
     * 弧度到像素参数 这个1/2周对应的像素数除以半周的弧度数,即每弧度对应的像素数
     */
    private double[] pixelsPerRadian = new double[levelCount];

    /**
     * 每个级别经纬度原点对应的像素值
     */
    private android.graphics.Point[] origins = new android.graphics.Point[levelCount];

    /**
     * 每个级别对应世界对应的像素数 即是世界地图的宽度，也是高度
     */
    private double worldSizes[] = new double[levelCount];

    // 构造函数初始化参数
    public MercatorProjection() {
        // Level i gets a world 256·2^i pixels wide with its origin at the center; level 2, for
        // example, is 1024 wide with origin (512, 512) and about 2.844 pixels per degree. Only
        // indices 0 to 18 are filled, so index 19 keeps zero factors and a null origin.
        int size = 256;
        for (int i = 0; i < levelCount - 1; i++) {
            android.graphics.Point origin = new android.graphics.Point();
            origin.x = origin.y = size / 2;
            pixelsPerDegree[i] = size / 360.0;
            pixelsPerRadian[i] = size / (2 * pi);
            origins[i] = origin;
            worldSizes[i] = size;
            size *= 2;
        }
    }

    /***************** 基础方法开始 *****************/

    /**
     * 数值圆整
     *
     * @param value 需要圆整的数值
     * @return 圆整后的数值
     */
    double round(double value) {
        // Rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
        return Math.floor(value + 0.5);
    }

    /**
     * 数值范围
     *
     * @param value 需要范围化的数值
     * @param a     最小值
     * @param b     最大值
     * @return 范围化后的数值
     */
    double clamp(double value, double a, double b) {
        return Math.min(Math.max(value, a), b);
    }

    /***************** 基础方法结束 *****************/

    /**
     * 经纬度坐标转平面像素坐标
     *
     * @param e     经纬度坐标
     * @param level 瓦片级别
     * @return 平面像素坐标
     */
    public android.graphics.Point geoToPixel(PointF e, int level) {
        android.graphics.Point pixel = new android.graphics.Point();
        android.graphics.Point origin = origins[level];
        pixel.x = (int) round(origin.x + e.x * pixelsPerDegree[level]);
        // Clamping the sine to ±0.9999 keeps the logarithm below finite at the poles.
        double mercatorY = clamp(Math.sin(radiansPerDegree * e.y), -0.9999, 0.9999);
        // Latitude 0 maps to origin.y, and the negated factor makes y grow southward; for x,
        // longitude 90 at level 0 gives 128 + 90·256/360 = 192.
        pixel.y = (int) round(origin.y + 0.5 * Math.log((1 + mercatorY) / (1 - mercatorY)) * -pixelsPerRadian[level]);
        return pixel;
    }

    /**
     * 平面像素坐标转经纬度坐标
     *
     * @param pixel 平面像素坐标
     * @param level 瓦片级别
     * @return 经纬度坐标
     */
    public PointF pixelToGeo(android.graphics.Point pixel, int level) {
        PointF e = new PointF();
        android.graphics.Point origin = origins[level];
        e.x = (float) ((pixel.x - origin.x) / pixelsPerDegree[level]);
        // Removes the origin and scale, and 2·atan(exp(m)) − π/2 then inverts the logarithm
        // formula of geoToPixel, returning degrees as floats.
        double mercatorY = ((pixel.y - origin.y) / -pixelsPerRadian[level]);
        e.y = (float) ((2 * Math.atan(Math.exp(mercatorY)) - 0.5 * pi) * degreesPerRadian);
        return e;
    }

    /**
     * 经纬度坐标转换成墨卡托坐标
     *
     * @param lon 经度坐标
     * @param lat 纬度坐标
     * @return 墨卡托坐标
     */
    public double[] lonLatToMeters(double lon, double lat) {
        double[] meters = new double[2];
        // 20037508.34 is half the spherical Mercator world width, π times 6378137 metres, so
        // longitude 180 maps to exactly that value.
        double mx = lon * 20037508.34 / 180;
        // Latitude 0 gives ln(tan(π/4)) = 0, so the equator is y = 0; the result is turned into
        // degree units and then scaled like x.
        double my = Math.log(Math.tan((90 + lat) * pi / 360.0)) / (pi / 180.0);
        my = my * 20037508.34 / 180.0;
        meters[0] = mx;
        meters[1] = my;
        return meters;
    }

    /**
     * 墨卡托坐标转换成经纬度坐标
     *
     * @param mx 墨卡托X坐标
     * @param my 墨卡托Y坐标
     * @return 经纬度坐标
     */
    public double[] metersToLonLat(double mx, double my) {
        double[] lonLat = new double[2];
        double lon = (mx / 20037508.34) * 180;
        double lat = (my / 20037508.34) * 180;
        // Inverts lonLatToMeters: y is first put back into degree units, then 2·atan(exp) − π/2
        // recovers the latitude.
        lat = 180 / pi * (2 * Math.atan(Math.exp(lat * pi / 180.0)) - pi / 2.0);
        lonLat[0] = lon;
        lonLat[1] = lat;
        return lonLat;
    }

}
