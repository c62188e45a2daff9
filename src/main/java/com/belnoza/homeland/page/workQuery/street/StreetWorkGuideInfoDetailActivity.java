/*
 * Shows one EnterpriseGuideDetail, read from the launching intent's "info" extra. It copies each
 * getter's text into its view in a detail layout. The back button gets a
 * StreetWorkGuideInfoDetailCloseListener.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.EnterpriseGuideDetail;

public class StreetWorkGuideInfoDetailActivity extends BaseActivity {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_ge_guide_layout0914);
		
		
		TextView respectiveIssue = (TextView) this.findViewById(R.id.respectiveIssue) ;
		// The title view gets approveItem. The name, phone and content views are reused for
		// itemCode, timeLimit and legalForTime, as the setText calls below show.
		TextView approveItem = (TextView) this.findViewById(R.id.txt_title) ;
		
		TextView approveItem1 = (TextView) this.findViewById(R.id.txt_name) ;
		
		TextView approveItem2 = (TextView) this.findViewById(R.id.txt_phone) ;
		TextView approveItem3 = (TextView) this.findViewById(R.id.txt_content) ;
		
		TextView approvalBasedOn = (TextView) this.findViewById(R.id.approvalBasedOn) ;
		TextView approvalCondition = (TextView) this.findViewById(R.id.approvalCondition) ;
		
		TextView dealwithWay = (TextView) this.findViewById(R.id.dealwithWay) ;
		TextView recStuff = (TextView) this.findViewById(R.id.recStuff) ;
		
		TextView reqTel = (TextView) this.findViewById(R.id.reqTel) ;
		TextView unitName = (TextView) this.findViewById(R.id.unitName) ;
		TextView acceptUnit = (TextView) this.findViewById(R.id.acceptUnit) ;
		
		TextView serviceObject = (TextView) this.findViewById(R.id.serviceObject) ;
		TextView serverType = (TextView) this.findViewById(R.id.serverType) ;
		TextView approvalInformation = (TextView) this.findViewById(R.id.approvalInformation) ;
		
		TextView netOpenLink = (TextView) this.findViewById(R.id.netOpenLink) ;
		
		Intent intent = getIntent() ;
		// Needs an extras bundle with an EnterpriseGuideDetail under "info". A missing bundle, a
		// missing key or another type throws here or on the next line, before any text is set.
		EnterpriseGuideDetail item = (EnterpriseGuideDetail) intent.getExtras().get("info");
		// A null field leaves its view empty, since TextView shows null text as empty.
		respectiveIssue.setText(item.getRespectiveIssue());
		approveItem.setText(item.getApproveItem());
		approveItem1.setText(item.getItemCode());
		approveItem2.setText(item.getTimeLimit());
		approveItem3.setText(item.getLegalForTime());
		
		approvalBasedOn.setText(item.getApprovalBasedOn());
		approvalCondition.setText(item.getApprovalCondition());
		
		dealwithWay.setText(item.getDealwithWay());
		recStuff.setText(item.getRecStuff());
		
		reqTel.setText(item.getReqTel());
		unitName.setText(item.getUnitName());
		acceptUnit.setText(item.getAcceptUnit());
		
		serviceObject.setText(item.getServiceObject());
		serverType.setText(item.getServerType());
		approvalInformation.setText(item.getApprovalInformation());
		
		// Shown as plain text.
		netOpenLink.setText(item.getNetOpenLink());
		
		// Looked up after all text is set; its listener is the only way off this screen wired
		// here.
		Button btn = (Button) findViewById(R.id.back_work_guuide) ;
		btn.setOnClickListener(new StreetWorkGuideInfoDetailCloseListener(this));
	}

	
}
