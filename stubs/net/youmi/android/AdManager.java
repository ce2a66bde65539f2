/*
 * Stand-in for the youmi ad SDK's AdManager: the ad service can't be had here, so init only takes
 * the app's keys and asks no ad network for anything.
 */
package net.youmi.android;

public class AdManager {
	public static void init(String appId, String appSecret, int requestInterval, boolean testMode) {
	}
}
