package com.peltavel.porgolf;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.peltavel.jni.JniHelper;
import com.peltavel.jni.ShadowJniIn;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PORGolfTest {

	/** Launches PORGolf as in a new process, where JniHelper has no instance yet. */
	static PORGolf launch() throws Exception {
		Field helper = JniHelper.class.getDeclaredField("mJniHelper");
		helper.setAccessible(true);
		helper.set(null, null);
		return Robolectric.buildActivity(PORGolf.class).setup().get();
	}

	/** Waits up to five seconds for the engine stand-in to receive a call that starts with call. */
	static String awaitCall(String call) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			synchronized (ShadowJniIn.calls) {
				for (String c : ShadowJniIn.calls) {
					if (c.startsWith(call)) {
						return c;
					}
				}
			}
			Thread.sleep(10);
		}
		throw new AssertionError("the engine did not get " + call + ", only " + ShadowJniIn.calls);
	}

	@Test
	public void launch_showsSurface_registersAppInstance_startsEngine() throws Exception {
		PORGolf activity = launch();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof GLSurfaceView);
		assertSame(activity, PORGolf.activity);
		assertSame(activity.mAppMgr, JniHelper.getInstance().getJniHandler());
		awaitCall("nativeStart");
	}
}
