/*
 * Wraps a call to the adapter's init with a stored context so the call can be run as a Runnable.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;

class SubmitRecorInitRunnable implements Runnable {
	final SubmitRecorAdapter adapter;
	private final Context context;

	SubmitRecorInitRunnable(SubmitRecorAdapter adapter, Context context) {
		this.adapter = adapter;
		this.context = context;
	}
	
	@Override
	public void run() {
		try {
			adapter.init(this.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
