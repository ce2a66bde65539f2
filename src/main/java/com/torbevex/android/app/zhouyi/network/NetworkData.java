/*
 * Holds only a constant URL field and a package-visible boolean flag that starts false.
 */
package com.torbevex.android.app.zhouyi.network;

public class NetworkData {

    private final String URL = "";
    boolean studentCardLocak = false;

}
