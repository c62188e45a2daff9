/*
 * Sends the detail request for MassLineDetails.massLineId and hands the reply to
 * MassLineDetailsCallback. It is scheduled through Handler.postDelayed, so run() executes on the
 * handler's thread as a plain Runnable rather than as a started thread.
 */
package com.belnoza.homeland.page.massline;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

/**
 * 请求详情数据
 */
class MassLineDetailsLoadThread extends Thread {
	final MassLineDetails activity;

	MassLineDetailsLoadThread(MassLineDetails activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			// The form body is empty; the entry id travels in the request path instead.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");
			String url = "http://service.example:8080/homeapp/app/massLine/detail/"
					+ activity.massLineId;
			Log.v("Constant", url);
			new com.loopj.android.http.AsyncHttpClient().post(null, url, entity, null,
					new MassLineDetailsCallback(this));
		} catch (Exception e) {
			Toast.makeText(activity, "用户后台连接错误！",
					Toast.LENGTH_LONG).show();
			activity.dismissLoadingDialog();
		}
	}
}
