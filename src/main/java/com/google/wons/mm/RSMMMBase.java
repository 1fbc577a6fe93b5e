/*
 * Backend for the MM channel: start places an order through the Purchase singleton for the stored
 * activity and order code, and RSMMMListener receives the result. Nothing happens if either value
 * is missing.
 */
package com.google.wons.mm;

import com.google.wons.base.RSMBase;
import com.google.wons.base.RSMData;
import com.google.wons.main.RSMSDK;

import mm.purchasesdk.Purchase;

public class RSMMMBase extends RSMBase {
	
	public RSMMMBase(String key, RSMData data) {
		super(key, data);
	}

	@Override
	public void start() {
		if (data != null) {
			if (data.getActivity() != null && data.getOrderNo() != null) {
				RSMSDK.Debug("RSMMMBase start orderNo:" + data.getOrderNo());
				Purchase.getInstance().order(data.getActivity(), data.getOrderNo(), new RSMMMListener(this));
			}
		}
	}
	
	@Override
	public void exec() {
		
	}

}
