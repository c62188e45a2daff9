/*
 * Login screen that restores saved credentials. The user name and password come from the
 * "login_info" preferences and the auto flag from "login_auto", and the fields are pre-filled only
 * when that flag is true. Login, register, forgot-password and the remember checkbox are handled
 * by listener classes given this activity. Those classes share the progress dialog and the two
 * handlers declared here.
 */
package com.belnoza.homeland.page.register;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;

public class LoginActivity extends BaseActivity  {
	Dialog progressDialog;
	CheckBox autoLoginCheckBox;
	EditText userNameEdit = null;
	EditText pwdEdit = null;
	/**
	 * Mirrors the saved "auto" preference. It stays false until onCreate reads it.
	 */
	boolean autoLogin = false;

	Handler handler = new LoginMessageHandler(this);

	Handler loginHandler = new LoginDoneHandler(this);

	public void showProgress() {
		progressDialog = com.belnoza.homeland.util.DialogUtils.createLoadingDialog(this,
				"登录中");
		progressDialog.show();
	}

	void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login_layout);

		// The saved name and password are read on every start but are copied into the fields only
		// when auto is true.
		SharedPreferences sp = this.getSharedPreferences("login_info",
				Context.MODE_PRIVATE);
		String userName = sp.getString("userName", "");
		String password = sp.getString("pwd", "");

		SharedPreferences preferences = this.getSharedPreferences("login_auto",
				Context.MODE_PRIVATE);
		autoLogin = preferences.getBoolean("auto", false);

		// 记住密码复选框
		autoLoginCheckBox = (CheckBox) findViewById(R.id.zd);
		// The box is set before its listener is attached, so restoring the saved state does not
		// trigger RememberCheckListener.
		autoLoginCheckBox.setChecked(autoLogin);
		autoLoginCheckBox.setOnCheckedChangeListener(new RememberCheckListener(LoginActivity.this));
		userNameEdit = (EditText) findViewById(R.id.userName);
		pwdEdit = (EditText) findViewById(R.id.pwd);

		AppConfig.setupHintToggle(userNameEdit);

		AppConfig.setupHintToggle(pwdEdit);

		if (autoLogin) {
			userNameEdit.setText(userName);
			pwdEdit.setText(password);
		}
		// 注册新用户
		((TextView) findViewById(R.id.rg)).setOnClickListener(new RegisterClickListener(LoginActivity.this));
		// 登录
		Button btn = (Button) findViewById(R.id.btn_port);
		//设置透明度
		btn.getBackground().setAlpha(AppConfig.getColorMax());
		btn.setOnClickListener(new LoginClickListener(LoginActivity.this));
		// 忘记密码重置
		((Button) findViewById(R.id.resetPwd)).setOnClickListener(new ForgetPwdClickListener(LoginActivity.this));
	}


	// 拦截所有按键，不做处理
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Not calling super skips Activity's default key handling, including the back-key tracking
		// that leads to onBackPressed. Returning false reports every key as unhandled.
		return false;
	}
}
