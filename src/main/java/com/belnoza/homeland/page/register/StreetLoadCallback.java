/*
 * Fills RegisterActivity's street spinner from a text reply. Each entry in the reply's pageList
 * array becomes a StreetBean with its item_name and id. The spinner is then set to the entry whose
 * id matches AppConfig.streetId, or to the first entry if none matches. The loading dialog is
 * dismissed on every exit path, including a missing pageList and a transport failure.
 */
package com.belnoza.homeland.page.register;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

class StreetLoadCallback extends TextResponseCallback {

	RegisterActivity activity;

	StreetLoadCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		// i counts the beans added so far, so it matches an entry's position in the adapter. For
		// example, if AppConfig.streetId is "7" and id 7 is the third entry, communityIndex
		// becomes 2.
		int i = 0;
		if (!TextUtils.isEmpty(t)) {
			// position of the configured street in the list
			int communityIndex = 0;

			JSONArray array = JSON.parseObject(t).getJSONArray("pageList");
			if (array == null) {
				activity.dismissLoadingDialog();
				return;
			}
			for (Object obj : array) {
				try {
					StreetBean bean = new StreetBean();
					JSONObject object = (JSONObject) obj;
					bean.setName(object.getString("item_name"));
					bean.setId(object.getInteger("id"));
					activity.streetAdapter.addItem(bean);

					// The integer id is turned into text so it can be compared with streetId,
					// which is held as a string.
					if (AppConfig.streetId.equals("" + object.getInteger("id"))) {
						communityIndex = i;
					}
					i++;
				} catch (Exception e) {
					activity.dismissLoadingDialog();
				}
			}
			activity.streetAdapter.notifyDataSetChanged();
			activity.streetSpinner.setSelection(communityIndex);
		}
		activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissLoadingDialog();
	}

}
