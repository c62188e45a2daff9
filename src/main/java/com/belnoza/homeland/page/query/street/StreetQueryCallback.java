/*
 * Parses the street list response into three parallel arrays on StreetQuerysActivity (names, ids
 * and contents) and shows the names in a StreetListDialog, whose selection goes to
 * StreetPickHandler. A failure shows a connection-error toast.
 */
package com.belnoza.homeland.page.query.street;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.query.dialog.StreetListDialog;
import com.belnoza.homeland.util.AppConfig;

class StreetQueryCallback extends com.async.http.client.TextResponseCallback {

	final StreetQuerysActivity activity;

	StreetQueryCallback(StreetQuerysActivity streetQuerysActivity) {
		this.activity = streetQuerysActivity;
	}

	@Override
	public void onSuccess(String result) {
		// An empty body shows no dialog and keeps the previous arrays.
		if (!TextUtils.isEmpty(result)) {
			JSONObject resultObj = JSON.parseObject(result);
			JSONArray jsonArray = resultObj.getJSONArray("pageList");
			// index advances only after all three fields are read, so a bad row is skipped and
			// later rows move up; the trailing slots stay null, while the dialog still receives
			// the full-length name array.
			int index = 0;
			activity.pageNames = new String[jsonArray.size()];
			activity.pageIds = new String[jsonArray.size()];
			activity.pageContents = new String[jsonArray.size()];

			for (Object obj : jsonArray) {
				try {
					JSONObject cell = (JSONObject) obj;
					activity.pageNames[index] = cell.getString("item_name");
					activity.pageIds[index] = cell.getString("id");
					activity.pageContents[index] = cell
							.getString("item_content");
					index++;
				} catch (Exception e) {
				}
			}

			StreetListDialog dialog = new StreetListDialog(activity,
					activity.pageNames);
			dialog.setOnStreetSelectedListener(new StreetPickHandler(this));
			dialog.show();
		}
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		AppConfig.showToast(activity,"用户后台连接错误！");
	}

}
