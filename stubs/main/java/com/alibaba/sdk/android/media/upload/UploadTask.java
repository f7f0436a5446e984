/*
 * Stand-in for the media SDK's upload task (the SDK is served by no registry here): how far an
 * upload has come and, once stored, its result.
 */
package com.alibaba.sdk.android.media.upload;

public class UploadTask {
	final String id;
	final String tag;
	volatile long current = 0;
	volatile long total = 0;
	volatile Result result = null;

	UploadTask(String id, String tag) {
		this.id = id;
		this.tag = tag;
	}

	public long getCurrent() {
		return current;
	}

	public long getTotal() {
		return total;
	}

	public String getTag() {
		return tag;
	}

	public Result getResult() {
		return result;
	}

	public static class Result {
		public final String requestId;
		public final String url;

		Result(String requestId, String url) {
			this.requestId = requestId;
			this.url = url;
		}
	}
}
