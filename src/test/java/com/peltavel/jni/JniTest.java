/*
 * Robolectric tests of the JNI bridge: JniOut as C++'s entry into Java, JniHelper's handler,
 * callback and sends to C++, and the main timer, all checked through ShadowJniIn's record of
 * native calls.
 */
package com.peltavel.jni;

import static com.peltavel.porgolf.PORGolfTest.awaitCall;
import static com.peltavel.porgolf.PORGolfTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltavel.app.AppCallback;
import com.peltavel.porgolf.PORGolf;
import com.peltavel.porgolf.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JniTest {

	@Test
	public void out_withCmd_reachesAppHandler() throws Exception {
		PORGolf activity = launch().get();

		JniOut.out(JniHandler.APP_JAVA_CMD_STATUSBAR, "{\"cmd\":\"sbar\",\"data\":{\"theme\":\"theme\"}}");
		// The status bar changes only through the main looper, so the looper is idled before the
		// check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getColor(R.color.theme), activity.getWindow().getStatusBarColor());

		// After the handler stops, both overloads of out must return without throwing; nothing
		// else is asserted.
		JniHelper.getInstance().getJniHandler().stop();
		JniOut.out(JniHandler.APP_JAVA_CMD_STATUSBAR, "{}");
		JniOut.out("{}");
	}

	@Test
	public void getValue_asksCallbackByCmd_nullForNonJson() throws Exception {
		launch();
		// getValue is expected to pass the message's cmd as key and the whole object as param.
		JniHelper.getInstance().setCallback(new AppCallback() {
			public String requestJava(String params) {
				return null;
			}

			public String getValue(String key, JSONObject param) {
				return key + "=" + param.optString("name");
			}
		});

		assertEquals("user=ann", JniOut.getValue("{\"cmd\":\"user\",\"name\":\"ann\"}"));
		// This callback never returns null, so null here shows that text which is not JSON never
		// reached it.
		assertNull(JniOut.getValue("user"));
	}

	@Test
	public void mainTimer_drivesEngineUntilStopped() throws Exception {
		launch();

		JniOut.startMainTimer();
		// Waits up to about five seconds for three ticks, so a slow timer thread doesn't fail the
		// test.
		for (int i = 0; i < 500 && ShadowJniIn.ticks.get() < 3; i++) {
			Thread.sleep(10);
		}
		assertTrue(ShadowJniIn.ticks.get() >= 3);
		JniOut.stopMainTimer();
		// The 50 ms pause lets a tick already under way finish; the count must then stay the same
		// for 100 ms.
		Thread.sleep(50);
		int ticks = ShadowJniIn.ticks.get();
		Thread.sleep(100);
		assertEquals(ticks, ShadowJniIn.ticks.get());
	}

	@Test
	public void exitByTimer_stopsThenExitsEngine() throws Exception {
		launch();

		JniOut.exitByTimer();
		// The handler is expected to be cleared before exitByTimer returns, while nativeExit may
		// arrive later.
		assertNull(JniHelper.getInstance().getJniHandler());
		awaitCall("nativeExit");
		assertTrue(ShadowJniIn.calls.indexOf("nativeStop") < ShadowJniIn.calls.indexOf("nativeExit"));
	}

	@Test
	public void sendMessageCpp_onGlThread_elseUiThread() throws Exception {
		PORGolf activity = launch().get();

		// Through AppInstance the message is expected at once, without idling, as a one-argument
		// nativeIn.
		activity.mAppMgr.sendMessageCpp("{\"cmd\":\"a\"}");
		assertTrue(ShadowJniIn.calls.contains("nativeIn {\"cmd\":\"a\"}"));
		// With a GL view set, the id-and-text send may run later, so it is awaited.
		JniHelper.getInstance().sendMessageCpp(7, "gl");
		awaitCall("nativeIn 7 gl");
		// Without a GL view the same send is expected to go through the UI thread.
		JniHelper.getInstance().setGLSurfaceView(null);
		JniHelper.getInstance().sendMessageCpp(7, "ui");
		awaitCall("nativeIn 7 ui");

		final JniHelper helper = JniHelper.getInstance();
		// Sends from a thread other than the UI thread are expected to be posted and to run only
		// once the main looper is idled.
		Thread notUi = new Thread(new Runnable() {
			public void run() {
				helper.sendMessageCpp(1, "first");
				helper.sendMessageCpp(2, "second");
			}
		});
		notUi.start();
		notUi.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowJniIn.calls.contains("nativeIn 1 first"));
		assertTrue(ShadowJniIn.calls.contains("nativeIn 2 second"));

		notUi = new Thread(new Runnable() {
			public void run() {
				helper.sendMessageCpp(3, "afterStop");
			}
		});
		notUi.start();
		notUi.join();
		// Stopping the handler before the looper runs is expected to drop the send still waiting
		// there.
		helper.getJniHandler().stop();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowJniIn.calls.contains("nativeIn 3 afterStop"));
	}
}
