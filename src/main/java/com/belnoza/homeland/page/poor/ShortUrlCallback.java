package com.belnoza.homeland.page.poor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Weibo short_url/shorten reply: shares urls[0].url_short (when its result is true) under the
 * activity's name.
 */
class ShortUrlCallback extends AjaxCallBack {
	final PoorActivityActivity activity;

	ShortUrlCallback(PoorActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}

	@Override
	public void onSuccess(Object content) {
		// The content is cast to String, so the reply must arrive as text; a null or empty reply
		// shares nothing.
		if (!TextUtils.isEmpty((String) content)) {
			JSONObject object = JSONObject.parseObject((String) content);
			JSONArray urlArray = object.getJSONArray("urls");
			// A missing or empty "urls" array leaves nothing to share, and failures are ignored
			// too, so the user gets no feedback in either case.
			if (urlArray != null && urlArray.size() > 0) {
				JSONObject responseData = (JSONObject) urlArray.get(0);
				// getBooleanValue yields false when "result" is absent, so a reply without that
				// flag is treated as not shortened.
				if (responseData.getBooleanValue("result")) {
					AppConfig.shareText(activity, activity.getIntent().getStringExtra("name"),
							responseData.getString("url_short"));
				}
			}
		}
	}
}
