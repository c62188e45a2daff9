/*
 * Shows the street introduction saved in shared preferences and keeps the stored street id. The
 * preference file is the logged-out or logged-in one, depending on whether AppConfig.userName is
 * empty. It then queues a message for StreetIntorLoadingHandler.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 街道简介
 * 
 */
public class StreetIntorActivity extends BaseActivity {

	// -----------Data----------------
	String streetId = "";
	
	Dialog loadingDialog;
	private TextView companyInfo;
	TextView address; // 地址
	TextView phone; // 电话

	Handler loadingHandler = new StreetIntorLoadingHandler(this);
	Handler dataHandler = new StreetIntorDataHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.street_intor_layout);
		companyInfo = (TextView) findViewById(R.id.tv_company_info);
		String intro = "";
		// 判断是否是个人用户
		if ("".equals(AppConfig.userName)) {
			// 没有登录, 访问路径公共部分xml文件
			SharedPreferences sharedPreferences = this.getSharedPreferences(
					"No_Login_user_info", Activity.MODE_PRIVATE);
			intro = sharedPreferences.getString("item_content", "");
			streetId = sharedPreferences.getString("streetId", "");
		} else {
			// 已经登录, 访问路径个人部分xml文件
			SharedPreferences sharedPreferences = this.getSharedPreferences(
					"user_info", Activity.MODE_PRIVATE);
			intro = sharedPreferences.getString("item_content", "");
			streetId = sharedPreferences.getString("streetId", "");
		}
		// An empty stored intro leaves the layout's own text in place.
		if (!"".equals(intro)) {
			companyInfo.setText(intro);
		}

		Button back_register = (Button) findViewById(R.id.back_register);
		back_register.setOnClickListener(new StreetIntorBackListener(this));

		address = (TextView) this.findViewById(R.id.address);
		phone = (TextView) this.findViewById(R.id.phone);
		// Sent last, after the address and phone views are looked up, and handled only once
		// onCreate has returned.
		loadingHandler.obtainMessage().sendToTarget();
		

	}

	/**
	 * 取消加载
	 */
	void dismissLoading() {
		// Cancels at most once: the reference is cleared, so repeat calls do nothing.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * 显示加载
	 */
	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(this,
				"加载中");
		loadingDialog.show();
	}


}
