/*
 * Starts uploading a local file as soon as it is constructed, then reports progress as Handler
 * messages to itself. The constructor copies the service token and calls uploadFile. uploadFile
 * builds the UploadOptions and either passes the file to the static wantuService directly or, on
 * the compress path, passes resized bitmap bytes from a background executor. The UploadListener
 * callbacks update mTaskId and mUrl and post what-codes 0, -1 or 1, which a subclass overriding
 * handleMessage can act on.
 */
package com.alibaba.media.sdk.common;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.BitmapUtils;
import com.alibaba.sdk.android.media.utils.FailReason;
import com.alibaba.sdk.android.media.utils.StringUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阿里云上传监听器
 */  
public class AliMediaListener extends Handler implements UploadListener{
	private static final String TAG = AliMediaListener.class.getSimpleName();
	public AliMedia mService = null;
	public String mFile = null;
	/**
	 * Left set after a failure; cleared to null on completion or cancellation.
	 */
	public String mTaskId = null;
	public String mUrl = null;  
	
	/**
	 * Read once in the constructor and passed with every upload call.
	 */
	private String token = ""; 
	
	/**
	 * The Handler no-arg constructor binds to the current thread's Looper, so this must be built
	 * on a Looper thread before the upload starts.
	 */
	public AliMediaListener(AliMedia service,String file){
		mService = service;
		token = service.getToken();
		mFile = file;
		uploadFile(file);
	}
    
	/**
	 * The public entry always takes the uncompressed path.
	 */
	public void uploadFile(String path){
		uploadFile(path, false);
	}
    private void uploadFile(String path, boolean compress) {
        // A null or empty path only logs; no upload starts and no status is posted.
        if (TextUtils.isEmpty(path)) {
            Log.d(TAG,"请选择文件!!!!");
            return;
        }
        JSONObject itemJson =  new JSONObject();
        try {
        	itemJson.put("type", "item");
        	itemJson.put("id", 12121212);
        	itemJson.put("userId", 12121212);
        } catch (JSONException e) {
			e.printStackTrace();
		}
        
        final HashMap<String,Object> extendMap = new HashMap<String,Object>();
        extendMap.put("publishInfo", itemJson);
        
        final String fileName = "file_" + StringUtils.getUUID();
        final File file = new File(path);
        String dir = "/user";
        // The tag stores elapsedRealtime at the start; onUploadComplete parses it back with
        // Long.valueOf to get the duration, so it must stay a plain number.
        final UploadOptions options = new UploadOptions.Builder()
                /*上传开始时间，完成时用于计算耗时*/
                .tag(String.valueOf(SystemClock.elapsedRealtime()))
                .dir(dir)
                /*业务自定义信息*/
                .extendMap(extendMap)
                /*服务器端上传后命名*/
                .aliases(fileName)
                .build();
        if (!compress) {
        	mTaskId = AliMedia.wantuService.upload(new File(path), options, this ,token);
            // Status 0 is posted right after the task is created, before any callback.
            status(0);
        } else {
            Utils.SERVICE.submit(new Runnable() {
                @Override
                public void run() {
                    // Runs on Utils.SERVICE, so mTaskId is written from that thread. This path
                    // passes null instead of this as the listener and posts no status. Sizes are
                    // logged with integer division: a 2500-byte file shows as 2 kb.
                    byte[] data = BitmapUtils.getSmallBitmapBytes(path, 200, 200, 80);
                    if(data != null){
                    Log.e(TAG, "compress  olderSize:" + file.length()/1024 + " kb" + "    newSize:" + data.length/1024 + "  kb");
                    mTaskId = AliMedia.wantuService.upload(data, fileName, options, null, token);
                    }else{
                    	Log.e(TAG,"getSmallBitmapBytes  fail");
                    }
                }
            });
        }
    }

	@Override
	public void onUploading(UploadTask uploadTask) {
		Log.e(TAG, "###########onUploading" + 
			      uploadTask.getCurrent() + "  " + uploadTask.getTotal());
	}

	@Override
	public void onUploadFailed(UploadTask uploadTask, FailReason failReason) {
		// Only code 10110 gets the extra log line; every failure then posts -1.
		if(failReason.getCode() == 10110){
       	  Log.e(TAG, "恢复上传失败!");
        } 
        UploadTask.Result result = uploadTask.getResult();
        // The result can be null here, in which case "null" is logged.
        final String requestId = result == null ? "null" : result.requestId;
        Log.e(TAG, "###########onUploadFailed:" + requestId);
        status(-1);
	}

	@Override
	public void onUploadComplete(UploadTask uploadTask) {
		 UploadTask.Result res= uploadTask.getResult();
		 // The duration is now minus the tag: with a tag of "1000" and a clock of 4500, it logs
		 // 3500 ms.
		 Log.e(TAG,"requestId:"+res.requestId
			+" image_upload_time"+(SystemClock.elapsedRealtime()-Long.valueOf(uploadTask.getTag()))+
			"resultUri :  "+ res.url);
		 Log.e(TAG, "url:" + res.url);
		 // The task id is cleared and the url stored before status 1 is queued, so the handler
		 // sees the final state.
		 mTaskId = null;
		 mUrl = res.url;
		 status(1);
	}

	@Override
	public void onUploadCancelled(UploadTask uploadTask) {
		Log.e(TAG, "upload_cancel_text");
        // Cancelling posts no message.
        mTaskId = null;
	}

	private void status(int status){
		// The message is queued on this handler, so handleMessage runs later on its Looper thread.
		Message msg = new Message();
		msg.what = status;
		this.sendMessage(msg);
	}
}
