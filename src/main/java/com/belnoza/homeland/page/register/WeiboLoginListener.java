/*
 * Reacts to the result of a Weibo authorization for LoginActivity2. Cancellation and SDK errors
 * only show a toast. A completed authorization with a valid session starts a ThirdPartyLoginTask.
 */
package com.belnoza.homeland.page.register;

import android.os.Bundle;
import android.widget.Toast;

import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DeviceInfo2;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * 微博授权后回调逻辑
 * 
 */
class WeiboLoginListener implements WeiboAuthListener {
	final LoginActivity2 activity;

	WeiboLoginListener(LoginActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		Toast.makeText(activity, "取消授权", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete(Bundle values) {
		// The login dialog is shown before the token is checked; ThirdPartyLoginTask dismisses it
		// in onPostExecute.
		activity.showLoginDialog();
		// 从 Bundle 中解析 Token
		Oauth2AccessToken mAccessToken = Oauth2AccessToken
				.parseAccessToken(values);
		if (mAccessToken != null && mAccessToken.isSessionValid()) {
			String token = mAccessToken.getToken();
			String uid = mAccessToken.getUid();
			// The Weibo uid serves as openId, followed by the IMEI code, the MAC address and an
			// empty user name, matching the task's argument order.
			new ThirdPartyLoginTask(activity).execute(uid, DeviceInfo.getInstance(
					activity).getImeiCode(), DeviceInfo2.getInstance(activity).getMacAddress(), "");
		}
	}

	@Override
	public void onWeiboException(WeiboException e) {
		Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
	}

}
