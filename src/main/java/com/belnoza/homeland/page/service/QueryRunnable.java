/*
 * Runnable that calls LoginoutService.queryUserState on whatever thread or handler runs it.
 */
package com.belnoza.homeland.page.service;

class QueryRunnable implements Runnable {

	final LoginoutService service;

	QueryRunnable(LoginoutService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.queryUserState();
	}
}
