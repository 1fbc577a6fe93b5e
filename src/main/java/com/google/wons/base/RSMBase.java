/*
 * Base for one billing route: a subclass is built with a key and the order's RSMData, implements
 * start and exec, and ends by calling onSuccess or onFailed, which log under the key and pass the
 * order number to the order's listener.
 */
package com.google.wons.base;

import com.google.wons.main.RSMSDK;

public abstract class RSMBase {

	protected String key 					= null;
	protected RSMData data 					= null;

	public RSMBase(String key, RSMData data) {
		this.key = key;
		this.data = data;
	}

	public abstract void start();

	public abstract void exec();

	// Results go to the listener with the order number they were started with.
	public void onSuccess(String orderNo) {
		RSMSDK.Debug(key + " onSuccess orderNo:" + orderNo);
		// With no data or no listener, the outcome is only logged.
		if (data != null && data.getListener() != null) {
			data.getListener().onSuccess(data.getOrderNo());
		}
	}

	public void onFailed(String orderNo) {
		RSMSDK.Debug(key + " onFailed orderNo:" + orderNo);
		if (data != null && data.getListener() != null) {
			data.getListener().onFailed(data.getOrderNo());
		}
	}
}
