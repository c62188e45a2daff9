package com.belnoza.homeland.page.service;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Ends the service once the state query is answered or has failed.
 */
class QueryCallback extends AjaxCallBack<Object> {

	final LoginoutService service;

	QueryCallback(LoginoutService service) {
		this.service = service;
	}

	@Override
	public void onSuccess(Object t) {
		service.exit();
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		service.exit();
	}
}
