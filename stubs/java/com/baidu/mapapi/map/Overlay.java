package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): something put on the map.
 */
public abstract class Overlay {
}
