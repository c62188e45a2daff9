/*
 * Handles the URL-shortening reply for HelpActivity. It parses the JSON body, takes the first
 * entry of the "urls" array and, if that entry's "result" is true, calls AppConfig.shareText with
 * the long URL followed by its "url_short" value.
 */
package com.belnoza.homeland.page.myhome;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.http.AjaxCallBack;

class HelpShortUrlCallback extends AjaxCallBack {
	private final String url;
	private final HelpActivity activity;

	HelpShortUrlCallback(final HelpActivity activity, final String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String res) {
	}

	@Override
	public void onSuccess(Object t) {
		String json = (String) t;

		// An empty body, a missing or empty "urls" array, or a false result all end with nothing
		// shared.
		if (!TextUtils.isEmpty(json)) {
			JSONObject jsonObj = JSONObject.parseObject(json);
			JSONArray jsonArray = jsonObj.getJSONArray("urls");
			if (null != jsonArray && jsonArray.size() > 0) {
				JSONObject job2 = (JSONObject) jsonArray.get(0);
				if (job2.getBoolean("result")) {
					String shorturl = job2.getString("url_short");
					AppConfig.shareText(activity, url, shorturl);
				}
			}
		}
	}
}
