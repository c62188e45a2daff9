/*
 * Profile editing screen. onCreate fills the text fields and check boxes from the static AppConfig
 * values, starts an asynchronous fetch of the street list into the spinner, and wires listener
 * classes that write back into this activity's package-visible fields. A save goes from
 * BindPhoneClickListener through delayHandler to ProfileSaveThread, which reports through
 * messageHandler. showProgress and dismissDialog share the one progressDialog field.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class MyDataActivity extends BaseActivity {
	Spinner streetSpinner;
	StreetViewAdapter streetAdapter = null;
	/**
	 * Set by StreetSelectListener whenever the spinner selects an item, and read by
	 * ProfileSaveThread, so it stays null until the street list has loaded and a selection has
	 * fired.
	 */
	StreetBean selectedStreet;
	/**
	 * Held only while a loading dialog is shown; dismissDialog cancels it and sets the field to
	 * null.
	 */
	Dialog progressDialog;

	EditText userNameEdit = null; // 用户名
	EditText nickNameEdit = null; // 昵称
	EditText mobileEdit = null; // 手机
	EditText addressEdit = null; // 地址
	CheckBox permanentCheck = null; // 常驻人口
	CheckBox workHereCheck = null; // 在此工作人员
	/**
	 * These three flags are never changed in the shown code, so they stay false and are copied to
	 * AppConfig after a successful save.
	 */
	boolean partyMember = false; // 党员
	boolean volunteers = false; // 志愿者
	boolean memberFlag = false; // 街道委员会
	/**
	 * Mirror the two check boxes: seeded from AppConfig in onCreate, updated by the check
	 * listeners, and sent on save as "1" or "0".
	 */
	boolean permanent = false; // 常驻人口
	boolean workHere = false; // 在此工作人员
	/**
	 * Receives result codes from ProfileSaveThread and closes the progress dialog for each code it
	 * handles.
	 */
	Handler messageHandler = new MyDataMessageHandler(this);
	/**
	 * Any message here opens the progress dialog and schedules ProfileSaveThread 300 ms later.
	 */
	Handler delayHandler = new SaveDelayHandler(this);

	/**
	 * 加载街道数据
	 */
	public void loadStreets() {
		// Posts item_type=2 as a UTF-8 form body; StreetListCallback fills the adapter when the
		// reply arrives, and errors thrown while building or starting the request land in the
		// catch.
		try {
			// create message body
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			pairs.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs, HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/home/app/baseInfo", entity, null,
					new StreetListCallback(this));
		} catch (Exception e) {
			// close self dialog
			dismissDialog();
		}
	}

	/**
	 * Does nothing when no dialog is open, and a second call after a dismiss also does nothing
	 * because the field is cleared.
	 */
	void dismissDialog() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * Creates and shows a fresh loading dialog and keeps it in progressDialog for dismissDialog to
	 * close.
	 */
	public void showProgress() {
		progressDialog = DialogUtils.createLoadingDialog(this, "提交中");
		progressDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.mydata_layout);
		loadStreets();
		userNameEdit = (EditText) this.findViewById(R.id.userName);
		nickNameEdit = (EditText) this.findViewById(R.id.nickName);
		mobileEdit = (EditText) this.findViewById(R.id.mobile);
		addressEdit = (EditText) this.findViewById(R.id.address);
		permanentCheck = (CheckBox) this.findViewById(R.id.my_czrk);
		workHereCheck = (CheckBox) this.findViewById(R.id.my_zgz);
		AppConfig.setupHintToggle(mobileEdit);
		AppConfig.setupHintToggle(addressEdit);
		userNameEdit.setText(AppConfig.userName);
		nickNameEdit.setText(AppConfig.nickName);
		addressEdit.setText(AppConfig.address);
		permanentCheck.setChecked(AppConfig.permanent);
		workHereCheck.setChecked(AppConfig.workHere);
		// The mirrors start equal to the stored values, so a box the user never touches is still
		// sent with its stored state.
		permanent = AppConfig.permanent;
		workHere = AppConfig.workHere;
		// 注册 判断常驻人口 事件
		permanentCheck.setOnCheckedChangeListener(new PermanentCheckListener(this));
		// 注册 判断在此工作人员 事件
		workHereCheck.setOnCheckedChangeListener(new WorkHereCheckListener(this));
		// 返回
		Button back = (Button) this.findViewById(R.id.back_register);
		back.setOnClickListener(new BackClickListener(this));
		// 保存资料
		Button btnPort = (Button) this.findViewById(R.id.btn_port);
		((Button) btnPort).getBackground().setAlpha(AppConfig.getColorMax());
		// Saving goes through BindPhoneClickListener, which refuses to save while no mobile number
		// is stored.
		btnPort.setOnClickListener(new BindPhoneClickListener(this));

		// 修改手机
		Button btnUpdate = (Button) this.findViewById(R.id.btn_update);
		((Button) btnUpdate).setOnClickListener(new ModifyPhoneClickListener(this));
		streetSpinner = (Spinner) this.findViewById(R.id.street);
		// Starts empty; StreetListCallback adds the items, refreshes the adapter and selects the
		// stored street.
		streetAdapter = new StreetViewAdapter<StreetBean>(this);
		streetSpinner.setAdapter(streetAdapter);
		streetSpinner.setOnItemSelectedListener(new StreetSelectListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This runs on every start, not only creation, so a change to AppConfig.mobile made while
		// another screen was in front appears on return; "无" is shown when no number is stored.
		mobileEdit.setText(TextUtils.isEmpty(AppConfig.mobile) ? "无" : AppConfig.mobile); // 初始化
																						 // 手机文本框
	}

}
