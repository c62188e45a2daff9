/*
 * Handles the server's reply to a street update. If isSuccess is false it shows a failure toast.
 * Otherwise it saves the street at the activity's counter index into the user_info preferences and
 * refreshes the shown name.
 */
package com.belnoza.homeland.page;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;

class StreetUpdateCallback extends AsyncHttpResponseHandler {

    final StreetClickListener owner;

    StreetUpdateCallback(StreetClickListener owner)
    {
        this.owner = owner;
    }
    @Override 
	public void onFailure(Throwable error) {
		// On a network failure nothing is stored or shown, while AppConfig.streetId already holds
		// the id the listener set.
		super.onFailure(error);
	}

	@Override
	public void onSuccess(String response) {
		JSONObject object = JSON.parseObject(response);
		// A reply without isSuccess yields a null Boolean, which throws when it is unboxed for
		// this test.
		if(!object.getBoolean("isSuccess")){
			AppConfig.showToast(this.owner.owner.activity.getApplicationContext(), "定制街道失败！");
		}else{
			//修改的是登录用户缓存中的地址信息
			SharedPreferences userPreferences =this.owner.owner.activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
			// This uses the index saved by StreetClickListener, so counter must not
			// change between request and reply.
			userPreferences.edit()
			.putString("streetId", this.owner.owner.activity.homeCodes[this.owner.owner.activity.counter]).commit();
			userPreferences.edit()
			.putString("streetName", this.owner.owner.activity.homeTitles[this.owner.owner.activity.counter]).commit();
			userPreferences.edit()
			.putString("item_content", this.owner.owner.activity.homeSubtitles[this.owner.owner.activity.counter]).commit();
			this.owner.owner.activity.showStreetName();
		}
	}
}
