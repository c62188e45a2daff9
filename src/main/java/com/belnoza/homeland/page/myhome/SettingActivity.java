/*
 * Settings centre screen. onCreate wires the personal data, change password and mobile
 * verification rows to listeners. onStart shows the mobile row only when AppConfig holds a mobile
 * number. checkMobileValidation posts that number to a check endpoint and hands the response to
 * SettingPhoneVerifyCallback.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 设置中心
 * 
 * 
 */
public class SettingActivity extends BaseActivity {

	RelativeLayout myDataLayout = null;
	RelativeLayout updatePwdLayout = null;
	RelativeLayout valiMobileLayout = null;

	@Override
	protected void onStart() {
		super.onStart();
		// This runs on every start, not only on creation, so the row's visibility follows
		// AppConfig.mobile on each return to the screen. A null or empty mobile keeps the row
		// INVISIBLE.
		if (TextUtils.isEmpty(AppConfig.mobile)) {
			valiMobileLayout.setVisibility(View.INVISIBLE);
		} else {
			valiMobileLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_home);
		myDataLayout = (RelativeLayout) this.findViewById(R.id.myData);
		myDataLayout.setOnClickListener(new MyDataClickListener(this));
		updatePwdLayout = (RelativeLayout) this.findViewById(R.id.updatePwd);
		updatePwdLayout.setOnClickListener(new UpdatePwdClickListener(this));
		valiMobileLayout = (RelativeLayout) findViewById(R.id.valiMobile);
		valiMobileLayout.setOnClickListener(new SettingLoginCheckListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key, back included, returns false without calling super, so this activity's
		// default key handling is skipped.
		boolean result = false;
		return result;

	}

	/**
	 * 勾选手机号，然后检测验证状态
	 */
	void checkMobileValidation() {

		// 访问入口
		String urlForCheck = "http://portal.example:8080/portalhome/appsm/chenckIsVali";

		// 准备好参数
		AjaxParams params = new AjaxParams();
		// The number sent is whatever AppConfig.mobile holds at call time.
		params.put("mobile", AppConfig.mobile);

		FinalHttp finalHttp = new FinalHttp();
		finalHttp.post(urlForCheck, params,
				new SettingPhoneVerifyCallback(this));

	}
}
