/*
 * Screen that binds a mobile number to the current user with an SMS code. The send-code button
 * starts a countdown on countdownHandler and posts the number to the code endpoint. The bind
 * button posts user id, number, code and device MAC address, showing a loading dialog until
 * BindCallback answers. fromLogin comes from the islogin extra and decides whether leaving returns
 * to MainIndicatorActivity or only finishes. CountdownRunnable and SendCodeCallback share
 * countdown, countdownHandler and countdownRunnable, which they advance or reset.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class BangDingActivity extends BaseActivity {

	EditText phoneEdit, codeEdit;
	Button sendCodeButton;
	private Button bindButton;
	Dialog loadingDialog;
	boolean fromLogin;
	private TextView notBindingText;

	/**
	 * Expects BindClickListener to have checked the fields already. The dialog is shown only after
	 * the form entity is built, so an encoding failure only shows a toast and opens no dialog.
	 */
	public void bindMobile() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			params.add(new BasicNameValuePair("mobile", phoneEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair("valiNum", codeEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair("macCode", DeviceInfo2.getInstance(this).getMacAddress()));
			UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			AsyncHttpClient client = new AsyncHttpClient();
			showLoadingDialog();
			client.post(null, "http://portal.example:8080/homeland/appsm/chenckModifyValiNum", ent, null,
					new BindCallback(this));
		} catch (Exception e) {
			Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Seconds left before the send-code button works again. CountdownRunnable lowers it, and it
	 * goes back to 60 when the countdown ends or the send fails.
	 */
	int countdown = 60;
	Handler handler = new BangDingHandler(this);
	Handler countdownHandler = new Handler();
	Runnable countdownRunnable = new CountdownRunnable(this);

	void sendValidationCode() {
		AjaxParams params = new AjaxParams();
		params.put("mobile", phoneEdit.getText().toString().trim());
		params.put("userId", AppConfig.userId);

		FinalHttp http = new FinalHttp();
		String url = "http://portal.example:8080/homeland/appsm/getValiNum";
		http.post(url, params, new SendCodeCallback(this));
	}

	/**
	 * Each call replaces the stored reference, so dismissLoadingDialog can close only the latest
	 * dialog.
	 */
	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "提交中");
		loadingDialog.show();
	}

	/**
	 * Nulls the reference after cancelling, so later calls from other callbacks do nothing.
	 */
	void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.third_bangding_mobile);

		phoneEdit = (EditText) findViewById(R.id.phone_num);
		codeEdit = (EditText) findViewById(R.id.vali_num);
		sendCodeButton = (Button) findViewById(R.id.btn_getcheck);
		bindButton = (Button) findViewById(R.id.btn_vali);
		notBindingText = (TextView) findViewById(R.id.not_bangding);

		// 从登录界面进入
		fromLogin = this.getIntent().getBooleanExtra("islogin", false);

		sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
		bindButton.setOnClickListener(new BindClickListener(this));

		Button backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new BangDingBackListener(this));

		notBindingText.setOnClickListener(new BangDingSkipListener(this));
		
	}
}
