/*
 * Applies a street picked in the dialog that StreetListCallBack builds; which selects the same
 * entry in the fragment's parallel id, title and icon arrays. Without a user name the choice is
 * saved locally and the fragment rechecks the street name at once. With a user name the choice is
 * posted to the server, and StreetUpdateCallBack saves it on success. The dialog is dismissed in
 * both cases.
 */
package com.belnoza.homeland.page.v3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class StreetChoiceListener implements DialogInterface.OnClickListener {
	final StreetListCallBack streetListCallBack;

	StreetChoiceListener(StreetListCallBack streetListCallBack) {
		this.streetListCallBack = streetListCallBack;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Set before either branch, so AppConfig.streetId changes even when the server update
		// later fails.
		AppConfig.streetId = streetListCallBack.homeFragment.tabSubtitles[which];
		// An empty userName is taken as no logged-in user.
		if ("".equals(AppConfig.userName)) {
			// Choices made without a user go to a separate preferences file from the user_info
			// file that StreetUpdateCallBack writes.
			SharedPreferences userinfomation = streetListCallBack.homeFragment.activity
					.getSharedPreferences("No_Login_user_info",
							Context.MODE_PRIVATE);
			userinfomation
					.edit()
					.putString(
							"streetId",
							streetListCallBack.homeFragment.tabSubtitles[which])
					.commit();
			userinfomation.edit()
					.putString("streetName",
							streetListCallBack.homeFragment.tabTitles[which])
					.commit();
			userinfomation.edit()
					.putString("item_content",
							streetListCallBack.homeFragment.tabIcons[which])
					.commit();
			streetListCallBack.homeFragment.checkStreetName();
		} else {
			// bannerIndex carries the chosen index to StreetUpdateCallBack, which runs later and
			// reads it back.
			streetListCallBack.homeFragment.bannerIndex = which;
			try {
				// 要传递的参数
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("userStreetId",
						streetListCallBack.homeFragment.tabSubtitles[which]));
				params.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
				params.add(new BasicNameValuePair("userId", AppConfig.userId));
				params.add(new BasicNameValuePair("userName",
						AppConfig.userName));
				// Form-encodes the four fields as UTF-8; the catch below absorbs an encoding
				// exception here as well as any error from posting.
				HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
				com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
				poster.post(
						null,
						"http://server.example:8080/portal/infoCustom/update",
						entity,
						null,
						new StreetUpdateCallBack(this));
			} catch (Exception e) {

			}
		}

		dialog.dismiss();
	}
}
