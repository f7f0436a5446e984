/*
 * Shared helpers and the activity's own tests: launch resets JniHelper's static instance,
 * awaitCall polls ShadowJniIn's record while idling the main looper, and fromCpp feeds a C++
 * message through JniOut. The tests check the surface and handler after launch, status-bar themes,
 * the upload token, uploads that end in a copy in the app's files, and the exit question on back.
 */
package com.peltavel.porgolf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.ViewGroup;

import com.peltavel.jni.JniHelper;
import com.peltavel.jni.JniOut;
import com.peltavel.jni.ShadowJniIn;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PORGolfTest {

	/**
	 * Launches PORGolf as in a new process, where JniHelper has no instance yet, with the engine
	 * stand-in's record cleared.
	 */
	public static ActivityController<PORGolf> launch() throws Exception {
		// Cleared first so calls left by an earlier test can't satisfy awaitCall.
		ShadowJniIn.calls.clear();
		// A static field can outlive one test, so without this reset an earlier activity's handler
		// could stay registered.
		Field helper = JniHelper.class.getDeclaredField("mJniHelper");
		helper.setAccessible(true);
		helper.set(null, null);
		// setup takes the activity through create, start, post-create, resume and visible, so
		// onCreate has run when this returns.
		return Robolectric.buildActivity(PORGolf.class).setup();
	}

	/**
	 * Runs the main looper until the engine stand-in has received a call that starts with call, for
	 * up to five seconds, and answers that call.
	 */
	public static String awaitCall(String call) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			// Idling first runs posted work, so a call made on the main looper is seen in the same
			// round.
			shadowOf(Looper.getMainLooper()).idle();
			// Held while iterating, since other threads may add calls meanwhile.
			synchronized (ShadowJniIn.calls) {
				for (String c : ShadowJniIn.calls) {
					// Prefix match, so callers may give just the start of a JSON message.
					if (c.startsWith(call)) {
						return c;
					}
				}
			}
			Thread.sleep(10);
		}
		// The failure lists every call received, to show what came instead.
		throw new AssertionError("the engine did not get " + call + ", only " + ShadowJniIn.calls);
	}

	/** Sends {"cmd":cmd,"data":data} from C++ and lets the app handle it. */
	public static void fromCpp(String cmd, String data) {
		// data is inserted as raw JSON text, so it must be a valid value, and cmd must contain no
		// quote.
		JniOut.out("{\"cmd\":\"" + cmd + "\",\"data\":" + data + "}");
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launch_showsSurface_registersAppInstance_startsEngine() throws Exception {
		PORGolf activity = launch().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof GLSurfaceView);
		assertSame(activity, PORGolf.activity);
		// The activity's AppInstance is expected to be the registered JNI handler.
		assertSame(activity.mAppMgr, JniHelper.getInstance().getJniHandler());
		awaitCall("nativeStart");
	}

	@Test
	public void sbar_setsThemeColour_unknownThemeLeavesIt() throws Exception {
		PORGolf activity = launch().get();

		// The theme name picks a colour resource by name; guide_page_5 is expected to match none
		// and leave the colour unchanged.
		fromCpp("sbar", "{\"theme\":\"guide_page_3\"}");
		assertEquals(activity.getColor(R.color.guide_page_3), activity.getWindow().getStatusBarColor());
		fromCpp("sbar", "{\"theme\":\"guide_page_5\"}");
		assertEquals(activity.getColor(R.color.guide_page_3), activity.getWindow().getStatusBarColor());
	}

	@Test
	public void initAliMedia_keepsToken() throws Exception {
		launch();

		// init_aliMedia is expected to create the activity's AliMedia with the given token.
		fromCpp("init_aliMedia", "{\"token\":\"K1\"}");
		assertEquals("K1", PORGolf.activity.mAliMedia.getToken());
	}

	@Test
	public void upload_startsThenSendsStoredCopysUrl() throws Exception {
		PORGolf activity = launch().get();
		// Three bytes in the cache dir give the upload a readable source.
		File file = new File(activity.getCacheDir(), "shot.png");
		Files.write(file.toPath(), new byte[] {1, 2, 3});
		fromCpp("init_aliMedia", "{\"token\":\"K1\"}");

		fromCpp("upload", new JSONObject().put("file", file.getPath()).toString());
		// Matching is by prefix, so this relies on status being the first key in data.
		awaitCall("nativeIn {\"cmd\":\"upload\",\"data\":{\"status\":\"start\"");
		String success = awaitCall("nativeIn {\"cmd\":\"upload\",\"data\":{\"status\":\"success\"");
		JSONObject data = new JSONObject(success.substring("nativeIn ".length())).getJSONObject("data");
		assertEquals(file.getPath(), data.getString("file"));
		// The url is a file URL to the stored copy, whose bytes must equal the source's.
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(Uri.parse(data.getString("url")).getPath()).toPath()));
	}

	@Test
	public void upload_unreadableFileFails_emptyPathStartsNothing() throws Exception {
		launch();
		fromCpp("init_aliMedia", "{\"token\":\"K1\"}");

		// An empty path is expected to send nothing at all, while an unreadable one ends in fail
		// naming the file.
		fromCpp("upload", "{\"file\":\"\"}");
		fromCpp("upload", "{\"file\":\"/no/such/file.png\"}");
		String fail = awaitCall("nativeIn {\"cmd\":\"upload\",\"data\":{\"status\":\"fail\"");
		assertTrue(fail.contains("file.png"));
		// No call may carry an empty file value, which shows that the empty path sent nothing.
		for (String call : ShadowJniIn.calls) {
			assertFalse(call, call.contains("\"file\":\"\""));
		}
	}

	@Test
	public void back_asksToExit_noKeepsApp_yesFinishesAndStopsEngine() throws Exception {
		ActivityController<PORGolf> controller = launch();
		PORGolf activity = controller.get();

		// Back is expected to show the exit question; its negative button closes it and keeps the
		// activity.
		activity.onBackPressed();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出应用吗?", shadowOf(question).getMessage());
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(question.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		// Finishing alone stops nothing; nativeStop and nativeExit are expected only once the
		// controller takes the activity through destroy.
		assertFalse(ShadowJniIn.calls.contains("nativeStop"));
		controller.pause().stop().destroy();
		awaitCall("nativeExit");
		// Stop must come before exit, judged by first positions in the record.
		assertTrue(ShadowJniIn.calls.indexOf("nativeStop") >= 0);
		assertTrue(ShadowJniIn.calls.indexOf("nativeStop") < ShadowJniIn.calls.indexOf("nativeExit"));
	}
}
