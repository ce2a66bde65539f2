/*
 * Logs under the shared SI.LOGTAG. Debug lines are written only while
 * SI.DEVELOPMENT_DEBUGING_MESSAGES is true, while errors are always written, with an optional
 * stack trace.
 */
package com.torbevex.android.app.zhouyi.common;

import android.util.Log;

import com.torbevex.android.app.zhouyi.SI;

public class L {
	public static void d(String info) {
		if (SI.DEVELOPMENT_DEBUGING_MESSAGES)
			Log.d(SI.LOGTAG, info);
	}

	public static void e(String errorTag) {
		Log.e(SI.LOGTAG, errorTag);
	}

	public static void e(String errorTag, Throwable t) {
		Log.e(SI.LOGTAG, errorTag, t);
	}

}
