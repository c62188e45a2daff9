/*
 * Posts the search form for one page of GeWorkGuideActivity's guide list and hands the reply to
 * GuideListResponseCallback. The title filter and the four category filters are read from the
 * activity when run() executes, together with activity.page.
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

class GuideListRequestThread extends Thread {
	final GeWorkGuideActivity activity;

	GuideListRequestThread(GeWorkGuideActivity geWorkGuideActivity) {
		activity = geWorkGuideActivity;
	}

	public void run() {
		try {
			// Each filter goes out under its own form key; the keys ztsxfl, sjfl and tddx are sent
			// as they stand.
			List<NameValuePair> parameter = new ArrayList<NameValuePair>();
			parameter.add(new BasicNameValuePair("title", activity.value));
			parameter.add(new BasicNameValuePair("categoryCode",
					activity.categoryId));
			parameter.add(new BasicNameValuePair("ztsxfl",
					activity.itemCategory));
			parameter.add(new BasicNameValuePair("sjfl", activity.dataCategory));
			parameter.add(new BasicNameValuePair("tddx", activity.targetObject));

			// The form is encoded as UTF-8 so non-ASCII keywords reach the service intact.
			HttpEntity entity = new UrlEncodedFormEntity(parameter, "UTF-8");
			// Posts the form to the guide list service for the current page
			AsyncHttpClient app = new AsyncHttpClient();
			// activity.page is appended to the path, so page 3 posts to .../guidelist/3.
			app.post(null, "http://service.example:8080/portal/guideService/guidelist/" + activity.page, entity,
					null, new GuideListResponseCallback(this));  
		} catch (Exception e) {
			// On any exception the dialog is cancelled and its reference cleared before the long
			// error toast.
			if (activity.loadingDialog != null) {
				activity.loadingDialog.cancel();
				activity.loadingDialog = null;
			}
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
