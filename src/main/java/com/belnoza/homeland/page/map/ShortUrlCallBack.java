/*
 * Handles the reply to a URL shortening request. The response body is parsed as JSON. When its
 * "urls" array has a first entry whose "result" is true, that entry's "url_short" is shared
 * through AppConfig.shareText under the resource name.
 */
package com.belnoza.homeland.page.map;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.http.AjaxCallBack;

class ShortUrlCallBack extends AjaxCallBack<Object> {
	final NearResourcesDetailActivity activity;

	ShortUrlCallBack(NearResourcesDetailActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(Object t) {
		// The body is cast to String, so a non-String result throws ClassCastException here.
		if (!TextUtils.isEmpty((String) t)) {
			com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject
					.parseObject((String) t);
			JSONArray jsonArray = object.getJSONArray("urls");
			if ((jsonArray != null) && (jsonArray.size() > 0)) {
				JSONObject resultObject = (JSONObject) jsonArray.get(0);
				if (resultObject.getBoolean("result")) {
					String shortUrl = resultObject.getString("url_short");
					AppConfig.shareText(this.activity,
							this.activity.resources.getmStrName(), shortUrl);
				}
			}
		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
