/*
 * Parses the notice reply into a Notice bean. The adapter then opens the active detail screen with
 * that bean under the "info" extra key.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeCallback extends AjaxCallBack {
	final MessageClickListener parent;

	NoticeCallback(MessageClickListener clickListener) {
		parent = clickListener;
	}

	public void onSuccess(Object obj1) {
		String s1 = (String) obj1;

		Notice result = (Notice) JsonUtils.parseObject(s1, Notice.class);
		parent.adapter.startActivity(result, "info", ActiveDetailActivity.class);
	}
}
