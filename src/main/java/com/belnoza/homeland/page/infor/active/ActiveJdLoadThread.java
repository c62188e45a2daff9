/*
 * Background thread that posts a UTF-8 form with item_type set to 2 to the base-info endpoint and
 * hands the reply to an ActiveJdLoadCallback tied to the same screen.
 */
package com.belnoza.homeland.page.infor.active;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class ActiveJdLoadThread extends Thread
		{
	
	final ActiveScreen_JD screen;

	
	ActiveJdLoadThread(ActiveScreen_JD paramActiveScreen_JD) {
		this.screen = paramActiveScreen_JD;
	}

	
	@Override
	public void run() {
		try {
			List localList = new ArrayList();
			localList.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(
					localList, "UTF-8");

			// The post is asynchronous, so run returns at once and the callback later hides the
			// loading indicator.
			new com.loopj.android.http.AsyncHttpClient().post(
					null,
					"http://portal.example:8080/home/app/baseInfo",
					localUrlEncodedFormEntity, null,
					new ActiveJdLoadCallback(this));
		} catch (Exception localException) {
			// Building the form entity or starting the post threw, so a connection-error toast is
			// shown and loading is dismissed here.
			Toast.makeText(this.screen, "用户后台连接错误！", Toast.LENGTH_LONG).show();
			this.screen.dismissLoading();
		}
	}
}
