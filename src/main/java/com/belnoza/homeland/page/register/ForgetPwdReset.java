/*
 * Final step of a password reset. The mobile number comes from the intent extra "mobile", and the
 * new password and its confirmation are read from two fields. resetPassword posts mobile, password
 * and the device MAC address to updatePwdByMobile, with ResetPwdCallBack handling the reply. The
 * submit button is wired to ResetPwdClickListener, and the handler and dialog are fields shared
 * with these classes.
 */
package com.belnoza.homeland.page.register;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo2;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class ForgetPwdReset extends BaseActivity {
	Dialog progressDialog;
	EditText pwdEdit = null;
	EditText pwdVerifyEdit = null;
	/**
	 * Overwritten in onCreate. getStringExtra returns null when the extra is absent, and that null
	 * is then sent as the mobile value.
	 */
	String mobile = "";

	Handler handler = new ResetPwdHandler(this);

	public void showProgress() {
		progressDialog = com.belnoza.homeland.util.DialogUtils.createLoadingDialog(this,
				"提交中");
		progressDialog.show();
	}

	/**
	 * Only the first password field is placed in the request. The confirmation field is not sent.
	 */
	public void resetPassword() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("mobile", mobile));
			params.add(new BasicNameValuePair("password", pwdEdit.getText()
					.toString().trim()));

			String macCode = DeviceInfo2.getInstance(this).getMacAddress();
			params.add(new BasicNameValuePair("macCode", macCode));
			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			(new com.loopj.android.http.AsyncHttpClient()).post(null,
					"http://portal.example:8080/community/app/updatePwdByMobile", urlEncodedFormEntity,
					null, new ResetPwdCallBack(this));
		} catch (Exception ex) {
			// Also catches the encoding exception from the UrlEncodedFormEntity constructor. This
			// method never opens the progress dialog, so there is nothing to close here.
			Toast.makeText(this, "修改失败!", Toast.LENGTH_SHORT).show();
		}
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
		setContentView(R.layout.reset_pwd_layout);
		mobile = getIntent().getStringExtra("mobile");
		pwdEdit = (EditText) findViewById(R.id.new_pwd);
		pwdVerifyEdit = (EditText) findViewById(R.id.new_pwd_verify);

		AppConfig.setupHintToggle(pwdEdit);

		AppConfig.setupHintToggle(pwdVerifyEdit);
		Button button = (Button) findViewById(R.id.btn_port);
		button.setText("提交");
		// Sets the button background's transparency from AppConfig.getColorMax(), as the login
		// screen does.
		button.getBackground().setAlpha(AppConfig.getColorMax());
		button.setOnClickListener(new ResetPwdClickListener(this));
		((Button) findViewById(R.id.back)).setOnClickListener(new ResetCloseClickListener(
				this));
	}


}
