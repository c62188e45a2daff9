/*
 * Handles the server's reply to an upload of the screen's street selection. When isSuccess is true
 * it copies screen.selectedStreet into AppConfig.typeNoticeStreet and the user_info preferences,
 * which later list loads use to pre-check entries. A rejection or a network failure only shows a
 * toast and leaves the saved value as it was.
 */
package com.belnoza.homeland.page.infor.active;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class ActiveJdSaveCallback extends com.async.http.client.TextResponseCallback {
	final ActiveScreen_JD screen;

	ActiveJdSaveCallback(ActiveScreen_JD paramActiveScreen_JD) {
		this.screen = paramActiveScreen_JD;
	}

	@Override
	public void onSuccess(String paramString) {
		// This is dismissed first so that every outcome clears the indicator, including an empty
		// body, which shows no toast.
		this.screen.dismissLoading();
		if (!TextUtils.isEmpty(paramString)) {
			JSONObject localJSONObject = JSON.parseObject(paramString);
			if (localJSONObject.getBoolean("isSuccess")) {
				AppConfig.typeNoticeStreet = this.screen.selectedStreet;
				this.screen.getSharedPreferences("user_info", 0).edit()
						.putString("typeNoticeStreet", this.screen.selectedStreet)
						.commit();
				AppConfig.showToast(this.screen.getApplicationContext(),
						"成功定制...!");
			} else {
				AppConfig.showToast(this.screen.getApplicationContext(),
						"定制失败！");
			}
		}
	}

	@Override
	public void onFailure(Throwable paramThrowable) {
		super.onFailure(paramThrowable);
		this.screen.dismissLoading();
		AppConfig.showToast(this.screen.getApplicationContext(), "用户后台连接错误！");
	}
}
