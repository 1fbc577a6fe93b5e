/*
 * An order's caller implements this, and RSMBase calls it with the order's number.
 */
package com.google.wons.base;

public interface RSMListener {

	public void onSuccess(String orderNo);

	public void onFailed(String orderNo);
}
