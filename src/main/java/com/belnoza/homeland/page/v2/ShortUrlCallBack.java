/*
 * Reads the short-URL service's reply and shares the first shortened link under the stored title;
 * an empty body, a missing or empty urls array, or a false result shares nothing, and failures are
 * ignored.
 */
package com.belnoza.homeland.page.v2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.http.AjaxCallBack;

class ShortUrlCallBack extends AjaxCallBack {
	private final String shareTitle;
	final HomeMapFragment home;

	ShortUrlCallBack(HomeMapFragment home,String shareTitle) {
		this.home = home;
		this.shareTitle = shareTitle;
	}

	@Override
	public void onSuccess(Object t) {
		String str = (String) t;
		if (!TextUtils.isEmpty(str)) {
			JSONObject retObj = JSONObject.parseObject(str);
			JSONArray urls = retObj.getJSONArray("urls");
			if(urls != null && urls.size()>0){
				JSONObject longObj = (JSONObject) urls.get(0);
				boolean result = longObj.getBoolean("result");
				if(result){
					// Only the first entry is used, since one long URL is sent per request.
					String shortUrl = longObj.getString("url_short");
					AppConfig.shareText(home.activity, shareTitle, shortUrl);
				}
				
			}
		}
		
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		
	}

}
