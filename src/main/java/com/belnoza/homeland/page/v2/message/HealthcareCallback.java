/*
 * Parses the healthcare reply into a Healthcare bean. The adapter then opens the science-knowledge
 * detail screen with that bean under the "bean" extra key. The request itself is started by
 * MessageClickListener for "zybjzs" rows.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.Healthcare;
import com.belnoza.homeland.page.chinesehospital.ScienceKnowledgeDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class HealthcareCallback extends AjaxCallBack {
	final MessageClickListener parent;

	HealthcareCallback(MessageClickListener clickListener) {
		parent = clickListener;
	}

	public void onSuccess(Object obj) {
		String s1 = (String) obj;
		Healthcare map = (Healthcare) JsonUtils.parseObject(s1, Healthcare.class);
		parent.adapter.startActivity(map, "bean",
				ScienceKnowledgeDetailActivity.class);
	}
}
