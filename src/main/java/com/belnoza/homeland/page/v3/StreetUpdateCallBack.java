/*
 * Completes a street change for a logged-in user once the server replies. On isSuccess it writes
 * the id, name and icon content found at the fragment's bannerIndex into the user_info
 * preferences, then has the fragment recheck the street name; otherwise it shows a failure toast.
 * It reaches the fragment through the listener and list callback that created it.
 */
package com.belnoza.homeland.page.v3;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class StreetUpdateCallBack extends com.async.http.client.TextResponseCallback {
	final StreetChoiceListener streetChoiceListener;

	StreetUpdateCallBack(StreetChoiceListener streetChoiceListener) {
		this.streetChoiceListener = streetChoiceListener;
	}

	@Override
	public void onSuccess(String t) {
		JSONObject obj = JSON.parseObject(t);
		boolean isSuccess = obj.getBoolean("isSuccess");
		if (isSuccess) {
			// Reads bannerIndex when the reply arrives, so the value is whatever
			// StreetChoiceListener last stored.
			SharedPreferences userinfomation = streetChoiceListener.streetListCallBack.homeFragment.activity
					.getSharedPreferences("user_info",
							Context.MODE_PRIVATE);
			// Each key is committed in its own edit, and commit writes synchronously on the
			// calling thread.
			userinfomation
					.edit()
					.putString(
							"streetId",
							streetChoiceListener.streetListCallBack.homeFragment.tabSubtitles[streetChoiceListener.streetListCallBack.homeFragment.bannerIndex])
					.commit();
			userinfomation
					.edit()
					.putString(
							"streetName",
							streetChoiceListener.streetListCallBack.homeFragment.tabTitles[streetChoiceListener.streetListCallBack.homeFragment.bannerIndex])
					.commit();
			userinfomation
					.edit()
					.putString(
							"item_content",
							streetChoiceListener.streetListCallBack.homeFragment.tabIcons[streetChoiceListener.streetListCallBack.homeFragment.bannerIndex])
					.commit();
			streetChoiceListener.streetListCallBack.homeFragment.checkStreetName();
		} else {
			AppConfig.showToast(streetChoiceListener.streetListCallBack.homeFragment.activity, "定制街道失败！");
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
	}
}
