/*
 * Callback handed through AppMgr to JniHandler: string requests and JSON-keyed value lookups.
 */
package com.peltavel.app;

import org.json.JSONObject;

public interface AppCallback {
	String requestJava(String params);
	
	String getValue(String key, JSONObject param);
}
