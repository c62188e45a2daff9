/*
 * Detail screen that takes a JMQYGuide from the launching intent's "info" extra and looks up a
 * view for each detail field. After setup it posts to loadHandler, whose ServiceItemDetailHandler
 * shows a loading dialog and schedules a ServiceItemDetailThread. Errors are routed to
 * errorHandler. dismissLoading and showLoading manage the single loadingDialog reference.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.util.DialogUtils;

public class StreetServiceItemDetailActivity extends BaseActivity {
	
	/**
	 * Item handed in through the "info" extra in onCreate.
	 */
	JMQYGuide guide;
	
	Dialog loadingDialog;
	
	
	TextView nameView;
	
	TextView adminOrgView;
	
	TextView serviceAgentView;
	
	TextView serviceObjectView;
	
	TextView legalBasisView;
	
	TextView conditionsView;
	
	TextView chargeView;
	
	
	TextView legalPeriodView;
	
	TextView promisedPeriodView;
	
	TextView submitDocumentsView;
	
	TextView windowProcessView;
	
	
	TextView timeCostView;
	
	TextView addressView;
	
	TextView phoneView;
	
	
	/**
	 * Field initialisers run before onCreate, so both handlers exist when onCreate posts its first
	 * message.
	 */
	Handler loadHandler = new ServiceItemDetailHandler(this);
	Handler errorHandler = new ServiceItemDetailHandler2(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_rd_work_item_layout);
		nameView = (TextView) findViewById(R.id.name);
		adminOrgView = (TextView) findViewById(R.id.adminOrg);
		serviceAgentView = (TextView) findViewById(R.id.serviceAgent);
		serviceObjectView = (TextView) findViewById(R.id.serviceObject);
		legalBasisView = (TextView) findViewById(R.id.legalBasis);
		conditionsView = (TextView) findViewById(R.id.conditions);
		chargeView = (TextView) findViewById(R.id.charge);
		legalPeriodView = (TextView) findViewById(R.id.legalPeriod);
		promisedPeriodView = (TextView) findViewById(R.id.promisedPeriod);
		submitDocumentsView = (TextView) findViewById(R.id.submitDocuments);
		windowProcessView = (TextView) findViewById(R.id.windowProcess);
		timeCostView = (TextView) findViewById(R.id.timeCost);
		addressView = (TextView) findViewById(R.id.address);
		phoneView = (TextView) findViewById(R.id.phone);
	
		Intent intent = getIntent() ;
		// The extras bundle must be present and "info" must hold a JMQYGuide; otherwise this line
		// throws and the screen does not open.
		guide = (JMQYGuide) intent.getExtras().get("info");
		Button btn = (Button) findViewById(R.id.back_work_detail) ;
		btn.setOnClickListener(new ServiceItemDetailCloseListener(this));
		// Posted last, so every view field is already looked up when the load begins.
		loadHandler.obtainMessage().sendToTarget();
	}

	/**
	 * Cancels and forgets the dialog; a second call finds null and does nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	
	/**
	 * Creates and shows a new loading dialog, stored so dismissLoading can cancel it later.
	 */
	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();

	}
}
