/*
 * Shows one guide's detail. onCreate takes the JMQYGuide passed as the "info" extra, binds the
 * back button and the title and comment views, then messages refreshHandler.
 */
package com.belnoza.homeland.page.infor;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.util.DialogUtils;

public class SceneTrendsDetailActivity extends BaseActivity {
	Dialog mydialog;
	JMQYGuide guide;
	/**
	 * View ids of the four image slots in the detail layout.
	 */
	Integer[] imgids = new Integer[] {R.id.img1,R.id.img2,R.id.img3,R.id.img4};
	Handler refreshHandler = new SceneTrendsRefreshHandler(SceneTrendsDetailActivity.this);
	Handler messageHandler = new SceneTrendsErrorHandler(SceneTrendsDetailActivity.this);
	TextView title;
	TextView comment;
	
	void closeLoadingDialog(){
		if(mydialog != null){
			mydialog.cancel();
			mydialog = null;
		}
	}
	
	public void showLoadingDialog()
	{
		mydialog = DialogUtils.createLoadingDialog(SceneTrendsDetailActivity.this, "加载中");
		mydialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_layout);

		Bundle extras = getIntent().getExtras();
		guide = (JMQYGuide) extras.get("info");
		super.bindFinishOnClick(R.id.back_detailinfo);
		title = (TextView) this.findViewById(R.id.title);
		comment = (TextView) this.findViewById(R.id.coment);
		
		// Sent last, so the guide and both views are set before the handler runs.
		refreshHandler.obtainMessage().sendToTarget();
	}
}
