/*
 * Turns the street list response into the fragment's three parallel arrays, each sized by
 * pageList. It then shows a single-choice dialog of the titles with the first item checked. Index
 * i advances only after an entry is read, so an entry that throws is skipped and the next one
 * reuses its slot. A failure shows a toast.
 */
package com.belnoza.homeland.page.v3;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class StreetListCallBack extends com.async.http.client.TextResponseCallback {
	final HomeFragmentV3 homeFragment;

	StreetListCallBack(HomeFragmentV3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onSuccess(String t) {
		JSONObject topmap = JSON.parseObject(t);
		JSONArray jsarr = topmap.getJSONArray("pageList");
		homeFragment.tabTitles = new String[jsarr.size()];
		homeFragment.tabSubtitles = new String[jsarr.size()];
		homeFragment.tabIcons = new String[jsarr.size()];
		int i = 0;
		for (Object obj : jsarr) {
			try {
				JSONObject jo = (JSONObject) obj;
				// One index ties the same entry across all three arrays, which
				// StreetChoiceListener and StreetUpdateCallBack rely on.
				homeFragment.tabTitles[i] = jo.getString("item_name");
				homeFragment.tabSubtitles[i] = jo.getString("id");
				homeFragment.tabIcons[i] = jo.getString("item_content");
				i++;
			} catch (Exception e) {
				continue;
			}
		}
		new AlertDialog.Builder(homeFragment.activity)
				.setTitle("请选择您关注的街道")
				.setSingleChoiceItems(homeFragment.tabTitles, 0,
						new StreetChoiceListener(this)).create().show();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		AppConfig.showToast(homeFragment.activity, "用户后台连接错误！");
	}
}
