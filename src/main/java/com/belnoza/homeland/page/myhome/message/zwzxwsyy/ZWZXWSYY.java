/*
 * Shows a list of government-center reservation messages, built the same way as the policy list.
 * onCreate sets up the list, adapter and back button, then loadData posts the request.
 * ZWZXWSYYLoadCallBack fills the adapter and closes the progressDialog shared with this activity.
 */
package com.belnoza.homeland.page.myhome.message.zwzxwsyy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 政务中心预约消息列表
 */
public class ZWZXWSYY extends BaseActivity {
	ZWZXWSYYAdapter adapter = null;
	ListView listView = null;
	Dialog progressDialog;

	public void loadData(){
		showDialog();
		FinalHttp finalHttp = new FinalHttp();  
        AjaxParams ajaxParams = new AjaxParams(); 
        // Only the user name is sent here, with no device-id fallback.
        ajaxParams.put("userName", AppConfig.userName);
        finalHttp.post("http://district.example:8080/portal/appmessage/qyzwzswsyy",ajaxParams, new ZWZXWSYYLoadCallBack(this));
	}
	 /**
	  * Nulls the field after cancelling, so the second of two calls does nothing.
	  */
	 void dismissDialog(){
		if(progressDialog!=null){
			progressDialog.cancel();
			progressDialog = null;
		}
	}
		
	//显示加载对话框
	 public void showDialog(){
		// Overwrites any earlier reference, so dismissDialog only reaches the dialog stored last.
		progressDialog = DialogUtils.createLoadingDialog(this,"加载中");
		progressDialog.show();
	}
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, which Android requires for window features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_home_message_two_list);
		TextView titleTv = (TextView)findViewById(R.id.title_tv);
		titleTv.setText("政务中心");
		
		listView = (ListView) findViewById(R.id.list_view);
        adapter = new ZWZXWSYYAdapter(this);
        listView.setAdapter(adapter);
	    Button back = (Button)findViewById(R.id.back_btn); 
		back.setOnClickListener(new ZWZXWSYYBackListener(this));
		loadData();
	}
}
