/*
 * Tests AndroidHelper's static helpers against Robolectric's shadows: network-state codes, shared
 * preferences, started intents, screen size and dp conversion, and an options dialog with the
 * status bar.
 */
package com.peltavel.utils;

import static com.peltavel.porgolf.PORGolfTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.peltavel.porgolf.PORGolf;
import com.peltavel.porgolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelperTest {

	@Test
	public void getNetworkState_codes() throws Exception {
		PORGolf activity = launch().get();
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));

		// No active network gives NETWORK_ACCESS_NO; a network that is not connected gives
		// NETWORK_UNCONNECT whatever its type.
		cm.setActiveNetworkInfo(null);
		assertEquals(AndroidHelper.NETWORK_ACCESS_NO, AndroidHelper.getNetworkState(activity));
		cm.setActiveNetworkInfo(network("WIFI", false));
		assertEquals(AndroidHelper.NETWORK_UNCONNECT, AndroidHelper.getNetworkState(activity));
		cm.setActiveNetworkInfo(network("WIFI", true));
		assertEquals(AndroidHelper.NETWORK_WIFI, AndroidHelper.getNetworkState(activity));
		// Only the type name is set, so the codes are expected to follow it: WIFI, MOBILE, and
		// anything else as NETWORK_OTHER.
		cm.setActiveNetworkInfo(network("MOBILE", true));
		assertEquals(AndroidHelper.NETWORK_MOBILE, AndroidHelper.getNetworkState(activity));
		cm.setActiveNetworkInfo(network("ETHERNET", true));
		assertEquals(AndroidHelper.NETWORK_OTHER, AndroidHelper.getNetworkState(activity));
	}

	private static NetworkInfo network(String typeName, boolean connected) {
		// Arguments: detailed state null, type 0, subtype 0, available true, then connected.
		NetworkInfo info = ShadowNetworkInfo.newInstance(null, 0, 0, true, connected);
		// Written reflectively because this factory takes no type name.
		ReflectionHelpers.setField(info, "mTypeName", typeName);
		return info;
	}

	@Test
	public void sharedPreferences_readBackUnderTheirName() throws Exception {
		PORGolf activity = launch().get();

		assertTrue(AndroidHelper.setSharedPreferences(activity, "golf", "player", "ann"));
		assertEquals("ann", AndroidHelper.getSharedPreferences(activity, "golf", "player"));
		// Preferences are kept per file name: the same key under another name reads as an empty
		// string, not null.
		assertEquals("", AndroidHelper.getSharedPreferences(activity, "other", "player"));
	}

	@Test
	public void startsSettingsRestartAndHome() throws Exception {
		PORGolf activity = launch().get();

		AndroidHelper.goActivityNetworkSetting(activity);
		// The network setting call is expected to open the general settings screen.
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		AndroidHelper.restartApplication(activity);
		Intent restart = shadowOf(activity).getNextStartedActivity();
		assertEquals(PORGolf.class.getName(), restart.getComponent().getClassName());
		// Restart is expected to start PORGolf with CLEAR_TOP, so the activities above it are
		// closed.
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		AndroidHelper.backLancher(activity);
		// backLancher is expected to send the user to the home screen.
		assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	@Config(qualifiers = "w400dp-h600dp-hdpi")
	public void screenSizeAndDipConversionsRound() throws Exception {
		PORGolf activity = launch().get();

		assertEquals(600, AndroidHelper.getScreenWidth(activity));
		assertEquals(900, AndroidHelper.getScreenHeight(activity));
		// 11 dp times 1.5 is 16.5, expected as 17, so dip2px rounds half up; 17 px over 1.5 is
		// 11.33, expected as 11.
		assertEquals(17, AndroidHelper.dip2px(activity, 11));
		assertEquals(11, AndroidHelper.px2dip(activity, 17));
	}

	@Test
	public void optionsDialog_statusBar() throws Exception {
		PORGolf activity = launch().get();

		// Width and height are given in dp; the window width is expected to be 200 dp converted
		// with dip2px.
		AlertDialog dialog = AndroidHelper.showOptionsDialog(activity, com.peltavel.applib.R.layout.view_test, 200, 100);
		assertTrue(dialog.isShowing());
		// The dialog is expected not to be cancelled by the back key.
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(AndroidHelper.dip2px(activity, 200), dialog.getWindow().getAttributes().width);

		// setStatusBar takes a colour resource id, unlike PORGolf.setColor, which takes the colour
		// value.
		AndroidHelper.setStatusBar(activity, R.color.guide_page_1);
		assertEquals(activity.getColor(R.color.guide_page_1), activity.getWindow().getStatusBarColor());
	}
}
