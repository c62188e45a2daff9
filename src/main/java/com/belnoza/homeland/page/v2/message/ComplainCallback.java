/*
 * Handles the reply to a complaint lookup. The body string is parsed into a Complain bean and
 * passed to the adapter, which opens the report detail screen with it under the "info" extra key.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.page.people.ReportDetailNextActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class ComplainCallback extends AjaxCallBack {
	final MessageClickListener parent;

	ComplainCallback(MessageClickListener clickListener) {
		parent = clickListener;
	}

	public void onSuccess(Object obj) {
		String s1 = (String) obj;

		Complain resules = (Complain) JsonUtils.parseObject(s1, Complain.class);
		parent.adapter.startActivity(resules, "info",
				ReportDetailNextActivity.class);
	}
}
