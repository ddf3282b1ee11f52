package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): the description of something to put on the
 * map (BaiduMap.addOverlay).
 */
public abstract class OverlayOptions {
    abstract Overlay create();
}
