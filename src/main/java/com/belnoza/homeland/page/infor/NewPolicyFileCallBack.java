/*
 * Receives the policy file detail result. On success, the body is parsed into a PolicyFile, stored
 * on the activity and shown; on failure, the dialog closes and a timeout toast appears.
 */
package com.belnoza.homeland.page.infor;

import com.belnoza.homeland.bean.PolicyFile;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class NewPolicyFileCallBack  extends AjaxCallBack{
	final NewPolicyFileDetailActivity activity;

	NewPolicyFileCallBack(NewPolicyFileDetailActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object arg0) {
		// The field is filled before showDetail runs, and the body must be a String for this cast
		// to hold.
		activity.policyFile = JsonUtils.parseObject((String) arg0,
				PolicyFile.class);
		activity.dismissDialog();
		activity.showDetail();
	}
}
