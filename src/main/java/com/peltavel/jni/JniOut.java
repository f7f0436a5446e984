/*
 * Static entry points that forward outbound commands, value queries, timer control, exit and
 * download progress to the JniHelper singleton. Because each call goes through getInstance, the
 * first call can create the helper and schedule nativeStart. With no handler or network set, those
 * calls are dropped, and getValue returns null.
 */
package com.peltavel.jni;

import com.peltavel.downloader.Constants;

public class JniOut {
    public static void out(int cmd, String data) {
        JniHelper.getInstance().on(cmd, data);
    }

    public static void out(String data) {
        JniHelper.getInstance().on(data);
    }

    public static String getValue(String data) {
        return JniHelper.getInstance().getValue(data);
    }

    public static void startMainTimer() {
        JniHelper.getInstance().startMainTimer();
    }

    public static void stopMainTimer() {
        JniHelper.getInstance().stopMainTimer();
    }

    public static void exitByTimer() {
        JniHelper.getInstance().exitByTimer();
    }

    public static byte[] onAesEnc(byte[] data, int len) {
        return null;
    }

    public static byte[] onAesDec(byte[] data, int len) {
        return null;
    }

    /**
     * Both getters return the current value of the mutable Constants.USER_PATH, so changing that
     * field changes what they report.
     */
    public static String getPrivatePath() {
        return Constants.USER_PATH;
    }

    public static String getPublicPath() {
        return Constants.USER_PATH;
    }

    public static void process(long downloadId, int status, String path, byte[] cacheData, long len, long curSaveDataLength, long loadDataTotalLength) {
        JniHelper.getInstance().process(downloadId, status, path, cacheData, len, curSaveDataLength, loadDataTotalLength);
    }
}
