/*
 * Its one method takes a load's id, state, path, received bytes with their count, and saved and
 * total lengths.
 */
package com.peltavel.downloader;

/**
 * Receives what C++ reports of a load.
 */
public interface DownloadCallback {
	void process(long taskId, int netEventState, String downloadPath, byte[] recvData, long recvSize, long curSaveDataLength, long loadDataTotalLength);
}
