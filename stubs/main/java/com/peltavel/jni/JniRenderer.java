/*
 * Stand-in for the C++ engine's GL renderer, which is not rebuilt here: it draws nothing, so that
 * the GLSurfaceView has its GL thread, on which JniHelper queues the calls to C++.
 */
package com.peltavel.jni;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class JniRenderer implements GLSurfaceView.Renderer {
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
