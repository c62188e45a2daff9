/*
 * Fills the guide type list of RDWorkScreen_X from one reply. Each GuideType in pageList is added
 * to the screen's adapter, then the adapter is notified and loading dismissed. A failure dismisses
 * loading and shows a short toast.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.GuideType;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class RDWorkScreenTypeCallback extends com.async.http.client.TextResponseCallback {
	final RDWorkScreen_X screen;

	RDWorkScreenTypeCallback(RDWorkScreen_X rdworkscreen_x) {
		super();
		screen = rdworkscreen_x;
	}

	public void onSuccess(String s) {
		JSONObject object = JSON.parseObject(s);

		// Unlike the paged callbacks here, this one reads neither totalCount nor totalPages. Items
		// are added to whatever the adapter already holds.
		JSONArray array = object.getJSONArray("pageList");
		List<GuideType> list = JsonUtils.parseList(array,
				GuideType.class);
		for (GuideType guidetype : list) {
			screen.adapter.addItem(guidetype);
		}
		screen.adapter.notifyDataSetChanged();
		screen.dismissLoading();
	}

	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		screen.dismissLoading();
		Toast
				.makeText(screen, "请求失败..", 0).show();
	}
}
