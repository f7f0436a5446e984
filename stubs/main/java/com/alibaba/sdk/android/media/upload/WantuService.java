/*
 * Stand-in for the media SDK's upload service (the SDK is served by no registry here). Its media
 * server is replaced by the folder "media" in the app's files: off the caller's thread, an upload
 * copies the bytes there under the options' dir and alias, reports onUploading as they are
 * written, then onUploadComplete with the copy's file URL, or onUploadFailed when the source can't
 * be read.
 */
package com.alibaba.sdk.android.media.upload;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.media.utils.FailReason;
import com.alibaba.sdk.android.media.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WantuService {
	public static final int CODE_READ_FAILED = 1;

	private final File mRoot;
	private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

	public WantuService(Context context) {
		mRoot = new File(context.getFilesDir(), "media");
	}

	/**
	 * The token is ignored in both overloads of this stub, unlike the SDK, which sends it to the
	 * media server to authorize the upload.
	 */
	public String upload(final File file, UploadOptions options, UploadListener listener, String token) {
		return start(options, listener, file.getName(), new Source() {
			public InputStream open() throws IOException {
				return new FileInputStream(file);
			}
		});
	}

	public String upload(final byte[] data, String name, UploadOptions options, UploadListener listener, String token) {
		return start(options, listener, name, new Source() {
			public InputStream open() {
				return new ByteArrayInputStream(data);
			}
		});
	}

	private interface Source {
		InputStream open() throws IOException;
	}

	private String start(final UploadOptions options, final UploadListener listener, final String name, final Source source) {
		final UploadTask task = new UploadTask(StringUtils.getUUID(), options.tag);
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				File target = new File(new File(mRoot, options.dir), options.aliases != null ? options.aliases : name);
				try {
					target.getParentFile().mkdirs();
					InputStream in = source.open();
					OutputStream out = new FileOutputStream(target);
					try {
						task.total = in.available();
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;) {
							out.write(buffer, 0, n);
							task.current += n;
							if (listener != null) {
								listener.onUploading(task);
							}
						}
					} finally {
						in.close();
						out.close();
					}
					task.result = new UploadTask.Result(task.id, Uri.fromFile(target).toString());
					if (listener != null) {
						listener.onUploadComplete(task);
					}
				} catch (IOException e) {
					if (listener != null) {
						listener.onUploadFailed(task, new FailReason(CODE_READ_FAILED));
					}
				}
			}
		});
		return task.id;
	}
}
