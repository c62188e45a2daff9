/*
 * Handles the response of MessageActivity's message-count request. It stores the "xxzs" value and
 * sends a refresh message. If "flList" is empty, it clears the adapter data and shows the title
 * view; otherwise it adds one notice entry carrying that value. In both cases the list is
 * refreshed and the progress dialog dismissed.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;
import android.widget.Toast;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.message.bean.AppMessageInfo;

/**
 * “信息指数”的HTTP请求异步回调函数
 * 
 * 
 */
class MessageNoticeCallback extends TextResponseCallback {

	final MessageActivity activity;

	MessageNoticeCallback(MessageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JSONObject obj = JSON.parseObject(result);
		activity.searchText = obj.getString("xxzs");

		activity.sendRefreshMessage();

		if (obj.getJSONArray("flList").size() == 0) {
			activity.adapter.mData.clear();
			activity.titleView.setVisibility(View.VISIBLE);
		} else {
			AppMessageInfo appMessageInfo = new AppMessageInfo();
			appMessageInfo.setFlmc("通知公告");
			// String concatenation turns a null searchText into the text "null" instead of
			// throwing.
			appMessageInfo.setFlsl(activity.searchText + "");
			activity.adapter.addItem(appMessageInfo);
		}

		activity.adapter.notifyDataSetChanged();
		activity.dismissProgress();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissProgress();
		Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
	}

}
