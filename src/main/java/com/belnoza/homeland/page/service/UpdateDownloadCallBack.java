/*
 * Passes afinal download events on to UpdateService: byte progress goes to showProgress, the
 * finished file to downloaded, and any failure to failed.
 */
package com.belnoza.homeland.page.service;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

class UpdateDownloadCallBack extends AjaxCallBack<File> {

	final UpdateService service;

	UpdateDownloadCallBack(UpdateService service) {
		this.service = service;
	}

	@Override
	public void onLoading(long count, long current) {
		service.showProgress(count, current);
	}

	@Override
	public void onSuccess(File file) {
		service.downloaded(file);
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		service.failed();
	}
}
