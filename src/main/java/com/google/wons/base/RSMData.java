/*
 * Mutable holder for one order, filled through setters before the order starts. RSMBase reads its
 * listener and order number, RSMDialog reads its activity, order number and fee, and toString
 * prints the rest for logs.
 */
package com.google.wons.base;

import android.app.Activity;

import java.util.Arrays;

public class RSMData {

	/**
	 * While this is null, RSMDialog.show does nothing.
	 */
	private Activity activity 				= null;
	private int pointId 					= 0;
	private int fee 						= 0;
	private String name 					= null;
	private String orderNo 					= null;
	private String dec 						= null;
	/**
	 * When null, RSMBase only logs an outcome.
	 */
	private RSMListener listener 			= null;
	private Object[] args 					= null;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setPointId(int pointId) {
		this.pointId = pointId;
	}

	public int getFee() {
		return fee;
	}

	public void setFee(int fee) {
		this.fee = fee;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setDec(String dec) {
		this.dec = dec;
	}

	public RSMListener getListener() {
		return listener;
	}

	public void setListener(RSMListener listener) {
		this.listener = listener;
	}

	public void setArgs(Object[] args) {
		this.args = args;
	}

	@Override
	public String toString() {
		// Arrays.toString gives "null" for unset args, so a fresh object prints pointId:0, fee:0,
		// name:null, orderNo:null, dec:null, args:null.
		return "pointId:" + pointId + ", fee:" + fee + ", name:" + name + ", orderNo:" + orderNo
				+ ", dec:" + dec + ", args:" + Arrays.toString(args);
	}
}
