/*
 * Stand-in for the media SDK's failure reason (the SDK is served by no registry here).
 */
package com.alibaba.sdk.android.media.utils;

public class FailReason {
	private final int code;
	private final String message;

	public FailReason(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return code + ": " + message;
	}
}
