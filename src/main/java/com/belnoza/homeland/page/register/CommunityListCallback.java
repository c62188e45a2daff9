/*
 * Callback for the community-list request that turns each entry of the reply's "communityParty"
 * array into a StreetBean, taking its name from "communityName" and its id from "dituid". It
 * appends the beans to the activity's communityAdapter and refreshes it once. When the array is
 * missing it shows a failure toast, and a failed request shows a timeout toast.
 */
package com.belnoza.homeland.page.register;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

/**
 * 社区用户注册：所选街道的社区列表
 */
class CommunityListCallback extends com.async.http.client.TextResponseCallback {
	final CommunityUserRegisterActivity activity;

	CommunityListCallback(CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		// A null or empty reply adds no items and shows no toast.
		if (!TextUtils.isEmpty(t)) {
			JSONArray communities = JSON.parseObject(t).getJSONArray("communityParty");
			if (communities != null) {
				for (Object obj : communities) {
					JSONObject object = (JSONObject) obj;
					StreetBean bean = new StreetBean();
					bean.setName(object.getString("communityName"));
					bean.setId(object.getInteger("dituid"));
					activity.communityAdapter.addItem(bean);
				}
				// The refresh comes once, after every entry has been added, so the list redraws a
				// single time per reply.
				activity.communityAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(activity, "获取社区数据失败", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
	}
}
