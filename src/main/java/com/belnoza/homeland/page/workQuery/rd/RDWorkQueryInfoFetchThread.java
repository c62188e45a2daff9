/*
 * Posts one page request for the work query list. The serial number, the applicant name and
 * AppConfig.userId go out as a UTF-8 form, and pageIndex becomes the last URL path segment. The
 * reply goes to RDWorkQueryInfoFetchCallback. The refresh and load-more handlers post this object
 * through postDelayed, so run() executes on that handler's thread 300 ms later and does not start
 * a thread.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.belnoza.homeland.util.AppConfig;

class RDWorkQueryInfoFetchThread extends Thread {
	final RDWorkQueryInfoActivity activity;

	RDWorkQueryInfoFetchThread(RDWorkQueryInfoActivity rdworkqueryinfoactivity) {
		super();
		activity = rdworkqueryinfoactivity;
	}

	public void run() {
		try {
			// The form keys sblsh, sqrmc and userId are sent exactly as written and are paired
			// with the activity's serialNo, applicantName and the app-wide user id.
			List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
			list
					.add(new BasicNameValuePair("sblsh",
							activity.serialNo));
			list
					.add(new BasicNameValuePair("sqrmc",
							activity.applicantName));
			list.add(new BasicNameValuePair("userId",
					AppConfig.userId));

			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					list, "UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(
					null,
					(new StringBuilder("http://portal.example:8080/home/"))
							.append("peopleService/fwdaList/").append(activity.pageIndex)
							.toString(), urlEncodedFormEntity, null,
					new RDWorkQueryInfoFetchCallback(this));
		} catch (Exception exception) {
			// Only exceptions thrown while the request is built or sent reach this catch. A failed
			// HTTP reply goes to the callback's onFailure.
			activity.dismissLoading();
			Toast.makeText(activity,
					"用户后台连接错误！", 1).show();
			return;
		}
	}
}
