/*
 * Shows a single mobile-number field. The next button is handed to BackPwdClickListener2, and
 * checkMobile posts the typed number with the device IMEI code, leaving the reply to
 * BackPwdCallback.
 */
package com.belnoza.homeland.page.register;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class BackPwd extends BaseActivity {
	EditText mobileEdit;
	Button nextButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android rejects window
		// features requested after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.back_pwd_layout);
		mobileEdit=(EditText)findViewById(R.id.mobile);
		AppConfig.setupHintToggle(mobileEdit);
		bindFinishOnClick(R.id.back);
		nextButton=(Button)findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new BackPwdClickListener2(this));
	}
	/**
	 * 验证当前用户绑定的手机号方法
	 */
	public void checkMobile(){
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("mobile", mobileEdit.getText().toString());
		// The number is sent exactly as typed, without the trim that the other screens in this
		// package apply.
		ajaxParams.put("imeiCode", DeviceInfo.getInstance(BackPwd.this).getImeiCode());
		FinalHttp finalHttp = new FinalHttp();
		finalHttp.post("http://portal.example:8080/community/app/checkMobile", ajaxParams,
				new BackPwdCallback(BackPwd.this));
	}
}
