/*
 * Converts coordinates between BD09, GCJ02 and WGS84. bd09ToGcj02 undoes the BD09 shift in polar
 * form, while gcj02ToWGS84 computes the GCJ02 offset with transformLat and transformLng and
 * subtracts it. The result is approximate because the offset is evaluated at the GCJ02 point
 * rather than at the unknown WGS84 one.
 */
package com.belnetec.quicklove.tools;

/**
 * 坐标系转换: BD09 (百度), GCJ02 (国测局), WGS84 (GPS)
 * <p>
 * Arrays are {longitude, latitude}. Points outside China are returned unchanged by the GCJ02
 * conversion, as the offset applies only inside China.
 * </p>
 */
public class CoordinateUtils {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final double A = 6378245.0;//长半轴
    private static final double EE = 0.00669342162296594323;//偏心率平方

    /**
     * BD09 转 GCJ02
     */
    public static double[] bd09ToGcj02(double lng, double lat) {
        // The fixed shift is removed first; then the radius z and the angle theta are corrected
        // and turned back into {lng, lat}.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /**
     * GCJ02 转 WGS84 (近似反算)
     */
    public static double[] gcj02ToWGS84(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        // The offsets come out as lengths; the next lines turn them into degrees by dividing by
        // the ellipsoid's radii of curvature at this latitude.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // A(1-EE)/(magic*sqrtMagic) is the meridian radius of curvature, so dLat becomes degrees
        // of latitude.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        // A/sqrtMagic times cos(lat) is the radius of the parallel, turning dLng into degrees of
        // longitude.
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        double mgLat = lat + dLat;
        double mgLng = lng + dLng;
        // mgLng and mgLat are the point shifted forward by the offset, so 2*p - mg equals p minus
        // the offset; an offset of +0.003 degrees moves the point 0.003 degrees back.
        return new double[]{lng * 2 - mgLng, lat * 2 - mgLat};
    }

    private static double transformLat(double lng, double lat) {
        double ret = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * Math.PI) + 20.0 * Math.sin(2.0 * lng * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lat * Math.PI) + 40.0 * Math.sin(lat / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(lat / 12.0 * Math.PI) + 320 * Math.sin(lat * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double lng, double lat) {
        double ret = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * Math.PI) + 20.0 * Math.sin(2.0 * lng * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lng * Math.PI) + 40.0 * Math.sin(lng / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(lng / 12.0 * Math.PI) + 300.0 * Math.sin(lng / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static boolean outOfChina(double lng, double lat) {
        // A longitude/latitude rectangle; only points outside it skip the conversion.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
