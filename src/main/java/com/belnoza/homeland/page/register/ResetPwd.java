/*
 * Last step of password recovery: it sets a new password for the phone number passed as extra
 * "mobile". submitNewPwd posts that mobile, the trimmed new password and the device MAC address as
 * a UTF-8 form to updatePwdByMobile, and ResetPwdResponseCallback handles the reply.
 * ResetPwdClickListener2 triggers the submit and ResetPwdCancelListener handles the back button.
 * The handler and the dialog helpers are left for those helpers to use through this activity.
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

/**
 * 找回密码：设置新密码
 */
public class ResetPwd extends BaseActivity {
	Dialog loadingDialog;
	EditText newPwdEdit = null;
	EditText verifyPwdEdit = null;
	/**
	 * Replaced in onCreate by the "mobile" extra, which is null if the caller did not set it.
	 */
	String mobile = "";

	Handler handler = new ResetPwdHandler2(this);

	public void showLoadingDialog() {
		loadingDialog = com.belnoza.homeland.util.DialogUtils.createLoadingDialog(this,
				"提交中");
		loadingDialog.show();
	}

	void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * Only the new-password field is sent; the confirm field is not, so any check that the two
	 * match has to happen before this is called.
	 */
	public void submitNewPwd() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("mobile", mobile));
			params.add(new BasicNameValuePair("password", newPwdEdit.getText()
					.toString().trim()));
			params.add(new BasicNameValuePair("macCode", DeviceInfo2.getInstance(this).getMacAddress()));
			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			(new com.loopj.android.http.AsyncHttpClient()).post(null,
					"http://portal.example:8080/community/app/updatePwdByMobile", urlEncodedFormEntity,
					null, new ResetPwdResponseCallback(this));
		} catch (Exception ex) {
			// Reached only if building the form fails, since the post itself reports its outcome
			// through the callback; no loading dialog is shown here.
			Toast.makeText(this, "修改失败!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reset_pwd_layout);
		mobile = getIntent().getStringExtra("mobile");
		newPwdEdit = (EditText) findViewById(R.id.new_pwd);
		verifyPwdEdit = (EditText) findViewById(R.id.new_pwd_verify);

		AppConfig.setupHintToggle(newPwdEdit);
		AppConfig.setupHintToggle(verifyPwdEdit);
		Button button = (Button) findViewById(R.id.btn_port);
		// The button's text is set in code, so it reads "提交" whatever the layout gives it.
		button.setText("提交");
		button.setOnClickListener(new ResetPwdClickListener2(this));
		((Button) findViewById(R.id.back)).setOnClickListener(new ResetPwdCancelListener(this));
	}
}
