package com.baidu.location;

/**
 * Stand-in for Baidu location (com.baidu.location): told of each fix, on the main thread.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
