package com.belnetec.quicklove.widget.soulplanet.adapter;

/**
 * A point in space, used by Matrix.pointRotation to turn the tag sphere.
 */
class Point {
    float x;
    float y;
    float z;

    static Point make(float x, float y, float z) {
        Point point = new Point();
        point.x = x;
        point.y = y;
        point.z = z;
        return point;
    }
}
