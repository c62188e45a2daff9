/*
 * Copies the xxzs field of the JSON response into the home fragment's messageText and then calls
 * the fragment's sendMessage to pass the value on.
 */
package com.belnoza.homeland.page.v3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeInfoCallBack extends AjaxCallBack {
	final HomeFragmentV3 homeFragment;

	NoticeInfoCallBack(HomeFragmentV3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onSuccess(Object t) {
		JSONObject obj = JSON.parseObject((String) t);
		homeFragment.messageText = obj.getString("xxzs");
		homeFragment.sendMessage();
	}

}
