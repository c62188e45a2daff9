/*
 * Change-password screen. onCreate reads the user id and encoded password from user_info and the
 * remembered password from login_info, and shows the old-password row only if either password is
 * set. PwdSubmitListener validates the form, then calls showProgress and submitPassword, which
 * posts the id, the new password and the MAC address. PwdChangeCallback handles the reply and
 * closes the dialog through dismissProgress.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class UpdatePwdActivity extends BaseActivity {
	EditText rawPwdEdit = null;
	EditText newPwdEdit = null;
	EditText verifyPwdEdit = null;
	String userId = null;
	/**
	 * The encoded password from user_info, or empty when none is stored; PwdChangeCallback
	 * replaces it after a successful change.
	 */
	String savedPassword = null;
	Dialog progressDialog;
	Handler messageHandler = new PwdMessageHandler(this);

	public void showProgress() {
		progressDialog = DialogUtils.createLoadingDialog(this, "提交中");
		progressDialog.show();
	}

	/**
	 * 提交修改密码
	 */
	public void submitPassword() {
		// The new password is sent as trimmed text along with the device MAC as macCode, and the
		// reply reaches PwdChangeCallback.
		try {
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			pairs.add(new BasicNameValuePair("id", userId)); // user id
			pairs.add(new BasicNameValuePair("password", newPwdEdit.getText().toString().trim()));
			// mac
			String mac = DeviceInfo2.getInstance(this).getMacAddress();
			pairs.add(new BasicNameValuePair("macCode", mac));
			// create message body
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs, HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/home/app/user/modifyPassword", entity, null,
					new PwdChangeCallback(this));
		} catch (Exception e) {
			// Errors while building or starting the request end here with a failure toast.
			Toast.makeText(this, "修改失败!", Toast.LENGTH_SHORT).show();
			return;
		}
	}

	/**
	 * Does nothing when no dialog is open; clearing the field makes any later call do nothing as
	 * well.
	 */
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
		this.setContentView(R.layout.update_pwd_layout);
		SharedPreferences pref = getSharedPreferences("user_info", Context.MODE_PRIVATE);
		// An empty default makes a missing key read as "", which TextUtils.isEmpty treats as no
		// saved value.
		userId = pref.getString("id", "");
		savedPassword = pref.getString("pwd", "");
		String rempwd = getSharedPreferences("login_info", Context.MODE_PRIVATE)
				.getString("pwd", "");
		// The row is shown when either source holds a password, for example a remembered login
		// with no stored digest. It is hidden only when both are empty, the same test as
		// PwdSubmitListener's first branch.
		if (!TextUtils.isEmpty(savedPassword) || !TextUtils.isEmpty(rempwd)) {
			this.findViewById(R.id.oldpass).setVisibility(View.VISIBLE);
		} else {
			this.findViewById(R.id.oldpass).setVisibility(View.GONE);
		}
		rawPwdEdit = (EditText) this.findViewById(R.id.raw_pwd); // 密码
		newPwdEdit = (EditText) this.findViewById(R.id.new_pwd); // 密码
		verifyPwdEdit = (EditText) this.findViewById(R.id.new_pwd_verify); // 密码
		AppConfig.setupHintToggle(rawPwdEdit);
		AppConfig.setupHintToggle(newPwdEdit);
		AppConfig.setupHintToggle(verifyPwdEdit);
		Button btnPort = (Button) this.findViewById(R.id.btn_port);
		btnPort.setText("提交");
		((Button) btnPort).getBackground().setAlpha(AppConfig.getColorMax());
		btnPort.setOnClickListener(new PwdSubmitListener(this));
		Button back = (Button) this.findViewById(R.id.back);
		back.setOnClickListener(new PwdBackClickListener(this));
	}

}
