/*
 * Handles the server's reply to an upload of the notice-category selection. When isSuccess is true
 * it copies screen.noticeCategory into AppConfig.typeNoticeCategory and the user_info preferences,
 * shows a toast and closes the screen. A rejection or a network failure only shows a toast, and
 * the screen stays open.
 */
package com.belnoza.homeland.page.infor.active;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class ActiveTypeSaveCallback extends com.async.http.client.TextResponseCallback {
	final ActiveScreen_Type screen;

	ActiveTypeSaveCallback(ActiveScreen_Type paramActiveScreen_Type) {
		this.screen = paramActiveScreen_Type;
	}

	@Override
	public void onSuccess(String paramString) {
		// This is dismissed before the body is checked, so an empty reply still clears the
		// indicator even though no toast appears.
		this.screen.dismissLoading();
		if (!TextUtils.isEmpty(paramString)) {
			JSONObject localJSONObject = JSON.parseObject(paramString);
			if (localJSONObject.getBoolean("isSuccess")) {
				AppConfig.typeNoticeCategory = this.screen.noticeCategory;
				this.screen.getSharedPreferences("user_info", 0)
						.edit()
						.putString("typeNoticeCategory",
								this.screen.noticeCategory).commit();
				AppConfig.showToast(this.screen.getApplicationContext(), "定制成功");
				// The screen is closed only on success, which leaves it open so the user can retry
				// after a rejection.
				this.screen.finish();
			} else {
				AppConfig.showToast(this.screen.getApplicationContext(), "定制失败！");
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
