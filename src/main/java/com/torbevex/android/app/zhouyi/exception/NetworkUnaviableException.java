/*
 * Checked exception with no fields or message, so callers must catch or declare it.
 */
package com.torbevex.android.app.zhouyi.exception;

/**
 * 网络无法连接的异常抛出控制
 */
public class NetworkUnaviableException extends Exception {
    private static final long serialVersionUID = -6227538230917952058L;
}
