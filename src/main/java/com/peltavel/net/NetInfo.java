/*
 * Holds a single LoadInfo, set once at construction and never replaced.
 */
package com.peltavel.net;

public class NetInfo {
	private LoadInfo mDownload = null;

	public NetInfo(LoadInfo download) {
		mDownload = download;
	}

	public LoadInfo getDownload() {
		return mDownload;
	}
}
