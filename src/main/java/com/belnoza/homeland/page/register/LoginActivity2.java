/*
 * Login screen: it restores the saved user name and password when the remember flag is set, and it
 * wires each control to a listener class for password login, registration, password reset and QQ,
 * Weibo or WeChat sign-in. The listeners and the three handlers get this activity and work through
 * its package-private fields and methods, such as the dialog helpers and toggleQqLogin. The
 * Tencent instance and SsoHandler are created in onCreate, so they exist only after it has run.
 * onActivityResult hands every result to the SsoHandler so that Weibo single sign-on can finish.
 */
package com.belnoza.homeland.page.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;

/**
 * 登录页面：用户名密码登录，以及QQ、微博、微信第三方登录
 */
public class LoginActivity2 extends BaseActivity {
	static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
	/**
	 * Redirect address passed to WeiboAuth; in OAuth it must match the one registered for the app
	 * key.
	 */
	static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

	Dialog loadingDialog;
	CheckBox autoLoginCheckBox;
	EditText userNameEdit = null;
	EditText pwdEdit = null;
	/**
	 * Mirrors the "auto" flag in the "login_auto" preferences; onCreate loads it and it controls
	 * whether the saved credentials are filled in.
	 */
	boolean autoLogin = false;

	Handler qqLoginHandler = new Login2MessageHandler(this);

	Handler userInfoHandler = new Login2DoneHandler(this);

	Handler wxTokenHandler = new WxLoginHandler(this);

	Tencent tencent;
	SsoHandler ssoHandler;

	/**
	 * Each call builds a new dialog and overwrites the field, so only the most recently shown
	 * dialog can be cancelled through dismissLoginDialog.
	 */
	public void showLoginDialog() {
		loadingDialog = com.belnoza.homeland.util.DialogUtils.createLoadingDialog(this,
				"登录中");
		loadingDialog.show();
	}

	/**
	 * The null check lets this run when no dialog is showing or after it already ran; the field is
	 * cleared so a second call does nothing.
	 */
	void dismissLoginDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * QQ授权登录；已有QQ会话时注销
	 */
	void toggleQqLogin() {
		// The QQ button works as a toggle: with no valid session it starts login with scope "all",
		// and with a valid one it logs out.
		if (!tencent.isSessionValid()) {
			tencent.login(this, "all", new QqLoginListener(this));
		} else {
			tencent.logout(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login_layout);

		// The stored credentials are always read, but they reach the fields only when autoLogin is
		// true.
		SharedPreferences sp = this.getSharedPreferences("login_info",
				Context.MODE_PRIVATE);
		String userName = sp.getString("userName", "");
		String password = sp.getString("pwd", "");

		SharedPreferences preferences = this.getSharedPreferences("login_auto",
				Context.MODE_PRIVATE);
		autoLogin = preferences.getBoolean("auto", false);

		// 记住密码复选框
		autoLoginCheckBox = (CheckBox) findViewById(R.id.zd);
		autoLoginCheckBox.setChecked(autoLogin);
		autoLoginCheckBox.setOnCheckedChangeListener(new Login2RememberListener(this));
		userNameEdit = (EditText) findViewById(R.id.userName);
		pwdEdit = (EditText) findViewById(R.id.pwd);

		AppConfig.setupHintToggle(userNameEdit);

		AppConfig.setupHintToggle(pwdEdit);

		if (autoLogin) {
			userNameEdit.setText(userName);
			pwdEdit.setText(password);
		}
		// 注册新用户
		((TextView) findViewById(R.id.rg)).setOnClickListener(new Login2RegisterClickListener(this));
		// 登录
		Button btn = (Button) findViewById(R.id.btn_port);
		// A Drawable's alpha runs from 0, fully clear, to 255, fully opaque, so getColorMax must
		// return a value in that range.
		btn.getBackground().setAlpha(AppConfig.getColorMax());
		btn.setOnClickListener(new Login2LoginClickListener(this));
		// 忘记密码重置
		((Button) findViewById(R.id.resetPwd)).setOnClickListener(new Login2ForgetPwdClickListener(this));

		// 第三方登录
		tencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());
		findViewById(R.id.qq_login).setOnClickListener(new Login2ActionClickListener(this));
		// The Weibo handler is kept in a field because onActivityResult has to use this same
		// instance to finish authorization.
		ssoHandler = new SsoHandler(this, new WeiboAuth(this, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, "all"));
		findViewById(R.id.weibo_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ssoHandler.authorize(new WeiboLoginListener(LoginActivity2.this));
			}
		});
		findViewById(R.id.weixin_login).setOnClickListener(new WeixinAuthClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded whatever its request code; the SDK decides whether the result
		// belongs to its authorization.
		ssoHandler.authorizeCallBack(requestCode, resultCode, data);
	}
}
