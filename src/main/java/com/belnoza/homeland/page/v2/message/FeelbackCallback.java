/*
 * Parses the feedback edit reply into a Feelback bean. The adapter then opens the feedback details
 * screen with that bean under the "bean" extra key.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.page.myhome.FeedbackDetails;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class FeelbackCallback extends AjaxCallBack {
	final MessageClickListener parent;

	FeelbackCallback(MessageClickListener clickListener) {
		parent = clickListener;
	}

	public void onSuccess(Object obj) {
		String result = (String) obj;

		Feelback s1 = (Feelback) JsonUtils.parseObject(result, Feelback.class);
		parent.adapter.startActivity(s1, "bean", FeedbackDetails.class);
	}
}
