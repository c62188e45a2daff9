/*
 * Parses the mass-line edit reply into a MassLine bean. The adapter then opens the mass-line
 * details screen with that bean under the "bean" extra key.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.MassLine;
import com.belnoza.homeland.page.massline.MassLineDetails;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class MassLineCallback extends AjaxCallBack {
	final MessageClickListener parent;

	MassLineCallback(MessageClickListener clickListener) {
		parent = clickListener;
	}

	public void onSuccess(Object obj) {
		String s1 = (String) obj;
		MassLine massLine = (MassLine) JsonUtils.parseObject(s1, MassLine.class);
		parent.adapter
				.startActivity(massLine, "bean", MassLineDetails.class);

	}
}
