package com.peltavel.jni;

/**
 * Declares native static methods whose bodies live in a native library. JniHandler uses the two
 * nativeIn overloads, and JniHelper uses nativeStart, nativeStop and nativeExit. Calling any of
 * them before the library is loaded throws UnsatisfiedLinkError.
 */
public class JniIn {
    public static native void nativeAddHost(String host, String address, long value);

    public static native void nativeExit();

    public static native void nativeFileCat(String srcPath, String dstPath);

    public static native void nativeIn(int cmd, String json);

    public static native void nativeIn(String json);

    public static native void nativeInit();

    public static native long nativeLoadData(String url, String savePath);

    public static native long nativeLoadPkg(String url, String savePath, long offset, long length);

    public static native void nativeStart();

    public static native void nativeStop();

    public static native void nativeTimerMainHandle();
}
