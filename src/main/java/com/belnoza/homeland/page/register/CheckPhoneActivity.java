/*
 * Verifies a mobile number by SMS code for the user in AppConfig.userId. onCreate fills the phone
 * field from AppConfig.mobile and locks it. The get-code button asks the server to send a code.
 * The submit button then posts userId, mobile and the entered code for checking. The countdown
 * value, its handler and runnable, and the loading dialog are fields reached by the listener,
 * callback and task classes that receive this activity.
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

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * 手机验证页面
 *
 * */
public class CheckPhoneActivity extends BaseActivity {
	Dialog progressDialog;
	EditText phoneEdit;
	EditText valiEdit;
	Button getCodeButton;

	private Button validateButton;

	/**
	 * Starting value of the countdown. It is package-visible so the task and handler constructed
	 * with this activity can reach it.
	 */
	int countdown = 60;

	Handler countdownHandler = new CheckPhoneHandler(this);

	/**
	 * Plain handler bound to the thread that creates the activity. It is kept apart from
	 * countdownHandler and is available for posting countdownRunnable.
	 */
	Handler handler = new Handler();
	Runnable countdownRunnable = new CheckPhoneCountdownTask(
			CheckPhoneActivity.this);

	/**
	 * Sends the trimmed mobile and userId as form fields through FinalHttp. The reply goes to
	 * CheckPhoneCodeCallback, not back to this method.
	 */
	void requestValiCode() {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("mobile", phoneEdit.getText().toString().trim());
		ajaxParams.put("userId", AppConfig.userId);
		new FinalHttp()
				.post("http://portal.example:8080/community/appsm/getValiNum",
						ajaxParams,
						new CheckPhoneCodeCallback(this));
	}

	@SuppressWarnings("deprecation")
	public void checkValiCode() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			params.add(new BasicNameValuePair("mobile", phoneEdit.getText()
					.toString().trim()));
			params.add(new BasicNameValuePair("valiNum", valiEdit.getText()
					.toString().trim()));
			// The form body is UTF-8 encoded so non-ASCII input survives. This constructor can
			// throw for an unsupported encoding, and the surrounding try turns that into the
			// toast.
			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);

			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();

			// The dialog opens only after the body is built, so an encoding failure shows the
			// toast with no dialog left open. dismissProgress is the matching close.
			showProgress();

			poster.post(null, "http://portal.example:8080/community/appsm/chenckValiNum",
					urlEncodedFormEntity, null, new CheckPhoneResponseCallback(
							CheckPhoneActivity.this));
		} catch (Exception ex) {
			Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
		}
	}

	public void showProgress() {
		progressDialog = com.belnoza.homeland.util.DialogUtils.createLoadingDialog(this,
				"提交中");
		progressDialog.show();
	}
	
	/**
	 * Nulls the field after cancelling, so a second call, or a call with no dialog open, does
	 * nothing.
	 */
	void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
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

		validateButton = (Button) findViewById(R.id.btn_vali);

		// The number is fixed to AppConfig.mobile and the field is disabled, so codes can only be
		// requested for that stored number.
		phoneEdit.setText(AppConfig.mobile);
		phoneEdit.setEnabled(false);

		getCodeButton
				.setOnClickListener(new CheckPhoneSendListener(CheckPhoneActivity.this));

		validateButton
				.setOnClickListener(new CheckPhoneSubmitListener(CheckPhoneActivity.this));
		((Button) findViewById(R.id.back))
				.setOnClickListener(new CheckPhoneCancelListener(CheckPhoneActivity.this));
	}


}
