/*
 * Detail screen for one enterprise guide record. It takes the EnterpriseGuideDetail stored in the
 * launching intent's extras under "info", fills eighteen TextViews with its fields, and binds the
 * back button to NewDetailCloseClickListener. Only approveAim is changed before display, and every
 * other field is shown exactly as the object returns it.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.EnterpriseGuideDetail;

public class GeWorkGuideInfoDetailActivity_New extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after content is
		// added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_ge_guide_layout_new);

		TextView respectiveIssue =  (TextView) findViewById(R.id.respectiveIssue);
		TextView approveItem =  (TextView) findViewById(R.id.approveItem);
		TextView itemCode =  (TextView) findViewById(R.id.itemCode);
		TextView timeLimit =  (TextView) findViewById(R.id.timeLimit);
		TextView legalForTime =  (TextView) findViewById(R.id.legalForTime);
		TextView approvalBasedOn =  (TextView) findViewById(R.id.approvalBasedOn);
		TextView approvalCondition =  (TextView) findViewById(R.id.approvalCondition);
		TextView dealwithWay =  (TextView) findViewById(R.id.dealwithWay);
		TextView recStuff =  (TextView) findViewById(R.id.recStuff);
		TextView reqTel =  (TextView) findViewById(R.id.reqTel);
		TextView unitName =  (TextView) findViewById(R.id.unitName);
		TextView acceptUnit =  (TextView) findViewById(R.id.acceptUnit);
		TextView serviceObject =  (TextView) findViewById(R.id.serviceObject);
		TextView approveAim =  (TextView) findViewById(R.id.approveAim);
		TextView approvalInformation =  (TextView) findViewById(R.id.approvalInformation);
		TextView netOpenLink =  (TextView) findViewById(R.id.netOpenLink);
		TextView businessAddress =  (TextView) findViewById(R.id.businessAddress);
		TextView businessPhone =  (TextView) findViewById(R.id.businessPhone);
		
		// The launcher, such as the row click in the guide list, must supply the record under
		// "info". If the extras or that key are missing, info is null and the first setText call
		// throws.
		Intent intent = getIntent();
		Bundle bund = intent.getExtras();
		EnterpriseGuideDetail info = (EnterpriseGuideDetail) bund.get("info");
		
		respectiveIssue.setText(info.getRespectiveIssue());
		approveItem.setText(info.getApproveItem());
		itemCode.setText(info.getItemCode());
		timeLimit.setText(info.getTimeLimit());
		legalForTime.setText(info.getLegalForTime());
		approvalBasedOn.setText(info.getApprovalBasedOn());
		approvalCondition.setText(info.getApprovalCondition());
		dealwithWay.setText(info.getDealwithWay());
		recStuff.setText(info.getRecStuff());
		reqTel.setText(info.getReqTel());
		
		unitName.setText(info.getUnitName());
		acceptUnit.setText(info.getAcceptUnit());
		serviceObject.setText(info.getServiceObject());
		// Blank values get a fixed placeholder text. Null becomes "" and surrounding whitespace is
		// trimmed, so both null and "   " end up empty and are replaced, while " 50 " is shown as
		// "50".
		String approve = info.getApproveAim();
		approve = approve != null ? approve.trim() : "";
		approve = "".equals(approve) ? "不收费" : approve;
		approveAim.setText(approve);
		
		approvalInformation.setText(info.getApprovalInformation());
		netOpenLink.setText(info.getNetOpenLink());
		businessAddress.setText(info.getBusinessAddress());
		businessPhone.setText(info.getBusinessPhone());
		
		// The layout reuses the older detail screen's back button id.
		Button cancelBtn = (Button) findViewById(R.id.back_work_guuide);
		cancelBtn.setOnClickListener(new NewDetailCloseClickListener(this));
	}
}
