/*
 * Moves dialog display onto the main thread. init creates one static Handler on the main looper,
 * sendMessage posts the order's RSMData to it, and a SHOW_DIALOG message opens RSMDialog there.
 * Before init or after destroy, messages are logged and dropped.
 */
package com.google.wons.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.wons.base.RSMData;
import com.google.wons.dialog.RSMDialog;
import com.google.wons.main.RSMSDK;

public class RSMHandler {

	public static final int SHOW_DIALOG 		= 4;

	private static Handler mHandler 			= null;

	public static void init() {
		if (mHandler == null) {
			mHandler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					if (msg.what == SHOW_DIALOG) {
						RSMDialog.getInstance().show((RSMData) msg.obj);
					}
				}
			};
		}
	}

	public static void sendMessage(int what, Object arg, RSMData data) {
		RSMSDK.Debug("RSMHandler sendMessage what:" + what);
		if (mHandler != null) {
			mHandler.obtainMessage(what, data).sendToTarget();
		}
	}

	public static void destroy() {
		if (mHandler != null) {
			// Removes pending messages, so an order posted before destroy shows no dialog.
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
	}
}
