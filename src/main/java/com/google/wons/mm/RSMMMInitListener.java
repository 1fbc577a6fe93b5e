/*
 * Gives RSMMMListener null for its one constructor argument and inherits everything else
 * unchanged.
 */
package com.google.wons.mm;

// Listens to the billing SDK's init; no order belongs to it.
public class RSMMMInitListener extends RSMMMListener {

	public RSMMMInitListener() {
		super(null);
	}
}
