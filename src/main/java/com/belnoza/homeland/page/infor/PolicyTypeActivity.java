/*
 * Lets the user pick which policy file categories to follow. onCreate adds three fixed categories
 * unchecked, then checks those in the saved typeRuleCategory preference. That preference is read
 * from the logged-out or logged-in store, chosen by whether AppConfig.userName is empty. For a
 * logged-in user, the save listener calls showLoadingDialog and then submitTypes, which posts the
 * selection to the server.
 */
package com.belnoza.homeland.page.infor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.PolicyTypeInfoAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class PolicyTypeActivity extends BaseActivity {
	PolicyTypeInfoAdapter adapter;
	ListView listView = null;
	/**
	 * Joined keys of the checked categories, set by the save listener before submitTypes sends it.
	 */
	String select = "";
	Dialog mydialog;

	/**
	 * Does nothing when no dialog is open, and clears the reference so a second call is a no-op.
	 */
	void closeLoadingDialog(){
		if(mydialog != null){
			mydialog.cancel();
			mydialog = null;
		}
	}

	/**
	 * When status is false, nothing is added; each added title starts unchecked in isCheckedMap.
	 */
	void updateListView(boolean status,String title){
		if(status){
			ServiceProduct p = new ServiceProduct();
			p.setTitle(title);
			adapter.isCheckedMap.put(title, false);
			adapter.addItem(p);
		}
		
	}
	
	public void submitTypes(){
		try{
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("typeRuleCategory", select));
			params.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			params.add(new BasicNameValuePair("userName", AppConfig.userName));
			UrlEncodedFormEntity body = new UrlEncodedFormEntity(params,"UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(
					null,
					"http://portal.example:8080/homeapp/infoCustom/update",
					body,
					null,
					new PolicyTypeSubmitCallback(this));
		}catch (Exception e) {
			// Failures while building or sending the request close the dialog opened by the save
			// listener and show a connection error toast.
			closeLoadingDialog();
			AppConfig.showToast(PolicyTypeActivity.this.getApplicationContext(), "用户后台连接错误！");
		}
	}
	
	public void showLoadingDialog()
	{
		mydialog = DialogUtils.createLoadingDialog(PolicyTypeActivity.this, "加载中");
		mydialog.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.policyinfotype_layout);
		listView = (ListView) findViewById(R.id.list);
		adapter = new PolicyTypeInfoAdapter(PolicyTypeActivity.this);
		listView.setAdapter(adapter);
		
		AppConfig.typeRuleCategory = ("".equals(AppConfig.userName))?
				getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE).getString("typeRuleCategory", ""):
				getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("typeRuleCategory", "");
		((Button) findViewById(R.id.btn_port)).setOnClickListener(new PolicyTypeSaveClickListener(PolicyTypeActivity.this));
		updateListView(true,"区政府文件");
		updateListView(true,"区政府办文件");
		updateListView(true,"规范性文件");
	
		// Saved keys are marked after the defaults are added, so they override the false entries;
		// a saved key outside the three still gets a map entry.
		String[] arraySplit = DateUtils.splitToArray(AppConfig.typeRuleCategory);
		for (String key  : arraySplit) {
			adapter.isCheckedMap.put(key, true);
		}
		adapter.notifyDataSetChanged();
		
		Button cancleButton = (Button) this.findViewById(R.id.back);
		cancleButton.setOnClickListener(new PolicyTypeBackClickListener(PolicyTypeActivity.this));
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
