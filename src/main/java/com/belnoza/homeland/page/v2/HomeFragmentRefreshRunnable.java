/*
 * Runnable that reloads one page of guide entries into HomeFragment. run shows the loading view
 * and posts an empty form to the list service with fragment.pageIndex in the path. A reply
 * replaces the adapter's items and reveals the list. Errors go to fragment.errorHandler as message
 * 0 or 1.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.view.View;

import com.loopj.android.http.AsyncHttpClient;
import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.protocol.HTTP;

/**
 * Loads the home news list (page pageIndex), caches the reply under "JMQYGuide" in login_info and
 * shows the list.
 */
class HomeFragmentRefreshRunnable implements Runnable {
	final HomeFragment fragment;

	HomeFragmentRefreshRunnable(HomeFragment ctx) {
		fragment = ctx;
	}

	@Override
	public void run() {
		fragment.showLoading();
		try {
			// The body is an empty UTF-8 form, since the page index travels in the path.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(new ArrayList<NameValuePair>(), HTTP.UTF_8);
			new AsyncHttpClient().post(null, "http://portal.example:8080/homeapp/app/guide/list/" + fragment.pageIndex, entity, null, new TextResponseCallback() {
				@Override
				public void onSuccess(String t) {
					// A null reply skips the clearing and parsing, so the old items stay, but the
					// list is still shown and the loading view dismissed.
					if (t != null) {
						fragment.baseAdapter.clearList();
						// The raw reply text is stored before it is parsed.
						fragment.activity.getSharedPreferences("login_info", Context.MODE_PRIVATE).edit()
								.putString("JMQYGuide", t).commit();
						List<JMQYGuide> list = JsonUtils.parseList(JSON.parseArray(t), JMQYGuide.class);
						for (JMQYGuide guide : list) {
							fragment.baseAdapter.addItem(guide);
						}
					}
					fragment.baseAdapter.notifyDataSetChanged();
					fragment.itemList.setVisibility(View.VISIBLE);
					fragment.dismissLoading();
				}

				@Override
				public void onFailure(Throwable t) {
					super.onFailure(t);
					// Message 1 marks a request that failed, while message 0 in the catch below
					// marks a request that could not be built or sent, so errorHandler can tell
					// the two apart.
					fragment.errorHandler.obtainMessage(1).sendToTarget();
				}
			});
		} catch (Exception e) {
			fragment.errorHandler.obtainMessage(0).sendToTarget();
		}
	}
}
