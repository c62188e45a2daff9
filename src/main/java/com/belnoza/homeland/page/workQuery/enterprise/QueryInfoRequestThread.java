/*
 * Posts one page of the enterprise service query for GeWorkQueryInfoActivity and passes the reply
 * to EnterpriseServiceQueryCallback. It reads searching, serialNo, itemName and pageNo from the
 * activity when run() executes.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.loopj.android.http.AsyncHttpClient;
import com.belnoza.homeland.util.AppConfig;

class QueryInfoRequestThread extends Thread {
	final GeWorkQueryInfoActivity activity;

	QueryInfoRequestThread(GeWorkQueryInfoActivity genlwa) {
		activity = genlwa;
	}

	public void run() {
		try {
			List<NameValuePair> parameter = new ArrayList<NameValuePair>();
			// When searching is false both filters go out empty, so only userId narrows the
			// result; when true, the search listeners have already blanked the unused filter.
			parameter.add(new BasicNameValuePair("itemCode",
					activity.searching ? activity.serialNo : ""));
			parameter.add(new BasicNameValuePair("item_name",
					activity.searching ? activity.itemName : ""));

			// userId comes from the shared AppConfig, not from the activity.
			parameter.add(new BasicNameValuePair("userId", AppConfig.userId));
			HttpEntity entity = new UrlEncodedFormEntity(parameter, "UTF-8");
			// Posts the query form for the current page
			AsyncHttpClient app = new AsyncHttpClient();
			app.post(null, "http://service.example:8080/portal/app/work/esq/" + activity.pageNo,
					entity, null,
					new EnterpriseServiceQueryCallback(QueryInfoRequestThread.this));

		} catch (Exception e) {
			// A failure while building or sending dismisses the loading dialog before the long
			// error toast.
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
