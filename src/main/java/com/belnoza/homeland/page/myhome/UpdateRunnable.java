/*
 * Runnable that calls UpdateActivity.requestVersionInfo() on whatever thread runs it.
 */
package com.belnoza.homeland.page.myhome;

class UpdateRunnable implements Runnable {
	private final UpdateActivity activity;

	UpdateRunnable(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.requestVersionInfo();
	}
}
