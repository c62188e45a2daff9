/*
 * Builds and posts the advisory submission form from fields that StreetWordsSubmitListener copied
 * out of StreetWordsActivity's inputs, adding the user from AppConfig, the street and the policy
 * type. StreetWordsHandler runs it through loadHandler.postDelayed, so run() executes on that
 * handler's thread. The reply goes to PolicyAdvisorySubmitCallback.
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
import com.belnoza.homeland.util.DeviceInfo;

class PolicyAdvisorySubmitThread extends Thread {
	final StreetWordsActivity activity;

	PolicyAdvisorySubmitThread(StreetWordsActivity streetWordsActivity) {
		this.activity=streetWordsActivity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// zxText holds the mobile input and mobile holds the nickname input, as set by
			// StreetWordsSubmitListener, so phone and name receive those values.
			params.add(new BasicNameValuePair("phone", activity.zxText));
			params.add(new BasicNameValuePair("name", activity.mobile));
			params.add(new BasicNameValuePair("content", activity.contextText));
			params.add(new BasicNameValuePair("unitName", activity.streetName));
			params.add(new BasicNameValuePair("userName", AppConfig.userName));
			params.add(new BasicNameValuePair("policyType", activity.policyType));
			params.add(new BasicNameValuePair("streetId", activity.streetId));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			// A user with a null or empty userName is identified by the device IMEI in addition to
			// the other fields.
			if(AppConfig.userName==null || AppConfig.userName.equals("")){
				DeviceInfo deviceInfo = DeviceInfo.getInstance(activity);
				String IMEI = deviceInfo.getImeiCode();
				params.add(new BasicNameValuePair("imeiCode",IMEI));
			}
			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://district.example:8080/districthome/app/policyadvisory/add/", entity, null,
					new PolicyAdvisorySubmitCallback(this));

		} catch (Exception e) {
			// Only exceptions thrown while building the request reach this catch; network failures
			// are handled by the callback.
			activity.dismissDialog();
			Toast.makeText(activity, "用户后台连接错误！",
					Toast.LENGTH_LONG).show();
		}
	}

}
