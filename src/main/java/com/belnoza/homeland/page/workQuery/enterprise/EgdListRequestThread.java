/*
 * Builds the search form for one page of the GeWorkGuideActivity_New list, posts it and hands the
 * reply to EgdListResponseCallback. The activity's value, name, type and page fields are read when
 * run() executes, so they must be set before RefreshHandler or LoadMoreHandler post this to
 * loadHandler.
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

class EgdListRequestThread extends Thread {
	final GeWorkGuideActivity_New parent;

	EgdListRequestThread(GeWorkGuideActivity_New activity) {
		parent = activity;
	}

	public void run() {
		try {
			List<NameValuePair> parameter = new ArrayList<NameValuePair>();
			parameter.add(new BasicNameValuePair("respectiveIssue", parent.value));
			parameter.add(new BasicNameValuePair("unitName", parent.name));
			parameter.add(new BasicNameValuePair("serverType", parent.type));
			
			HttpEntity entity = new UrlEncodedFormEntity(parameter, "UTF-8");
			// Posts the form to the enterprise guide list service for the current page
			AsyncHttpClient app = new AsyncHttpClient();
			// The page number is appended to the path, so page 2 posts to .../egd/list/2.
			app.post(null, "http://service.example:8080/portal/egd/list/" + parent.page, entity, null,new EgdListResponseCallback(this));
		} catch (Exception e) {
			// If building or sending the request throws, the loading dialog is cancelled and its
			// reference cleared before the long error toast appears.
			if (parent.loadingDialog != null) {
				parent.loadingDialog.cancel();
				parent.loadingDialog = null;
			}
			Toast.makeText(parent, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
