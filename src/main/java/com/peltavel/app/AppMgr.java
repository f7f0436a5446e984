/*
 * Bridges Java and native code as a JniHandler. Each incoming message carries JSON whose "cmd"
 * selects a registered NetCallback, and a device request is answered with device info sent back
 * through sendMessageCpp. The newest instance is kept statically for getInstance, and it owns a
 * NetMgr that exit stops.
 */
package com.peltavel.app;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Message;

import com.peltavel.jni.JniHandler;
import com.peltavel.net.NetCallback;
import com.peltavel.net.NetMgr;
import com.peltavel.utils.AndroidHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AppMgr extends JniHandler {
	private static final String TAG = AppMgr.class.getSimpleName();

	protected static AppMgr		mAppManager = null;
	
	protected Activity mActivity = null;
	protected NetMgr mNetwork = null;
	
	private HashMap<String, NetCallback> mHandlers = new HashMap<String, NetCallback>();
	
	public AppMgr(Activity activity, GLSurfaceView surfaceView, AppCallback callback) {
		super(activity, surfaceView, callback);
		mActivity = activity;
		// Each construction overwrites the static, and getInstance returns null before the first
		// one.
		mAppManager = this;
		mNetwork = new NetMgr(activity);
	}

	public static AppMgr getInstance() {
		return mAppManager;
	}

	public void exit() {
		mNetwork.stop();
	}

	public NetMgr getNetwork() {
		return mNetwork;
	}

	public Activity getActivity(){
		return mActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		try {
			// Only JSONException is caught, so a message with a null obj throws here.
			JSONObject jsonObject = new JSONObject(msg.obj.toString());
			String cmd = jsonObject.getString("cmd");
			NetCallback handler = mHandlers.get(cmd);
			if(handler != null){
				handler.Callback(jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// This switch runs whether or not the JSON dispatch above succeeded.
		switch (msg.what) {
		case APP_JAVA_CMD_DEVICE: // device info request
			String code = AndroidHelper.getDeviceInfo(mActivity);
			try {
				JSONObject obj = new JSONObject(code);
				obj.put("cmd", "APP_CPP_CMD_DEVICE");
				sendMessageCpp(obj.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		}
	}
	
	public void requestNetwork(JSONObject jsonObj, NetCallback handler){
		// There is a single "network" key, so each call replaces the previous callback and only
		// the latest receives replies.
		mHandlers.put("network", handler);
		try {
			jsonObj.put("cmd", "network");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sendMessageCpp(jsonObj.toString());
	}
	
	
}
