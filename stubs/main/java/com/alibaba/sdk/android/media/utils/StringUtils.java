/*
 * Stand-in for the media SDK's string helpers (the SDK is served by no registry here).
 */
package com.alibaba.sdk.android.media.utils;

import java.util.UUID;

public class StringUtils {
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
