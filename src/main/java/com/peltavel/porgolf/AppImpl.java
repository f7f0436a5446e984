/*
 * App callback whose requestJava and getValue answer every request with null.
 */
package com.peltavel.porgolf;

import android.app.Activity;
import android.content.Context;

import com.peltavel.app.AppCallback;

import org.json.JSONObject;

public class AppImpl implements AppCallback {
	
	private Context mContext;
	private Activity mActivity;
	
	@Override
	public String requestJava(String params) {
		return null;
	}

	@Override
	public String getValue(String key, JSONObject param) {
		return null;
	}

}
