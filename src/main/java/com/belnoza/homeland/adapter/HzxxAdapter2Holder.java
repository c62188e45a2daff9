/*
 * Holds only a reference to the HzxxAdapter2 passed to its constructor.
 */
package com.belnoza.homeland.adapter;

public final class HzxxAdapter2Holder {
	final HzxxAdapter2 adapter;

	public HzxxAdapter2Holder(HzxxAdapter2 a) {
		this.adapter = a;
	}
}
