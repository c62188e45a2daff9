/*
 * Shows the details of one guide item, passed in the launching intent under "info" as a JMQYGuide.
 * onCreate looks up eighteen text views, wires the back button, and then posts an empty message to
 * detailHandler, so filling the screen happens after onCreate returns. showLoadingDialog and
 * dismissLoadingDialog share the single loadingDialog field.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 描述：办事指南详情
 */
public class EnterpriseGuideInfoDetailActivity extends BaseActivity {
	
	JMQYGuide guide;
	
	Dialog loadingDialog;
	
	/**
	 * A second call does nothing, because cancel runs only while a dialog is held and the field is
	 * nulled afterwards.
	 */
	void dismissLoadingDialog(){
		if(loadingDialog!=null){
			loadingDialog.cancel();
			loadingDialog=null;
		}
	}
	
	public void showLoadingDialog(){
		// Only the most recent dialog is kept in the field, so each show should be followed by
		// dismissLoadingDialog before the next show.
		loadingDialog=DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	TextView respectiveIssue,
			approveItem,
			itemCode,
			timeLimit,
			legalForTime,
			approvalBasedOn,
			approvalCondition,
			dealWithWay,
			recStuff,
			reqTel,
			unitName,
			acceptUnit,
			serviceObject,
			approveAim,
			approvalInformation,
			netOpenLink,
			businessAddress,
			businessPhone;
	
	/**
	 * Created with the activity, so it already exists when onCreate posts to it.
	 */
	Handler detailHandler = new DelayedRefreshHandler(this);
	
	Handler closeHandler = new EnterpriseDetailErrorHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_ge_guide_layout_new);
		
		Bundle bundle = getIntent().getExtras();
		// The extras are not checked for null, so this activity must be started with extras that
		// contain "info".
		guide =  (JMQYGuide) bundle.get("info");
		
		respectiveIssue = (TextView)findViewById(R.id.respectiveIssue);
		approveItem = (TextView)findViewById(R.id.approveItem);
		itemCode = (TextView)findViewById(R.id.itemCode);
		timeLimit = (TextView) findViewById(R.id.timeLimit);
		legalForTime = (TextView) findViewById(R.id.legalForTime);
		approvalBasedOn = (TextView) findViewById(R.id.approvalBasedOn);
		approvalCondition = (TextView) findViewById(R.id.approvalCondition);
		dealWithWay = (TextView) findViewById(R.id.dealwithWay);
		recStuff = (TextView) findViewById(R.id.recStuff);
		reqTel = (TextView) findViewById(R.id.reqTel);
		unitName = (TextView) findViewById(R.id.unitName);
		acceptUnit = (TextView) findViewById(R.id.acceptUnit);
		serviceObject = (TextView) findViewById(R.id.serviceObject);
		approveAim = (TextView) findViewById(R.id.approveAim);
		approvalInformation = (TextView)findViewById(R.id.approvalInformation);
		netOpenLink = (TextView)findViewById(R.id.netOpenLink);
		businessAddress = (TextView)findViewById(R.id.businessAddress);
		businessPhone = (TextView) findViewById(R.id.businessPhone);
		
		((Button) findViewById(R.id.back_work_guuide)).setOnClickListener(new EnterpriseGuideInfoBackListener(this));
		
		// Posted last, after every text view is found, so the queued handler work sees all fields
		// assigned.
		detailHandler.obtainMessage().sendToTarget();
	}
}
