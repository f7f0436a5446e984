/*
 * Each construction replaces the static WantuService with a new one built on the given
 * Application, so the last AliMedia created decides which service all code sees.
 */
package com.alibaba.media.sdk.common;

import android.app.Application;

import com.alibaba.sdk.android.media.upload.WantuService;

/**
 * Holds the upload token and sets up the shared upload service.
 */
public class AliMedia {
	public static WantuService wantuService = null;

	private String mToken = null;

	public AliMedia(Application context, String token) {
		mToken = token;
		wantuService = new WantuService(context);
	}

	public String getToken() {
		return mToken;
	}
}
