/*
 * Static helpers for Android platform chores: classifying the active network, opening settings
 * screens, storing and reading string preferences, converting between dp and pixels, sizing
 * dialogs and the status bar, and collecting device identifiers. The class keeps no state; each
 * method works only on the Context or Activity it is given. showOptionsDialog relies on dip2px to
 * turn its dp sizes into pixels, and getDeviceInfo returns the identifiers it gathers as one JSON
 * string.
 */
package com.peltavel.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidHelper {

	/**
	 * Result codes of getNetworkState: a negative value means there is no active network at all,
	 * while zero means one exists but is not connected.
	 */
	final public static int NETWORK_ACCESS_NO = -1;
	final public static int NETWORK_UNCONNECT = 0;
	final public static int NETWORK_WIFI = 1;
	final public static int NETWORK_MOBILE = 2;
	final public static int NETWORK_OTHER = 3;

	/**
	 * The checks run in order (no active network, not connected, then type name), so a Wi-Fi
	 * network that is still connecting reports NETWORK_UNCONNECT, not NETWORK_WIFI.
	 */
	public static int getNetworkState(Context mContext) {
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nInfo = cm.getActiveNetworkInfo();
		if (nInfo == null)
			return NETWORK_ACCESS_NO;

		if (nInfo.isConnected() == false) {
			return NETWORK_UNCONNECT;
		}

		// Case-insensitive match against the platform type names "WIFI" and "MOBILE"; any other
		// name, such as ethernet, falls through to NETWORK_OTHER.
		if (nInfo.getTypeName().equalsIgnoreCase("WIFI")) {
			return NETWORK_WIFI;
		}

		if (nInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
			return NETWORK_MOBILE;
		}

		return NETWORK_OTHER;
	}

	@SuppressLint("NewApi")
	public static boolean goActivityNetworkSetting(Context mContext) {
		try {
			// Above API level 10 this opens the general settings screen, otherwise the wireless
			// settings screen. If starting either fails, it retries with general settings, and
			// that retry is not guarded. The method returns true whenever it returns at all.
			if (Build.VERSION.SDK_INT > 10) {
				mContext.startActivity(new Intent(Settings.ACTION_SETTINGS));
			} else {
				mContext.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			}
		} catch (Exception e) {
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			mContext.startActivity(intent);
		}
		return true;
	}

	/**
	 * Returns true once commit has been called, without looking at commit's own result; any
	 * exception along the way leaves the result false.
	 */
	public static boolean setSharedPreferences(Context mContext, String pname, String key, String value) {
		boolean flags = false;
		try {
			SharedPreferences preferences = mContext.getSharedPreferences(pname, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(key, value);
			editor.commit();
			flags = true;
		} catch (Exception e) {
		}
		return flags;
	}

	/**
	 * A missing key yields the empty string, so callers cannot tell an absent key from a stored
	 * empty value.
	 */
	public static String getSharedPreferences(Context mContext, String pname, String key) {
		String value = "";
		SharedPreferences preferences = mContext.getSharedPreferences(pname, Context.MODE_PRIVATE);
		value = preferences.getString(key, "");
		return value;
	}

	public static void restartApplication(Activity activity) {
		Intent i = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
		// FLAG_ACTIVITY_CLEAR_TOP finishes any activities above the launch activity if it is
		// already in the task, so the app comes back at its entry screen.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 =
		// 5.0, so 5 px.
		return (int) (dpValue * scale + 0.5f);
	}

	public static final int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Inverse of dip2px with the same rounding: 15 px at density 1.5 gives 10 + 0.5, truncated
		// to 10 dp.
		return (int) (pxValue / scale + 0.5f);
	}

	public static AlertDialog showOptionsDialog(Activity context, int xml, int wdp, int hdp) {
		AlertDialog searchDialog = new AlertDialog.Builder(context).create();
		// The layout is inflated twice, once as the dialog view and again as the window content
		// view. wdp and hdp are in dp, so 300 dp at density 2 becomes a 600 px window.
		searchDialog.setView(context.getLayoutInflater().inflate(xml, null));
		searchDialog.show();
		searchDialog.setCancelable(false);
		searchDialog.getWindow().setGravity(Gravity.CENTER);
		searchDialog.getWindow().setLayout(dip2px(context, wdp), dip2px(context, hdp));
		searchDialog.getWindow().setContentView(context.getLayoutInflater().inflate(xml, null));
		return searchDialog;
	}

	@SuppressLint("NewApi")
	public static void setStatusBar(Activity mContext, int res) {
		// setStatusBarColor is a Window method from API level 21; res must be a color resource id,
		// which getColor resolves to the colour value.
		mContext.getWindow().setStatusBarColor(mContext.getResources().getColor(res));
	}

	@TargetApi(19)
	private static void setTranslucentStatus(Activity mContext, boolean on) {
		Window win = mContext.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		// Only the translucent-status bit is set or cleared; all other window flags are written
		// back unchanged.
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	public static String getDeviceInfo(Activity mContext) {

		TelephonyManager tMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		int callState = tMgr.getCallState();
		Log.d("init", "TelephonyManager.getCallState()=" + callState);

		// Any call state other than idle, whether ringing or off-hook, sends this task to the
		// background before the identifiers are read.
		if (callState != TelephonyManager.CALL_STATE_IDLE) {
			mContext.moveTaskToBack(true);
			Log.d("init", "this.moveTaskToBack()");
		}

		String IMSI = tMgr.getSubscriberId();
		String ICCID = tMgr.getSimSerialNumber();

		WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String macAddr = wifiInfo.getMacAddress();

		String androidID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

		PackageManager manager = mContext.getPackageManager();
		// Both version strings stay empty if the package lookup throws.
		String versionName = "";
		String versionCode = "";
		try {
			PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
			versionName = info.versionName;
			versionCode = info.versionCode + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		Log.d("init", "IMSI : " + IMSI);
		Log.d("init", "ICCID : " + ICCID);
		Log.d("init", "mac address : " + macAddr);
		Log.d("init", "Android ID : " + androidID);
		Log.d("init", "versionName : " + versionName);
		Log.d("init", "versionCode : " + versionCode);

		// org.json drops a key whose value is put as null, so an unavailable identifier is missing
		// from the result rather than stored as null.
		JSONObject params = new JSONObject();

		// Stays empty and is returned as such if building the JSON throws.
		String json = "";
		try {
			params.put("IMSI", IMSI);
			params.put("ICCID", ICCID);
			params.put("MacAddress", macAddr);
			params.put("AndroidId", androidID);
			params.put("versionName", versionName);
			params.put("versionCode", versionCode);
			json = params.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public static void backLancher(Activity mContext) {
		// Starts the home screen on top, leaving this app's activities in place behind it.
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		mContext.startActivity(home);
	}
}
