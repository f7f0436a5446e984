/*
 * Lazily created singleton that holds the current JniHandler, Activity, GLSurfaceView, NetMgr and
 * AppCallback, and routes between native code and Java. Outbound commands go through on to the
 * handler, getValue goes to the callback as parsed JSON, and timer and download events go to
 * NetMgr. Each forwarding method reads the current field and does nothing when it is null. After
 * exitByTimer clears the fields, the helper stays installed but is inert until it is configured
 * again.
 */
package com.peltavel.jni;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.peltavel.app.AppCallback;
import com.peltavel.net.NetMgr;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class JniHelper {
    private static final String TAG = JniHelper.class.getSimpleName();
    private AppCallback mCallback;
    private static JniHelper mJniHelper = null;
    private NetMgr mNetwork = null;
    private JniHandler mHandler = null;
    private Activity mActivity = null;
    private GLSurfaceView mGLSurfaceView = null;

    /**
     * Any construction replaces the static instance. nativeStart runs about 100 ms later on a
     * Timer thread, not on the calling thread.
     */
    public JniHelper() {
        mJniHelper = this;
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                JniIn.nativeStart();
            }
        }, 100L);
    }

    public static JniHelper getInstance() {
        if (mJniHelper == null) {
            mJniHelper = new JniHelper();
        }
        return mJniHelper;
    }

    public void setNetwork(NetMgr network) {
        this.mNetwork = network;
    }

    public void setJniHandler(JniHandler handler) {
        this.mHandler = handler;
    }

    public JniHandler getJniHandler() {
        return this.mHandler;
    }

    /**
     * Both timer methods are no-ops until setNetwork supplies a NetMgr.
     */
    public void startMainTimer() {
        Log.d(TAG, "startMainTimer");
        if (this.mNetwork != null) {
            this.mNetwork.startLoadTimer();
        }
    }

    public void stopMainTimer() {
        Log.d(TAG, "stopMainTimer");
        if (this.mNetwork != null) {
            this.mNetwork.stopLoadTimer();
        }
    }

    /**
     * Download progress is passed to NetMgr unchanged and is silently ignored when no network
     * manager is set.
     */
    public void process(long downloadId, int status, String path, byte[] cacheData, long len, long curSaveDataLength, long loadDataTotalLength) {
        if (this.mNetwork != null) {
            this.mNetwork.process(downloadId, status, path, cacheData, len, curSaveDataLength, loadDataTotalLength);
        }
    }

    public void exitByTimer() {
        // nativeStop runs right away on the caller's thread, and nativeExit runs about 100 ms
        // later on a Timer thread, where any Exception is logged and swallowed.
        JniIn.nativeStop();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    JniIn.nativeExit();
                } catch (Exception e) {
                    Log.e(JniHelper.TAG, "nativeExit error:" + e.getMessage());
                }
            }
        }, 100L);
        // The references are cleared at once, before nativeExit runs, so calls during the delay
        // find null and do nothing. mCallback is not cleared, so getValue keeps answering.
        this.mNetwork = null;
        this.mHandler = null;
        this.mActivity = null;
        this.mGLSurfaceView = null;
    }

    /**
     * After JniHandler.stop or exitByTimer, mHandler is null and the message is dropped.
     */
    public void on(int cmd, String data) {
        // A local copy keeps the null check and the call on the same reference if another thread
        // clears mHandler in between.
        JniHandler handler = this.mHandler;
        if (handler != null) {
            handler.sendMessageJava(cmd, data);
        }
    }

    public void on(String data) {
        // -1 lies outside every command constant, which range from 0 to 9, so a receiver can tell
        // that no command code was given.
        on(-1, data);
    }

    /**
     * The data must be a JSON object with a "cmd" key. For {"cmd":"k","v":1}, the callback gets
     * ("k", the whole object). Invalid JSON or a missing key returns null, as does an unset
     * callback.
     */
    public String getValue(String data) {
        if (this.mCallback != null) {
            try {
                JSONObject json = new JSONObject(data);
                String key = json.getString("cmd");
                return this.mCallback.getValue(key, json);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Prefers the GL render thread and falls back to the UI thread; with neither set, or with the
     * handler stopped by the time the task runs, nothing is sent.
     */
    public void sendMessageCpp(int cmd, String data) {
        // cmd and data are captured by value. The handler is read only when the task runs, not
        // when it is queued.
        Runnable send = new Runnable() {
            @Override
            public void run() {
                JniHandler handler = JniHelper.this.mHandler;
                if (handler != null) {
                    handler.sendMessageCpp(cmd, data);
                }
            }
        };
        if (this.mGLSurfaceView != null) {
            this.mGLSurfaceView.queueEvent(send);
        } else if (this.mActivity != null) {
            this.mActivity.runOnUiThread(send);
        }
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setGLSurfaceView(GLSurfaceView mGLSurfaceView) {
        this.mGLSurfaceView = mGLSurfaceView;
    }

    public AppCallback getCallback() {
        return this.mCallback;
    }

    public void setCallback(AppCallback mCallback) {
        this.mCallback = mCallback;
    }
}
