/*
 * Builds and sends the list request for the current page of MassLineListActivity and hands the
 * reply to MassLineListCallback. It is scheduled through Handler.postDelayed, so run() executes on
 * the handler's thread, and the toast in the catch block is shown from there.
 */
package com.belnoza.homeland.page.massline;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 请求列表数据
 */
class MassLineListLoadThread extends Thread {
	final MassLineListActivity activity;

	MassLineListLoadThread(MassLineListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			// The search keyword goes in the dealCode field and may be empty.
			params.add(new BasicNameValuePair("dealCode", activity.searchKeyword));
			params.add(new BasicNameValuePair("userName", AppConfig.userName));
			// Without a user name, the request also carries the device IMEI code; a request made
			// with a user name carries only the name.
			if (AppConfig.userName == null || AppConfig.userName.equals("")) {
				DeviceInfo deviceInfo = DeviceInfo.getInstance(activity);
				String imeiCode = deviceInfo.getImeiCode();
				params.add(new BasicNameValuePair("imeiCode", imeiCode));
			}
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");
			// The page number is appended to the path, e.g. page 2 ends the URL with "/2".
			String url = "http://service.example:8080/homeapp/app/massLine/list/"
					+ activity.pageNumber;

			new com.loopj.android.http.AsyncHttpClient().post(null, url, entity, null,
					new MassLineListCallback(this));
		} catch (Exception e) {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "用户后台连接错误！",
					Toast.LENGTH_LONG).show();
		}
	}
}
