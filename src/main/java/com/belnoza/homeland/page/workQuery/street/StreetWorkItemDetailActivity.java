/*
 * Read-only detail screen for one ServiceItem taken from the launching intent's "info" extra. It
 * looks up fourteen text views in the detail layout and copies the matching getter's text into
 * each. It wires the back button to BackItemDetailListener, which finishes the activity.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.ServiceItem;

public class StreetWorkItemDetailActivity extends BaseActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Uses the same layout as StreetServiceItemDetailActivity, so both screens share these
		// view ids.
		setContentView(R.layout.detail_rd_work_item_layout);
		TextView nameView = (TextView) this.findViewById(R.id.name);
		TextView adminOrgView = (TextView) this.findViewById(R.id.adminOrg);
		TextView serviceAgentView = (TextView) this.findViewById(R.id.serviceAgent);
		TextView serviceObjectView = (TextView) this.findViewById(R.id.serviceObject);
		TextView legalBasisView = (TextView) this.findViewById(R.id.legalBasis);
		TextView conditionsView = (TextView) this.findViewById(R.id.conditions);
		TextView chargeView = (TextView) this.findViewById(R.id.charge);
		
		TextView legalPeriodView = (TextView) this.findViewById(R.id.legalPeriod);
		TextView promisedPeriodView = (TextView) this.findViewById(R.id.promisedPeriod);
		TextView submitDocumentsView = (TextView) this.findViewById(R.id.submitDocuments);
		TextView windowProcessView = (TextView) this.findViewById(R.id.windowProcess);
		
		
		TextView timeCostView = (TextView) this.findViewById(R.id.timeCost);
		TextView addressView = (TextView) this.findViewById(R.id.address);
		TextView phoneView = (TextView) this.findViewById(R.id.phone);
		
		Intent intent = getIntent() ;
		// A missing extras bundle, a missing "info" entry or a value that is not a ServiceItem
		// throws here or on the next line, so callers must put the item in the intent.
		ServiceItem item = (ServiceItem) intent.getExtras().get("info");
		// A null getter result leaves its view empty.
		nameView.setText(item.getName());
		adminOrgView.setText(item.getAdminOrg());
		serviceAgentView.setText(item.getServiceAgent());
		serviceObjectView.setText(item.getServiceObject());
		legalBasisView.setText(item.getLegalBasis());
		conditionsView.setText(item.getConditions());
		chargeView.setText(item.getCharge());
		
		legalPeriodView.setText(item.getLegalPeriod());
		promisedPeriodView.setText(item.getPromisedPeriod());
		submitDocumentsView.setText(item.getSubmitDocuments());
		windowProcessView.setText(item.getWindowProcess());
		
		timeCostView.setText(item.getTimeCost());
		addressView.setText(item.getAddress());
		phoneView.setText(item.getPhone());
		
		// Wired last, after every field is filled in.
		Button btn = (Button) findViewById(R.id.back_work_detail) ;
		btn.setOnClickListener(new BackItemDetailListener(this));
	}
	
}
