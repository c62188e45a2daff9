/*
 * Second step of registration: it checks the phone number of the User passed in as extra "info".
 * The number is shown locked, sendValiCode asks the community endpoint to send a code, and
 * verifyValiCode posts userId, mobile and the code, with RegisterResponseCallback handling the
 * reply. requestLogin is a blocking helper that posts a login form and parses the JSON reply;
 * loginHandler, countdownHandler and countdownRunnable are shared with the helper classes, which
 * get this activity. A skip button, hidden in the shared check_phone layout by default, is made
 * visible here and gets ResendClickListener.
 */
package com.belnoza.homeland.page.register;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.User;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * 注册 手机验证页面
 */
public class RegisterCheckPhoneActivity extends BaseActivity {
	Dialog loadingDialog;
	EditText phoneEdit;
	EditText valiEdit;
	Button getCodeButton;
	User user = null;

	/**
	 * Seconds left before another code can be requested; it starts at 60 and is shared with
	 * RegisterCountdownTask and the handlers.
	 */
	int countdown = 60;

	Handler countdownHandler = new RegisterCheckPhoneHandler(this);

	Handler mainHandler = new Handler();
	Runnable countdownRunnable = new RegisterCountdownTask(this);

	Handler loginHandler = new CheckPhoneStartHandler(this);

	/**
	 * 登陆验证接口
	 */
	public JSONObject requestLogin(List<NameValuePair> params) {
		// HttpHelper.postForm returns its String directly, so the caller waits for the request to
		// finish before this returns.
		String result = null;
		try {
			result = HttpHelper.postForm("http://portal.example:8080/homeapp/app/user/login", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If the request threw, result is still null here and that null is what gets parsed, so
		// callers must be ready for a null or failed parse.
		return JSON.parseObject(result);
	}

	void sendValiCode() {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("mobile", phoneEdit.getText().toString().trim());
		ajaxParams.put("userId", AppConfig.userId);
		new FinalHttp().post("http://portal.example:8080/community/appsm/getValiNum", ajaxParams,
				new SendCodeCallback(this));
	}

	/**
	 * The suppression covers the deprecated HTTP.UTF_8 constant used for the form encoding.
	 */
	@SuppressWarnings("deprecation")
	public void verifyValiCode() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			params.add(new BasicNameValuePair("mobile", phoneEdit.getText()
					.toString().trim()));
			params.add(new BasicNameValuePair("valiNum", valiEdit.getText()
					.toString().trim()));
			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			// The dialog appears only after the form entity was built without error.
			showLoadingDialog();
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/community/appsm/chenckValiNum",
					urlEncodedFormEntity, null, new RegisterResponseCallback(this));
		} catch (Exception ex) {
			Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
		}
	}

	public void showLoadingDialog() {
		loadingDialog = com.belnoza.homeland.util.DialogUtils
				.createLoadingDialog(this, "提交中");
		loadingDialog.show();
	}

	void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.check_phone);

		phoneEdit = (EditText) findViewById(R.id.phone_num);
		valiEdit = (EditText) findViewById(R.id.vali_num);
		getCodeButton = (Button) findViewById(R.id.btn_getcheck);
		Button skipButton = (Button) findViewById(R.id.btn_skip);
		skipButton.setVisibility(View.VISIBLE);

		// The page requires extras holding a serialized User under "info"; without them getExtras
		// or getMobile fails with a NullPointerException.
		user = (User) getIntent().getExtras().getSerializable("info");
		phoneEdit.setText(user.getMobile());
		// The number is locked to the one entered on the registration form, so the code is sent to
		// that number.
		phoneEdit.setEnabled(false);

		getCodeButton.setOnClickListener(new SendCodeClickListener3(this));
		((Button) findViewById(R.id.btn_vali)).setOnClickListener(new SubmitClickListener(this));
		((Button) findViewById(R.id.back)).setOnClickListener(new FinishClickListener(this));
		skipButton.setOnClickListener(new ResendClickListener(this));
	}
}
