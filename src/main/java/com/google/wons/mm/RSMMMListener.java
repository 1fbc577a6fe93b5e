/*
 * Receives MM purchase callbacks and forwards only the billing result to its RSMMMBase. The init
 * outcome is only logged, and the other hooks do nothing.
 */
package com.google.wons.mm;

import com.google.wons.main.RSMSDK;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class RSMMMListener implements OnPurchaseListener {

	private RSMMMBase base 					= null;
	
	public RSMMMListener(RSMMMBase base) {
		this.base = base;
	}
	
	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload() {

	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		RSMSDK.Debug("RSMMMListener onBillingFinish code:" + code);
		// Only codes 102 and 104 count as paid, and the order code is not passed on, since both
		// paths send null.
		if (code == 102 || code == 104) {// 该计费计费成功
			if (this.base != null) {
				this.base.onSuccess(null);
			}
		} else {// 其余状态为计费失败，请开发者根据业务状态处理
			if (this.base != null) {
				this.base.onFailed(null);
			}
		}
	}

	@Override
	public void onInitFinish(int code) {
		RSMSDK.Debug("RSMMMListener onInitFinish code:" + code);
	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {

	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}

}
