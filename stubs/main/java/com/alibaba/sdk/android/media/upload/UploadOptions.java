/*
 * Stand-in for the media SDK's upload options (the SDK is served by no registry here): where an
 * upload is stored, under which name, and the caller's tag.
 */
package com.alibaba.sdk.android.media.upload;

import java.util.Map;

public class UploadOptions {
	final String tag;
	final String dir;
	final String aliases;

	private UploadOptions(Builder builder) {
		tag = builder.tag;
		dir = builder.dir;
		aliases = builder.aliases;
	}

	public static class Builder {
		private String tag;
		private String dir = "";
		private String aliases;

		public Builder tag(String tag) {
			this.tag = tag;
			return this;
		}

		public Builder dir(String dir) {
			this.dir = dir;
			return this;
		}

		/** The business data that a media server would keep beside the upload; a folder keeps none. */
		public Builder extendMap(Map<String, Object> extendMap) {
			return this;
		}

		public Builder aliases(String aliases) {
			this.aliases = aliases;
			return this;
		}

		public UploadOptions build() {
			return new UploadOptions(this);
		}
	}
}
