/*
 * Callback contract that hands a single JSON result object to its implementer.
 */
package com.peltavel.net;

import org.json.JSONObject;

public interface NetCallback {
    public abstract void Callback(JSONObject result);
}
