/*
 * Fills the profile screen's street spinner from the baseInfo reply. Each entry of pageList
 * becomes a StreetBean added to the adapter, and the entry whose id matches AppConfig.streetId
 * becomes the initial selection. The loading dialog is closed on every path.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

class StreetListCallback extends com.async.http.client.TextResponseCallback {
	final MyDataActivity activity;

	StreetListCallback(MyDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		if (!TextUtils.isEmpty(result)) {
			JSONObject dataObj = JSON.parseObject(result);
			JSONArray itemList = dataObj.getJSONArray("pageList"); // 栏目列表
			int i = 0;
			int defaultIndex = 0;
			for (Object iter : itemList) {
				try {
					StreetBean si = new StreetBean();
					si.setName(((JSONObject) iter).getString("item_name"));
					si.setId(((JSONObject) iter).getInteger("id"));
					si.setContent(((JSONObject) iter).getString("item_content"));
					activity.streetAdapter.addItem(si);
					// Ids are compared as text. With ids 5, 7 and 9 and a stored "7", index 1 is
					// selected; with no match, index 0 stays selected.
					if (AppConfig.streetId.equals(((JSONObject) iter).getInteger("id") + ""))
						defaultIndex = i;
					i++;
				} catch (Exception e) {
					activity.dismissDialog();
				}
			}
			activity.streetAdapter.notifyDataSetChanged();
			activity.streetSpinner.setSelection(defaultIndex);
		}
		activity.dismissDialog();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissDialog();
	}
}
