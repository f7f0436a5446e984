/*
 * Extends the app manager's message handling with three JSON commands from the native side. After
 * the base handler runs, msg.obj is parsed as {cmd, data} and dispatched: sbar sets the status bar
 * color from a named color resource, init_aliMedia creates the shared AliMedia client from a
 * token, and upload starts an AliMediaHandler for a file with that client.
 */
package com.peltavel.porgolf;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Message;

import com.alibaba.media.sdk.common.AliMedia;
import com.peltavel.app.AppMgr;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInstance extends AppMgr {
	
	public AppInstance(Activity context, GLSurfaceView surface){
		super(context, surface, new AppImpl());
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		String info = (String)msg.obj;
		JSONObject data = null;
		
		try {
			JSONObject obj = new JSONObject(info);
			// data is read as a string and parsed a second time, so it arrives as serialized JSON.
			data = new JSONObject(obj.getString("data"));
			if(obj.get("cmd").equals("sbar")){
				String theme = data.getString("theme");
				// Theme names outside the listed ones leave the status bar color unchanged.
				if(theme.equals("white")){
					PORGolf.setColor(mActivity, mActivity.getResources().getColor(R.color.white));
				}else if(theme.equals("black")){
					PORGolf.setColor(mActivity, mActivity.getResources().getColor(R.color.black));
				}else if(theme.equals("theme")){
					PORGolf.setColor(mActivity, mActivity.getResources().getColor(R.color.theme));
				}else if(theme.equals("guide_page_1")){
					PORGolf.setColor(mActivity, mActivity.getResources().getColor(R.color.guide_page_1));
				}else if(theme.equals("guide_page_2")){
					PORGolf.setColor(mActivity, mActivity.getResources().getColor(R.color.guide_page_2));
				}else if(theme.equals("guide_page_3")){
					PORGolf.setColor(mActivity, mActivity.getResources().getColor(R.color.guide_page_3));
				}else if(theme.equals("guide_page_4")){
					PORGolf.setColor(mActivity, mActivity.getResources().getColor(R.color.guide_page_4));
				}
			}else if(obj.get("cmd").equals("init_aliMedia")){
				String token = data.getString("token");
				PORGolf.activity.mAliMedia = new AliMedia(PORGolf.activity.getApplication(), token);				
			}else if(obj.get("cmd").equals("upload")){
            	String file = data.getString("file");
				// Uses the client made by init_aliMedia, so that command must come first.
				new AliMediaHandler(PORGolf.activity.mAliMedia, file);
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}		
	}

}
