/*
 * Single-method interface usable as a lambda; the result arrives as an untyped Object, so
 * implementers must cast it.
 */
package com.torbevex.android.app.zhouyi.network;

public interface NetworkResponceFace {
    /**
     * 请求回调
     */
    public void callback(Object o);
}
