/*
 * Login form fragment. onActivityCreated wires the views and restores the remember-me state from
 * the login_auto preference, and onClick routes the four buttons. A login click checks both fields
 * and applies the remember-me choice. It then shows a loading dialog and posts LoginThread to
 * handler after 300 ms. handler later hides that dialog and, for message 0, shows 请求失败 (request
 * failed). The other buttons open the forget-password and register screens or start WeChat
 * authorisation through MyApp.
 */
package com.belnoza.homeland.page.v2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.register.ForgetPwdActivity;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.DialogUtils;

/**
 * Login page of the main screen (page 3 while logged out): user name and password through
 * LoginThread, forget password, register and the WeChat sign-in.
 */
public class MainPageDelegate extends Fragment implements View.OnClickListener {
	Activity activity;
	Context context;
	EditText userNameEdit;
	EditText passwordEdit;
	/**
	 * Follows the checkbox live and is read again on each login click.
	 */
	boolean autoLogin = false;
	/**
	 * Set by a login click and cleared by hideLoading, which handler calls for every message it
	 * receives.
	 */
	Dialog loadingDialog;
	/** Receives the results the host activity forwards (this page itself). */
	public Fragment resultReceiver = this;

	/**
	 * A Handler built with no looper binds to the looper of the thread that constructs this
	 * fragment, and LoginThread is later posted to that thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			hideLoading();
			if (msg.what == 0) {
				Toast.makeText(context, "请求失败..", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Nulling the field after cancel makes a second call do nothing.
	 */
	void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.main_page_login, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		context = activity;
		View root = getView();
		// The saved user name and password are copied into the fields only when the auto flag is
		// true; otherwise the fields keep what the layout gives them.
		SharedPreferences sp = activity.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		autoLogin = activity.getSharedPreferences("login_auto", Context.MODE_PRIVATE).getBoolean("auto", false);
		userNameEdit = (EditText) root.findViewById(R.id.userName);
		passwordEdit = (EditText) root.findViewById(R.id.pwd);
		if (autoLogin) {
			userNameEdit.setText(sp.getString("userName", ""));
			passwordEdit.setText(sp.getString("pwd", ""));
		}
		CheckBox autoLoginCheckBox = (CheckBox) root.findViewById(R.id.zd);
		autoLoginCheckBox.setChecked(autoLogin);
		autoLoginCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				autoLogin = isChecked;
			}
		});
		root.findViewById(R.id.btn_port).setOnClickListener(this);
		root.findViewById(R.id.resetPwd).setOnClickListener(this);
		root.findViewById(R.id.rg).setOnClickListener(this);
		root.findViewById(R.id.weixin_login).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_port:
			// Both values are trimmed, so a field of spaces counts as empty and shows 用户名或密码不能为空
			// (user name or password must not be empty).
			if ("".equals(userNameEdit.getText().toString().trim()) || "".equals(passwordEdit.getText().toString().trim())) {
				Toast.makeText(context, "用户名或密码不能为空！", Toast.LENGTH_SHORT).show();
				break;
			}
			// With remember-me off, auto=false is stored and the saved user name and password are
			// set to null, so the next start does not prefill them; with it on, nothing is written
			// here.
			if (!autoLogin) {
				activity.getSharedPreferences("login_auto", Context.MODE_PRIVATE).edit().putBoolean("auto", autoLogin).commit();
				SharedPreferences loginSp = activity.getSharedPreferences("login_info", Context.MODE_PRIVATE);
				loginSp.edit().putString("userName", null).commit();
				loginSp.edit().putString("pwd", null).commit();
			}
			loadingDialog = DialogUtils.createLoadingDialog(activity, "登录中");
			loadingDialog.show();
			// LoginThread receives this fragment and runs on handler's thread 300 ms later, with
			// the dialog already showing.
			handler.postDelayed(new LoginThread(this), 300L);
			break;
		case R.id.resetPwd:
			startActivity(new Intent(activity, ForgetPwdActivity.class));
			break;
		case R.id.rg:
			startActivity(new Intent(activity, RegisterActivity.class));
			break;
		case R.id.weixin_login:
			((MyApp) activity.getApplication()).weixinshouquan();
			break;
		default:
			break;
		}
	}
}
