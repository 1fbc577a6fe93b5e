/*
 * Lazily made singleton that keeps at most one payment AlertDialog. show closes any earlier dialog
 * before building a new one on the order's activity, and destroy closes the dialog and forgets it.
 */
package com.google.wons.dialog;

import android.app.AlertDialog;

import com.google.wons.base.RSMData;

public class RSMDialog {

	private static RSMDialog instance 			= null;
	private AlertDialog dialog 					= null;

	public static RSMDialog getInstance() {
		if (instance == null) {
			instance = new RSMDialog();
		}
		return instance;
	}

	public void show(RSMData data) {
		if (data != null && data.getActivity() != null) {
			// Closing the old dialog first keeps only one on screen.
			destroy();
			dialog = new AlertDialog.Builder(data.getActivity())
					.setTitle("支付")
					.setMessage("订单：" + data.getOrderNo() + "\n金额：" + data.getFee())
					.setPositiveButton("确定", null)
					.show();
		}
	}

	public void destroy() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}
}
