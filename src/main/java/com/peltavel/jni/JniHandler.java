/*
 * Android Handler that links one Activity, its GLSurfaceView and an AppCallback to the JniHelper
 * singleton, then moves commands in both directions. sendMessageJava queues a Message on this
 * handler's looper, and sendMessageCpp passes the command to the native nativeIn overloads. The
 * APP_CPP_* and APP_JAVA_* sets reuse the same small integers, so a value's meaning depends on
 * which direction it travels. stop unregisters the handler so that JniHelper drops later traffic.
 */
package com.peltavel.jni;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.peltavel.app.AppCallback;

public class JniHandler extends Handler {
    public static final int APP_CPP_CMD_DEVICE = 5;
    public static final int APP_CPP_CMD_LOGIN_RET = 3;
    public static final int APP_CPP_CMD_SAVE_IMG_RET = 6;
    public static final int APP_CPP_CMD_SHARE_RET = 2;
    public static final int APP_CPP_CMD_START = 1;
    public static final int APP_CPP_CMD_WEBVIEW_GOBACK = 4;
    public static final int APP_JAVA_CMD_ANDROID_BACK_LANCHER = 2;
    public static final int APP_JAVA_CMD_DEVICE = 9;
    public static final int APP_JAVA_CMD_FINISH = 3;
    public static final int APP_JAVA_CMD_LOGIN = 5;
    public static final int APP_JAVA_CMD_LOGINOUT = 6;
    public static final int APP_JAVA_CMD_SHARE = 4;
    public static final int APP_JAVA_CMD_START = 1;
    public static final int APP_JAVA_CMD_STATUSBAR = 8;
    public static final int APP_JAVA_CMD_WEBVIEW = 7;
    public static final int JNI_IN_CMD_NONE = 0;
    public static final int JNI_IN_CMD_START = 1;
    public static final int JNI_OUT_CMD_NONE = 0;
    public static final int JNI_OUT_CMD_START = 1;
    private static final String TAG = JniHandler.class.getSimpleName();

    /**
     * The implicit Handler() super call binds to the constructing thread's Looper, so this must
     * run on a thread that has one. Calling getInstance may create the helper, which schedules
     * nativeStart.
     */
    public JniHandler(Activity activity, GLSurfaceView surfaceView, AppCallback callback) {
        JniHelper.getInstance().setJniHandler(this);
        JniHelper.getInstance().setActivity(activity);
        JniHelper.getInstance().setGLSurfaceView(surfaceView);
        JniHelper.getInstance().setCallback(callback);
    }

    public void stop() {
        Log.v(TAG, "stop");
        JniHelper.getInstance().setJniHandler(null);
        // A null token removes every pending callback and message, including Java commands already
        // queued but not yet handled.
        removeCallbacksAndMessages(null);
        System.gc();
    }

    public void sendMessageJava(int cmd, String data) {
        // what carries the command code and obj carries the string payload, so a receiver must
        // cast obj back to String.
        Message mm = new Message();
        mm.what = cmd;
        mm.obj = data;
        sendMessage(mm);
    }

    /**
     * This is protected so that JniHelper, in the same package, is the expected caller, from the
     * thread it picks.
     */
    protected void sendMessageCpp(int cmd, String data) {
        JniIn.nativeIn(cmd, data);
    }

    public void sendMessageCpp(String data) {
        JniIn.nativeIn(data);
    }
}
