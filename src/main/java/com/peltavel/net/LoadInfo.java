/*
 * Mutable record with public fields and no locking; id starts at 0, and send and recv are created
 * with each LoadInfo, so they are never null unless reassigned.
 */
package com.peltavel.net;

import android.os.Handler;

/**
 * One load: what is sent to C++ and what C++ has received so far.
 */
public class LoadInfo {
	public long id = 0;
	public int state = 0;
	public Handler mHandler = null;
	public Send send = new Send();
	public Recv recv = new Recv();

	public static class Send {
		public String url = "";
		public String post = "";
	}

	public static class Recv {
		public byte[] cache = null;
		public long cacheSize = 0;
		public long curSaveDataLength = 0;
		public long loadDataTotalLength = 0;
	}
}
