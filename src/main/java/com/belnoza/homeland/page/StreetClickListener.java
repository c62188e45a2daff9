/*
 * Handles a pick in the street chooser dialog. It writes the chosen id to AppConfig. With no user
 * name, it stores the street in the no-login preferences and refreshes the display at once.
 * Otherwise it posts the change to the server, and StreetUpdateCallback stores it when the reply
 * arrives.
 */
package com.belnoza.homeland.page;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * Applies the street picked in the chooser dialog. `which` indexes homeCodes, homeTitles and
 * homeSubtitles together, so those arrays must stay parallel.
 */
class StreetClickListener implements DialogInterface.OnClickListener {    	//设置地址
    final MainStreetCallback owner;

    StreetClickListener(MainStreetCallback owner)
    {
        this.owner = owner;
    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Set before either branch, so AppConfig holds the new id even while a server request is
		// still pending.
		AppConfig.streetId = this.owner.activity.homeCodes[which];
		// An empty userName selects the local path. A null userName takes the server path, because
		// equals on the literal returns false.
		if("".equals(AppConfig.userName)){
			//修改的是本地的缓存中的地址信息
			SharedPreferences localPreferences =this.owner.activity.getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE);
			// Each key uses its own edit() and commit(), so the three values are written as three
			// separate commits.
			localPreferences.edit()
			.putString("streetId", this.owner.activity.homeCodes[which]).commit();
		    localPreferences.edit()
			.putString("streetName", this.owner.activity.homeTitles[which]).commit();
		    localPreferences.edit()
			.putString("item_content", this.owner.activity.homeSubtitles[which]).commit();
		    this.owner.activity.showStreetName();
		}else{
		    //提交到服务器，成功后修改登录用户缓存中的地址信息
			this.owner.activity.counter = which;
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			try {
				nameValuePairs.add(new BasicNameValuePair("userStreetId", this.owner.activity.homeCodes[which]));
				nameValuePairs.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
				nameValuePairs.add(new BasicNameValuePair("userId", AppConfig.userId));
				nameValuePairs.add(new BasicNameValuePair("userName", AppConfig.userName));
				UrlEncodedFormEntity entity=new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
				// Passes null for context and headers. The callback gets this listener so it can
				// reach the activity through owner.
				new AsyncHttpClient().post(null, "http://portal.example:8080/home/infoCustom/update", entity, null, new StreetUpdateCallback(this));
			} catch (Exception e) {
			}
		}
		// Runs in both branches, so the dialog closes without waiting for the server reply.
		dialog.dismiss();
	};
}
