/*
 * A dialog-style view, built on ActivityAlert with the view_web layout, that hosts a
 * JavaScript-enabled ProgressWebView under a header with a title and back and refresh buttons. The
 * constructor wires every listener; loadUrl then sets the page and the header title. The back key
 * first steps through the page history and only closes the view once no history is left, and
 * closing also notifies native code through JniHelper. Download links are handed to another app
 * through an ACTION_VIEW intent.
 */
package com.peltavel.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.Button;
import android.widget.TextView;

import com.peltavel.applib.R;
import com.peltavel.jni.JniHandler;
import com.peltavel.jni.JniHelper;
import com.peltavel.widget.ActivityAlert;
import com.peltavel.widget.ProgressWebView;

public class ViewWeb extends ActivityAlert {

    /**
     * Holds this instance so the anonymous listeners can call finish on the outer view.
     */
    private ViewWeb mViewWeb = null;
    private ProgressWebView webview = null;
    private TextView mTextView = null;
    /**
     * Activity used to start the intents for downloaded links.
     */
    private Activity mActivity;
	public ViewWeb (Activity activity) {
		super(activity, R.layout.view_web); 
        mViewWeb = this;
        mActivity = activity;
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setDownloadListener(new MyWebViewDownLoadListener());
        webview.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only key-down is handled; key-up returns false, so each back press acts once.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
					if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) // 表示按返回键
					{
						webview.goBack(); // 后退
						return true; // 已处理
					} else if (keyCode == KeyEvent.KEYCODE_BACK && !webview.canGoBack()) {
						// Closing by the back key sends the same message to native code as the
						// header button. Both paths must stay in step.
						mViewWeb.finish();
						JniHelper.getInstance().sendMessageCpp(JniHandler.APP_CPP_CMD_WEBVIEW_GOBACK, null);
						return true; // 已处理
					}
				}
				return false;
			}
		});

        Button goback = findViewById(R.id.header_left_btn);
        goback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mViewWeb.finish();
				JniHelper.getInstance().sendMessageCpp(JniHandler.APP_CPP_CMD_WEBVIEW_GOBACK, null);
			}	        
        });
        Button refresh = findViewById(R.id.header_right_btn);
        refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				webview.reload();
			}	        
        });
        
        mTextView = findViewById(R.id.header_text);
	}
	
    /**
     * The title is shown as given and does not follow the loaded page's own title.
     */
    public void loadUrl(String url, String title) {
    	webview.loadUrl(url);
    	mTextView.setText(title);
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Only http and https links are passed on; null urls and other schemes are ignored.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mActivity.startActivity(intent);
            }
        }
    }
}
