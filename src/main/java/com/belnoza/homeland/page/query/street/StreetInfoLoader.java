/*
 * Reads the saved street from preferences and requests that street's base information, handing the
 * reply to StreetInfoCallback. Anonymous users (empty userName) read No_Login_user_info and
 * logged-in users read user_info; StreetSelectHandler and StreetCustomizeCallback write those
 * files. run() also sets the title view, so it must execute on the UI thread.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.belnoza.homeland.util.AppConfig;

class StreetInfoLoader extends Thread {
	final StreetQuerysActivity activity;

	StreetInfoLoader(StreetQuerysActivity streetQuerysActivity) {
		this.activity = streetQuerysActivity;
	}

	@Override
	public void run() {
		try {
			// A null userName takes the logged-in branch, because only the empty string selects
			// the anonymous file.
			if("".equals(AppConfig.userName)){
				SharedPreferences sp = activity.getSharedPreferences("No_Login_user_info", Activity.MODE_PRIVATE);
				// Missing keys default to the empty string, and the request then carries an empty
				// street id.
				activity.streetName = sp.getString("streetName", "");
				activity.streetId = sp.getString("streetId", "");
			}else{
				SharedPreferences sp = activity.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
				activity.streetName = sp.getString("streetName", "");
				activity.streetId = sp.getString("streetId", "");
			}
			
			activity.titleView.setText(activity.streetName);

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("categoryid", "2"));
			params.add(new BasicNameValuePair("from_street_id", activity.streetId));
			
			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://district.example:8080/districthome/app/baseInfo/byId", entity, null,
					new StreetInfoCallback(this));

		} catch (Exception e) {
			Toast.makeText(activity, "用户后台连接错误！",
					Toast.LENGTH_LONG).show();
		}
	}
}
