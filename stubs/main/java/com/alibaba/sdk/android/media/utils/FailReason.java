/*
 * Stand-in for the media SDK's failure reason (the SDK is served by no registry here).
 */
package com.alibaba.sdk.android.media.utils;

public class FailReason {
	private final int code;

	public FailReason(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
