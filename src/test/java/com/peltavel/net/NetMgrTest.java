/*
 * Tests NetMgr's loads: a LoadInfo's url and post go to C++ as nativeLoadData, its id is set from
 * another thread, and JniOut.process reports are copied into the LoadInfo found by that id.
 */
package com.peltavel.net;

import static com.peltavel.porgolf.PORGolfTest.awaitCall;
import static com.peltavel.porgolf.PORGolfTest.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.peltavel.jni.JniOut;
import com.peltavel.porgolf.PORGolf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetMgrTest {

	@Test
	public void addLoadTask_startsLoad_processFillsRecv_addHost() throws Exception {
		launch();
		NetMgr network = PORGolf.activity.mAppMgr.getNetwork();
		LoadInfo load = new LoadInfo();
		load.send.url = "http://localhost/course.zip";
		load.send.post = "/sdcard/course.zip";

		network.addLoadTask(load);
		awaitCall("nativeLoadData http://localhost/course.zip /sdcard/course.zip");
		// The id is set off the test thread, so it is polled for up to five seconds.
		for (int i = 0; i < 500 && load.id == 0; i++) {
			Thread.sleep(10);
		}
		assertTrue(load.id > 0);
		assertSame(load, network.getDownloadInfoById(load.id));

		// Arguments: id, state 2, path, three bytes of which recvSize 2 counts, then 2 saved of 10
		// in total.
		JniOut.process(load.id, 2, load.send.post, new byte[] {7, 8, 9}, 2, 2, 10);
		assertEquals(2, load.state);
		// Only recvSize bytes are expected to be kept: {7, 8, 9} with size 2 leaves {7, 8}.
		assertArrayEquals(new byte[] {7, 8}, load.recv.cache);
		assertEquals(2, load.recv.cacheSize);
		assertEquals(2, load.recv.curSaveDataLength);
		assertEquals(10, load.recv.loadDataTotalLength);

		network.addHost("localhost", "localhost", 8080);
		awaitCall("nativeAddHost localhost localhost 8080");
	}

	@Test
	public void loadThatCannotStart_sendsMessage3() throws Exception {
		launch();
		LoadInfo load = new LoadInfo();
		// The handler lets the test see what the network code posts back; with url and post left
		// empty, message 3 is expected.
		load.mHandler = new Handler(Looper.getMainLooper());

		PORGolf.activity.mAppMgr.getNetwork().addLoadTask(load);
		// Polled, since the message comes from another thread.
		for (int i = 0; i < 500 && !load.mHandler.hasMessages(3); i++) {
			Thread.sleep(10);
		}
		assertTrue(load.mHandler.hasMessages(3));
	}
}
