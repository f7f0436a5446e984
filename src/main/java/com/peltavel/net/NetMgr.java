/*
 * Bridges Java networking onto the native layer through one background HandlerThread. A Timer
 * posts MSG_NET_EVENT_HANDLE every 10 ms so the native timer handler runs on that thread, and
 * addLoadTask queues a request there for nativeLoadData, which assigns the task id. The native
 * side reports progress through process(), which finds the task by id in a copy-on-write list and
 * stores the received bytes and lengths on it. stop() quits the thread and nulls the handler, so
 * no message may be posted after it.
 */
package com.peltavel.net;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.peltavel.downloader.DownloadCallback;
import com.peltavel.jni.JniHelper;
import com.peltavel.jni.JniIn;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetMgr implements DownloadCallback, Handler.Callback{
	@SuppressWarnings("unused")
	private static final String TAG = NetMgr.class.getSimpleName();

	@SuppressWarnings("unused")
	private Timer mTimer = null;
	@SuppressWarnings("unused")
	private TimerTask mTimerTask = null;
	
	private HandlerThread mThread = null; 
	protected Handler mHandler = null; 
	
	public static final int MSG_NET_EVENT_HANDLE = 0;
	public static final int MSG_NET_EVENT_ADD_LOAD = 1;
	public static final int MSG_NET_EVENT_ADD_CMD = 2;

	// load tasks, added on the caller's thread and looked up on native callback threads
	private CopyOnWriteArrayList<NetInfo> mList = new CopyOnWriteArrayList<NetInfo>();
	
	// constructor
	public NetMgr(Context context){
		// The thread is named after the application package; it must be started before getLooper()
		// can hand back its looper.
		mThread= new HandlerThread("Application." + context.getApplicationContext().getPackageName());
		mThread.start();
        mHandler = new Handler(mThread.getLooper(), this);
		
	    // Registers this instance with the native helper so native code can call process() on it.
	    JniHelper.getInstance().setNetwork(this);
	}
	
	// start: drives the native timer handler periodically
	public void startLoadTimer(){
		android.util.Log.d(TAG, "Repeat Timer->AsyncTask->Thread 1,2,3...");
		if(mTimer == null) mTimer = new Timer();
		
		if(mTimerTask == null){
			mTimerTask = new TimerTask() {
				@Override
				public void run() {
					mHandler.sendEmptyMessage(MSG_NET_EVENT_HANDLE);
				}
			};
		}
	
		// First tick after 100 ms, then every 10 ms. Timer.schedule throws IllegalStateException
		// for a task that is already scheduled, so stopLoadTimer must run between two starts.
		mTimer.schedule(mTimerTask, 100, 10);
	}
	
	public void stopLoadTimer(){
		android.util.Log.d(TAG, "stop Timer->canle AsyncTask->join Thread 1,2,3...");
		if(mTimerTask != null){
			mTimerTask.cancel();
			mTimerTask = null;
		}
		if(mTimer != null){
			mTimer.cancel();
			mTimer = null;
		}
	}
	
	// clear
	public void stop() {
		android.util.Log.v(TAG, "stop");
		JniHelper.getInstance().exitByTimer();
		
		// Drops pending timer ticks and load requests before the looper quits.
		mHandler.removeCallbacksAndMessages(null);
		
		try {
			mThread.getLooper().quit();
			mThread = null;
		} catch (Exception e) {
			android.util.Log.e(TAG, "thread quit error:" + e.getMessage());
		}
		
		// Any later post through mHandler, such as a timer tick or addLoadTask, would dereference
		// null, so stopLoadTimer belongs before stop.
		mHandler = null;
		System.gc();
	}
	
	// add Host
	public void addHost(String hostName, String ip, long port){
		JniIn.nativeAddHost(hostName, ip, port);
	}
	
	// add LoadTask
	public void addLoadTask(LoadInfo ldi){
		// The task is listed before nativeLoadData gives it an id, so until the handler thread
		// runs, lookups compare against its default id.
		mList.add(new NetInfo(ldi));
		Message mm = new Message();
		mm.what = MSG_NET_EVENT_ADD_LOAD;
		mm.obj = ldi;
		mHandler.sendMessage(mm);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
        	case MSG_NET_EVENT_HANDLE:
        		JniIn.nativeTimerMainHandle();
        		break;
        	case MSG_NET_EVENT_ADD_LOAD: {
        		LoadInfo dni = (LoadInfo) msg.obj;
				dni.id = JniIn.nativeLoadData(dni.send.url, dni.send.post);

				// A non-positive id means the native load did not start; message code 3 on the
				// task's own handler reports it.
				if(dni.id <= 0){ // start fail
					if(dni.mHandler != null){
						dni.mHandler.sendEmptyMessage(3);
					}
				}
        		break;
        	}
		}
		return true;
	}
	
	// called from C++
	@Override
	public void process(long taskId, int netEventState, String downloadPath, byte[] recvData, long recvSize, long curSaveDataLength, long loadDataTotalLength) {
		LoadInfo dui = getDownloadInfoById(taskId);
		if(dui != null){
			dui.state = netEventState;
			// recv
			dui.recv.cache = new byte[(int) recvSize];
			System.arraycopy(recvData, 0, dui.recv.cache, 0, (int) recvSize); 
			dui.recv.cacheSize = recvSize;  // size
			dui.recv.curSaveDataLength = curSaveDataLength; // now
			dui.recv.loadDataTotalLength = loadDataTotalLength; // total
		}
	}
	
	// get info
	public LoadInfo getDownloadInfoById(long taskId) {
		LoadInfo dui = null;
		
		if(mList.size() != 0){
			for (NetInfo ndi : mList) {
				// Linear scan where the first task with a matching id wins; null comes back when
				// none matches or the list is empty.
				if(ndi.getDownload().id == taskId){
					dui = ndi.getDownload();
					break;
				}
			}
		}
		
		return dui;
	}
}
