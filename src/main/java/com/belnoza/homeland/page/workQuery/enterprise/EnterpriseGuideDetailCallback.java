/*
 * Fills the detail screen of EnterpriseGuideInfoDetailActivity from a JSON response. The body is
 * mapped onto EnterpriseGuideDetail through JsonUtils. Each getter's value is then written into
 * the matching TextView of the activity, reached through the owning EnterpriseGuideDetailThread.
 * On failure it leaves the views alone and sends message 1 to the activity's closeHandler.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import com.belnoza.homeland.base.EnterpriseGuideDetail;
import com.belnoza.homeland.util.JsonUtils;

class EnterpriseGuideDetailCallback extends com.async.http.client.TextResponseCallback {
	
	final EnterpriseGuideDetailThread thread;
	
	EnterpriseGuideDetailCallback(final EnterpriseGuideDetailThread thread){
		this.thread = thread;
	}

	@Override
	public void onSuccess(String response) {
		// A null body skips every view update, but the loading dialog is still dismissed below.
		if(response != null){

            EnterpriseGuideDetail detail = (EnterpriseGuideDetail) JsonUtils.parseObject(response, EnterpriseGuideDetail.class);
            
            thread.activity.respectiveIssue.setText(detail.getRespectiveIssue());
            thread.activity.approveItem.setText(detail.getApproveItem());
            thread.activity.itemCode.setText(detail.getItemCode());
            thread.activity.timeLimit.setText(detail.getTimeLimit());
            thread.activity.legalForTime.setText(detail.getLegalForTime());
            thread.activity.approvalBasedOn.setText(detail.getApprovalBasedOn());
            thread.activity.approvalCondition.setText(detail.getApprovalCondition());
            thread.activity.dealWithWay.setText(detail.getDealwithWay());
            thread.activity.recStuff.setText(detail.getRecStuff());
            thread.activity.reqTel.setText(detail.getReqTel());
            thread.activity.unitName.setText(detail.getUnitName());
            thread.activity.acceptUnit.setText(detail.getAcceptUnit());
            thread.activity.serviceObject.setText(detail.getServiceObject());
            
            // The approval aim is normalized first: null becomes empty and surrounding whitespace
            // is dropped. So an aim of only spaces, such as "  ", trims to "" and is then replaced
            // by the fixed text below.
            String aim = detail.getApproveAim();
            if(aim != null)
            	aim = aim.trim();
            else
            	aim = "";
            // no charge information means the item is free of charge
            if("".equals(aim))
            	aim = "不收费";
            
            thread.activity.approveAim.setText(aim);
            thread.activity.approvalInformation.setText(detail.getApprovalInformation());
            thread.activity.netOpenLink.setText(detail.getNetOpenLink());
            thread.activity.businessAddress.setText(detail.getBusinessAddress());
            thread.activity.businessPhone.setText(detail.getBusinessPhone());
		}
		
		// This runs whether or not the body was null, so the dialog is closed on every successful
		// reply.
		thread.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		thread.activity.closeHandler.obtainMessage(1).sendToTarget();
	}
}
