package com.baidu.location;

/**
 * Stand-in for Baidu location (com.baidu.location): one position fix. Without a fix, latitude and
 * longitude are Double.MIN_VALUE (4.9E-324).
 */
public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    String province;
    String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
