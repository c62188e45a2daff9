/*
 * Posts the advisory-list query for the activity's current pageNo, sending the search code, user
 * and unit name as a UTF-8 form, and hands the reply to PolicyAdvisoryListCallback. Although it
 * extends Thread, the handlers in this package run it through loadHandler.postDelayed, so run()
 * executes on that handler's thread.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.belnoza.homeland.util.AppConfig;

class PolicyAdvisoryListLoader extends Thread {
	final StreetWordsListActivity activity;

	PolicyAdvisoryListLoader(StreetWordsListActivity streetWordsListActivity) {
		this.activity=streetWordsListActivity;
	}

	@Override
	public void run() {
		try {

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// unitId is the text that WordsListSearchListener reads from the search box.
			params.add(new BasicNameValuePair("dealCode", activity.unitId));
			params.add(new BasicNameValuePair("userName", AppConfig.userName));
			params.add(new BasicNameValuePair("unitName", activity.unitName));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			
			// The page number is appended to the path, so each call fetches only page pageNo.
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://district.example:8080/districthome/app/policyadvisory/list_unitname/"
					+activity.pageNo, entity, null,
					new PolicyAdvisoryListCallback(this));
		} catch (Exception e) {
			// Only exceptions thrown while building the request reach this catch; network failures
			// go to the callback's onFailure.
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
	
}
