package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): a change of the map's centre or zoom.
 */
public class MapStatusUpdate {
    /** null = unchanged */
    final LatLng target;
    /** NaN = unchanged */
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
