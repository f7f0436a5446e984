/*
 * Robolectric tests of the app's messages with C++: each launches PORGolf afresh, sends messages
 * in through JniOut or AppMgr, and checks what went out in ShadowJniIn's record.
 */
package com.peltavel.app;

import static com.peltavel.porgolf.PORGolfTest.awaitCall;
import static com.peltavel.porgolf.PORGolfTest.fromCpp;
import static com.peltavel.porgolf.PORGolfTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.peltavel.jni.JniHandler;
import com.peltavel.jni.JniHelper;
import com.peltavel.jni.JniOut;
import com.peltavel.jni.ShadowJniIn;
import com.peltavel.porgolf.PORGolf;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppMgrTest {

	@Test
	public void requestNetwork_sendsToCpp_replyReachesCallback() throws Exception {
		launch();
		// A one-element array lets the anonymous callback hand its result out, since captured
		// locals must be final.
		final JSONObject[] reply = new JSONObject[1];

		AppMgr.getInstance().requestNetwork(new JSONObject().put("url", "scores"), new com.peltavel.net.NetCallback() {
			public void Callback(JSONObject result) {
				reply[0] = result;
			}
		});
		// The request is expected as nativeIn with its own fields plus cmd network, in this key
		// order, because awaitCall matches by prefix.
		awaitCall("nativeIn {\"url\":\"scores\",\"cmd\":\"network\"}");
		// The callback is expected to get the reply nested under data.
		fromCpp("network", "{\"code\":200}");
		assertEquals(200, reply[0].getJSONObject("data").getInt("code"));
	}

	@Test
	public void deviceInfoRequest_answersCppWithDevice() throws Exception {
		PORGolf activity = launch().get();
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

		JniOut.out(JniHandler.APP_JAVA_CMD_DEVICE, "{}");
		// Drops the nativeIn prefix so the JSON that was sent can be parsed.
		JSONObject device = new JSONObject(awaitCall("nativeIn {").substring("nativeIn ".length()));
		assertEquals("APP_CPP_CMD_DEVICE", device.getString("cmd"));
		assertEquals("1.0", device.getString("versionName"));
		assertEquals("1", device.getString("versionCode"));
	}

	@Test
	public void messageThatIsNotJson_sendsNothing() throws Exception {
		launch();

		JniOut.out("not json");
		// Runs all work posted to the main looper first, so a message sent there would show up in
		// the loop below.
		shadowOf(Looper.getMainLooper()).idle();
		for (String call : ShadowJniIn.calls) {
			assertTrue(call, !call.startsWith("nativeIn"));
		}
	}

	@Test
	public void exit_stopsNetworkAndEngine() throws Exception {
		launch();

		AppMgr.getInstance().exit();
		// exit is expected to unregister the handler before it returns, while nativeStop and
		// nativeExit may come later, so those are awaited.
		assertNull(JniHelper.getInstance().getJniHandler());
		awaitCall("nativeStop");
		awaitCall("nativeExit");
	}
}
