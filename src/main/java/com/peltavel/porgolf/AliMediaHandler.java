/*
 * Turns upload status messages into a JSON command for the native side: what 0 reports start, -1
 * failure, and any other value success with the url. Every message also carries the file and task
 * id and is sent as {cmd: upload, data: ...} through sendMessageCpp.
 */
package com.peltavel.porgolf;

import android.os.Message;

import com.alibaba.media.sdk.common.AliMedia;
import com.alibaba.media.sdk.common.AliMediaListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AliMediaHandler extends AliMediaListener{
	
	public AliMediaHandler(AliMedia aliMedia, String filePath) {
		super(aliMedia, filePath);
	}

	@Override
	public void handleMessage(Message msg) {
		int type = msg.what;
    	
        try {
            JSONObject result = new JSONObject();
            
            if(type == 0){
                //只需得到上传视频回调通知和媒体id即可
            	result.put("status", "start");
            }else if(type == -1){
            	result.put("status", "fail");
            }else{
            	result.put("status", "success");
            	result.put("url", mUrl);
            }
        	result.put("file", mFile);
        	result.put("id", mTaskId);
        	
            JSONObject obj = new JSONObject();
            obj.put("cmd", "upload");
            obj.put("data", result);
            PORGolf.activity.mAppMgr.sendMessageCpp(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
	}
}
