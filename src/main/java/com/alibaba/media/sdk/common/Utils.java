/*
 * One shared cached pool: idle threads are reused and new ones made on demand.
 */
package com.alibaba.media.sdk.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Utils {
	public static final ExecutorService SERVICE = Executors.newCachedThreadPool();
}
