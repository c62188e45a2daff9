/*
 * Shows a list of policy-advisory messages. onCreate builds the list with a ZCZXAdapter and a back
 * button, then loadData posts the request. ZCZXLoadCallBack fills the adapter and calls
 * dismissDialog on success or failure, so progressDialog is state shared with the callback. The
 * adapter must exist before loadData runs, since the callback writes into it.
 */
package com.belnoza.homeland.page.myhome.message.zczx;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 政策咨询消息列表
 */
public class ZCZX extends BaseActivity {
	ZCZXAdapter adapter = null;
	ListView listView = null;
	Dialog progressDialog;

	public void loadData(){
		showDialog();
		FinalHttp finalHttp = new FinalHttp();
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("userName", AppConfig.userName);
        // 未登录时以设备号标识用户
        if(AppConfig.userName==null||AppConfig.userName.equals("")){
        		ajaxParams.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
        }
        finalHttp.post("http://district.example:8080/portal/appmessage/qyzczxlist",ajaxParams, new ZCZXLoadCallBack(this));
	}
	 /**
	  * Clears the field after cancelling, so a second call finds null and does nothing.
	  */
	 void dismissDialog(){
		if(progressDialog!=null){
			progressDialog.cancel();
			progressDialog = null;
		}
	}
		
	//显示加载对话框
	 public void showDialog(){
		// Replaces any earlier dialog reference, so dismissDialog only cancels the one stored
		// last.
		progressDialog = DialogUtils.createLoadingDialog(this,"加载中");
		progressDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_home_message_two_list);
		((TextView)findViewById(R.id.title_tv)).setText("政策咨询");
		listView = (ListView) findViewById(R.id.list_view);
        adapter = new ZCZXAdapter(this);        
        listView.setAdapter(adapter);
	    Button back = (Button)findViewById(R.id.back_btn);
		back.setOnClickListener(new ZCZXBackListener(this));
		loadData();
    }
}
