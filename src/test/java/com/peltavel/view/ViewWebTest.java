/*
 * Tests the page dialog that ActivityManager.openWebView shows: loading, reload from the right
 * header button, handing http and https downloads to an ACTION_VIEW intent, and closing by the
 * left button or back, after which C++ is expected to get nativeIn 4 null.
 */
package com.peltavel.view;

import static com.peltavel.porgolf.PORGolfTest.awaitCall;
import static com.peltavel.porgolf.PORGolfTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.peltavel.app.ActivityManager;
import com.peltavel.applib.R;
import com.peltavel.jni.ShadowJniIn;
import com.peltavel.porgolf.PORGolf;
import com.peltavel.widget.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewWebTest {

	@Test
	public void openWebView_loadsUrl_reloads_downloadsHttpAndHttps_closesAndTellsCpp() throws Exception {
		PORGolf activity = launch().get();
		ActivityManager manager = new ActivityManager(activity);

		manager.openWebView("http://localhost/rules.html");
		// The latest dialog Robolectric recorded is taken as the page dialog.
		Dialog web = ShadowDialog.getLatestDialog();
		ProgressWebView webview = web.findViewById(R.id.webview);
		ShadowWebView shadow = shadowOf(webview);
		assertTrue(web.isShowing());
		assertEquals("http://localhost/rules.html", shadow.getLastLoadedUrl());

		// The right header button is expected to reload the page exactly once.
		web.findViewById(R.id.header_right_btn).performClick();
		assertEquals(1, shadow.getReloadInvocations());

		// Only the URL matters: user agent, content disposition and MIME type are empty, and the
		// length is 1.
		shadow.getDownloadListener().onDownloadStart("http://localhost/app.apk", "", "", "", 1);
		// The download is expected to leave the app as a view intent carrying the URL, for both
		// schemes.
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://localhost/app.apk", view.getDataString());
		shadow.getDownloadListener().onDownloadStart("https://localhost/app.apk", "", "", "", 1);
		assertEquals("https://localhost/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());

		// The left header button closes the dialog; the message to C++ may come through the main
		// looper, so it is awaited.
		web.findViewById(R.id.header_left_btn).performClick();
		assertFalse(web.isShowing());
		awaitCall("nativeIn 4 null");
	}

	@Test
	public void back_goesBackInHistory_elseClosesAndTellsCpp() throws Exception {
		PORGolf activity = launch().get();
		new ActivityManager(activity).openWebView("http://localhost/a.html");
		Dialog web = ShadowDialog.getLatestDialog();
		ProgressWebView webview = web.findViewById(R.id.webview);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Robolectric's WebView hands no key to its listener, so the test calls the listener.
		View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webview, "mListenerInfo"), "mOnKeyListener");

		// With history, back is expected to go back one page and leave both the dialog and C++
		// alone.
		shadowOf(webview).setCanGoBack(true);
		keys.onKey(webview, KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, shadowOf(webview).getGoBackInvocations());
		assertTrue(web.isShowing());
		assertFalse(ShadowJniIn.calls.contains("nativeIn 4 null"));

		// Without history, back closes the dialog and sends the same message as the left button.
		shadowOf(webview).setCanGoBack(false);
		keys.onKey(webview, KeyEvent.KEYCODE_BACK, back);
		assertFalse(web.isShowing());
		awaitCall("nativeIn 4 null");
	}
}
