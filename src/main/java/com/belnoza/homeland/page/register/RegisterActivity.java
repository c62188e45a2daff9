/*
 * Registration page. It holds the form fields, two check-box flags, and a street spinner whose
 * StreetViewAdapter is filled from the baseInfo endpoint with item_type 2 through
 * StreetLoadCallback. RegisterSubmitClickListener sends the form, and CloseClickListener2 cancels.
 * The listeners, callbacks and the two handlers get this activity and work through its
 * package-private fields and dialog helpers. The adapter is attached to the spinner before
 * loadStreets runs, so the callback always has an adapter to fill.
 */
package com.belnoza.homeland.page.register;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.StreetViewAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * 用户注册页面
 */
public class RegisterActivity extends BaseActivity {
	Dialog loadingDialog;
	EditText userNameEdit = null;
	EditText pwdEdit = null;
	EditText pwdVerifyEdit = null;
	EditText mobileEdit = null;
	EditText addressEdit = null;
	/**
	 * Flags for the two check boxes, both false by default; the check-box listeners receive this
	 * activity and can change them.
	 */
	boolean isCzrk = false;
	boolean isZgz = false;
	Spinner streetSpinner;
	StreetViewAdapter<StreetBean> streetAdapter;
	/**
	 * Declared with no starting value, so it stays null until the spinner's selection listener
	 * stores a street.
	 */
	StreetBean selectedStreet;

	Handler registerHandler = new DelayedRefreshHandler(this);

	Handler streetLoadHandler = new RegisterHandler(this);

	public void showLoadingDialog() {
		loadingDialog = com.belnoza.homeland.util.DialogUtils.createLoadingDialog(this,
				"注册中");
		loadingDialog.show();
	}

	void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * 获取街道列表
	 */
	public void loadStreets() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			(new com.loopj.android.http.AsyncHttpClient()).post(null,
					"http://portal.example:8080/homeapp/app/baseInfo", urlEncodedFormEntity,
					null, new StreetLoadCallback(this));
		} catch (Exception ex) {
			// onCreate calls this without showing a dialog, and dismissLoadingDialog does nothing
			// when the field is null, so the call is harmless even then.
			dismissLoadingDialog();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.register_layout);
		userNameEdit = (EditText) findViewById(R.id.userName);
		pwdEdit = (EditText) findViewById(R.id.pwd);
		pwdVerifyEdit = (EditText) findViewById(R.id.pwds);
		mobileEdit = (EditText) findViewById(R.id.mobile);
		addressEdit = (EditText) findViewById(R.id.address);

		AppConfig.setupHintToggle(userNameEdit);
		AppConfig.setupHintToggle(pwdEdit);
		AppConfig.setupHintToggle(pwdVerifyEdit);
		AppConfig.setupHintToggle(mobileEdit);
		AppConfig.setupHintToggle(addressEdit);

		// 常住人口、在此工作
		((CheckBox) findViewById(R.id.my_czrk)).setOnCheckedChangeListener(new PrimaryToggleListener(this));
		((CheckBox) findViewById(R.id.my_zgz)).setOnCheckedChangeListener(new SecondaryToggleListener(this));

		streetSpinner = (Spinner) findViewById(R.id.street);
		// The adapter starts empty and is attached before loadStreets, so items the callback adds
		// show up once it notifies the adapter.
		streetAdapter = new StreetViewAdapter<StreetBean>(this);
		streetSpinner.setAdapter(streetAdapter);
		streetSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
		loadStreets();

		// 注册按钮
		((Button) findViewById(R.id.btn_port)).setOnClickListener(new RegisterSubmitClickListener(this));
		// 取消注册
		((Button) findViewById(R.id.back_register)).setOnClickListener(new CloseClickListener2(this));
	}
}
