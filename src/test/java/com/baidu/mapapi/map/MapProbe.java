package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Test helper: what the map stand-in shows (its markers and the device's position). */
public final class MapProbe {
    private MapProbe() {
    }

    public static List<LatLng> markers(MapView view) {
        List<LatLng> list = new ArrayList<>();
        for (Overlay o : view.getMap().overlays) {
            if (o instanceof Marker) list.add(((Marker) o).position);
        }
        return list;
    }

    public static LatLng centre(MapView view) {
        return view.getMap().target;
    }

    public static LatLng myLocation(MapView view) {
        MyLocationData d = view.getMap().myLocationData;
        return d == null ? null : new LatLng(d.latitude, d.longitude);
    }
}
