/*
 * Handles the link-shortening reply: takes the first entry of the urls array and, if its result
 * flag is true, shares the url_short value under the resource's name via AppConfig.shareText.
 */
package com.belnoza.homeland.page.query;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.http.AjaxCallBack;

class ShortUrlCallback extends AjaxCallBack {
	final ResourceQueryDetailActivity activity;

	ShortUrlCallback(ResourceQueryDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Failures are dropped silently, so nothing is shared and no message is shown.
	 */
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}

	@Override
	public void onSuccess(Object content) {
		if (!TextUtils.isEmpty((String) content)) {
			JSONObject object = JSONObject.parseObject((String) content);

			JSONArray urlArray = object.getJSONArray("urls");

			if (urlArray != null && urlArray.size() > 0) {
				JSONObject responseData = (JSONObject) urlArray.get(0);

				boolean result = responseData.getBoolean("result");

				if (result) {
					String url = responseData.getString("url_short");
					AppConfig.shareText(activity, activity.resources.getmStrName(), url);
				}
			}
		}
	}
}
