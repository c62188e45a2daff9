/*
 * Handles the reply to a community-registration check for the home fragment and sends the user to
 * one of two community screens. It reads a registration flag and a state code from the JSON text.
 * Only a registered user with state 1 reaches the grid screen, and carries the parsed relation
 * object with it. Every other case opens the function screen, and the loading indicator is hidden
 * on both success and failure.
 */
package com.belnoza.homeland.page.v3;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.page.community.CommunityAutonomyGridActivity;
import com.belnoza.homeland.page.community.CommunityFunctionActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class CommunityCheckCallBack extends AjaxCallBack {
	final HomeFragmentV3 homeFragment;

	CommunityCheckCallBack(HomeFragmentV3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		homeFragment.hideLoading();
	}

	@Override
	public void onSuccess(Object t) {
		JSONObject obj = JSON.parseObject((String) t);
		// getBooleanValue yields false when the key is absent, so a reply without isRegister
		// routes to the function screen.
		boolean isApproved = obj.getBooleanValue("isRegister");
		if (isApproved) {// 判断用户是否已注册
			// getIntValue yields 0 for a missing key, which falls into the else branch.
			int state = obj.getIntValue("state");
			if (1 == state) {
				CommunityUserRelation cur = (CommunityUserRelation) JsonUtils
						.parseObject((obj.get("communityUserRelation"))
								.toString(),
								CommunityUserRelation.class);
				Intent i = new Intent(homeFragment.activity,
						CommunityAutonomyGridActivity.class);
				i.putExtra("info", cur);
				homeFragment.startActivity(i);
			} else {
				Intent i = new Intent(homeFragment.activity,
						CommunityFunctionActivity.class);
				homeFragment.startActivity(i);
			}
		} else {
			Intent i = new Intent(homeFragment.activity,
					CommunityFunctionActivity.class);
			homeFragment.startActivity(i);
		}
		// Runs after whichever screen was started, so the loading indicator clears on every
		// success path.
		homeFragment.hideLoading();
	}

}
