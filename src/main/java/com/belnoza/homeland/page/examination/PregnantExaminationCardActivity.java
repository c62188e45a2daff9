/*
 * Runs the pre-pregnancy examination registration card. It restores draft entries from the
 * "mch_card" preferences into the form and fills the street spinner from a server request.
 * Communities are then loaded for whichever street is chosen. The party radio group decides
 * whether the spouse name and spouse ID rows are shown, and it keeps the party field at "1" or
 * "2". Package-private fields and methods are left open to the separate listener and callback
 * classes, each of which is built with this activity. queryHouseholdType posts the identity fields
 * under a loading dialog, and a broadcast with the shared exit action closes the page.
 */
package com.belnoza.homeland.page.examination;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.StreetViewAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.dao.ExaminationDao;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class PregnantExaminationCardActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

	@SuppressWarnings("rawtypes")
	StreetViewAdapter streetAdapter;
	@SuppressWarnings("rawtypes")
	StreetViewAdapter communityAdapter;
	/**
	 * Handle to the "mch_card" preferences. restoreSavedData, clearSavedData and loadCommunities
	 * each reassign it, and onCreate reads it only after restoreSavedData has set it.
	 */
	SharedPreferences prefs;
	PregnantExaminationCardActivity$ExitBroadcastReceiver exitReceiver;
	StreetBean selectedStreet;
	StreetBean selectedCommunity;
	String type;
	String householdType;
	private RadioGroup partyGroup;
	/**
	 * Current party choice, "1" or "2". It starts at "2", matching the initially visible spouse
	 * rows, and onCheckedChanged rewrites it whenever a party button becomes checked.
	 */
	String party="2";
	private RadioButton partyOneButton;
	private RadioButton partyTwoButton;

	private Button btnRecord;
	EditText nameEdit;
	EditText spouseEdit;
	private LinearLayout spouseLayout;
	EditText phoneEdit;
	EditText idCardEdit;
	EditText spouseIdCardEdit;
	private LinearLayout spouseIdCardLayout;
	EditText presentAddressEdit;
	
	Spinner streetSpinner;
	Spinner communitySpinner;

	ExaminationDao dataManager;
	Examination examination;

	/**
	 * Holds a dialog only between showProgress and dismissProgress.
	 */
	Dialog progressDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pregnant_examination_card_layout);
		//注册广播接收者，收到退出广播时关闭本页面
		exitReceiver = new PregnantExaminationCardActivity$ExitBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");
		// The receiver is registered on the application context, so onDestroy must unregister it
		// from that same context. The premarital card listens for the same action, so one
		// broadcast closes both pages.
		getApplicationContext().registerReceiver(exitReceiver, filter);

		// The launching intent must carry extras, otherwise this line throws. A missing key just
		// gives null for type or householdType.
		this.type = this.getIntent().getExtras().getString("type");
		this.householdType = this.getIntent().getExtras().getString("householdType");
		initViews();		//绑定控件
		// restoreSavedData has to run after initViews because it writes into the views that
		// initViews looks up and it relies on the radio listener already being attached.
		restoreSavedData();	//恢复数据
		
		// This overrides the restore for an empty saved party. For example, with ""
		// restoreSavedData checks party one, then this check selects party two, so party becomes
		// "2" and the spouse rows show. Only a saved "1" leaves party one checked.
		if (!"1".equals(prefs.getString("party", ""))) {
			partyTwoButton.setChecked(true);
		}
		super.setTextView(R.id.titleText, "孕前检查登记卡");
		super.setupButton(R.id.titleRight, "清空", createClearListener());
		btnRecord = (Button) findViewById(R.id.titleLs);
		btnRecord.setVisibility(View.VISIBLE);
		btnRecord.setText("记录");
		btnRecord.setOnClickListener(new OpenExaminationListClickListener(this));
		
		Button submitButton = (Button)findViewById(R.id.submit_btn);
		submitButton.setText("下一步");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new PregnantCardSubmitListener(this));
	}

	public void showProgress() {
		// Each call builds a fresh dialog and replaces the field, so dismissProgress reaches only
		// the latest one.
		progressDialog = DialogUtils.createLoadingDialog(this, "信息确认中");
		progressDialog.show();
	}
	
	void dismissProgress() {
		// Setting the field to null makes a second dismissProgress call do nothing.
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * 初始化视图
	 * */
	void initViews() {
		super.bindFinishOnClick(R.id.back);

		//服务当事人
		partyGroup = (RadioGroup)findViewById(R.id.partyRG);
		partyOneButton = (RadioButton)findViewById(R.id.partyOne);
		partyTwoButton = (RadioButton)findViewById(R.id.partyTwo);
		// The listener is attached before any button is checked, so the setChecked calls in
		// restoreSavedData and onCreate go through onCheckedChanged and update party and spouse
		// visibility.
		partyGroup.setOnCheckedChangeListener(this);
		
		nameEdit = (EditText)findViewById(R.id.name);
		spouseEdit = (EditText)findViewById(R.id.spouse);
		spouseLayout = (LinearLayout)findViewById(R.id.spouseLayout);
		idCardEdit = (EditText)findViewById(R.id.idCard);
		spouseIdCardEdit = (EditText)findViewById(R.id.spouseIdCard);
		spouseIdCardLayout = (LinearLayout)findViewById(R.id.spouseIdCardLayout);
		
		//初始时，配偶信息布局显示
		spouseLayout.setVisibility(View.VISIBLE);
		spouseIdCardLayout.setVisibility(View.VISIBLE);
		
		phoneEdit = (EditText)findViewById(R.id.phone);
		presentAddressEdit = (EditText)findViewById(R.id.presentAddress);
		
		streetSpinner = (Spinner)findViewById(R.id.street);
		streetAdapter = new StreetViewAdapter(this);
		streetSpinner.setAdapter(streetAdapter);
		streetSpinner.setOnItemSelectedListener(new PregnantStreetSelectListener(this));

		communitySpinner = (Spinner)findViewById(R.id.community);
		communityAdapter = new StreetViewAdapter(this);
		communitySpinner.setAdapter(communityAdapter);
		communitySpinner.setOnItemSelectedListener(new PregnantCommunitySelectListener(this));
	}

	@SuppressWarnings("unchecked")
	void restoreSavedData() {
		// Mode 0 is the private mode. Every read falls back to "" or 0 when nothing has been
		// saved.
		prefs = getSharedPreferences("mch_card", 0);
		String party = prefs.getString("party", "");
		String name = prefs.getString("name", "");
		String spouse = prefs.getString("spouse", "");
		String phone = prefs.getString("phone", "");
		String idCard = prefs.getString("idCard", "");
		String spouseIdCard = prefs.getString("spouseIdCard", "");
		String presentAddress = prefs.getString("presentAddress", "");
		int streetId = prefs.getInt("streetId", 0);

		// Any value other than "2", including an empty one, checks party one here.
		if ("2".equals(party)) { 
			partyTwoButton.setChecked(true);
		} else {
			partyOneButton.setChecked(true);
		}
		nameEdit.setText(name);
		spouseEdit.setText(spouse);
		//手机号恢复
		if (!TextUtils.isEmpty(phone)) {
			phoneEdit.setText(phone);
		} else {
			phoneEdit.setText(AppConfig.mobile);
		}
		idCardEdit.setText(idCard);
		spouseIdCardEdit.setText(spouseIdCard);
		presentAddressEdit.setText(presentAddress);

		// A street id of 0 means nothing was saved. The street list arrives asynchronously, and
		// PregnantStreetCallback receives this id together with the activity.
		loadItemNames(streetId);
	}

	View.OnClickListener createClearListener() {
		return new PregnantClearClickListener(this);
	}

	/**
	 * 加载街道列表
	 * */
	@SuppressWarnings("unchecked")
	public void loadItemNames(int streetId) {
		try {
			List nameValuePairs = new ArrayList();
			nameValuePairs.add(new BasicNameValuePair("item_type", "2"));
			
			// Builds a UTF-8 form body holding item_type "2". The constructor can throw, and the
			// catch then only closes any loading dialog.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null,"http://portal.example:8080/home/app/baseInfoItemName",entity, null, new PregnantStreetCallback(this, streetId));

		} catch (Exception ex) {
			dismissProgress();
		}
	}

	
	/**
	 * 确认输入信息
	 * */
	final void queryHouseholdType() {
		// The examination field must already be set, because its four getters supply the posted
		// name, ID card, spouse and spouse ID card. The dialog shown here stays open until
		// dismissProgress is called.
		showProgress();
		
		AjaxParams params = new AjaxParams();
		params.put("name", examination.getName());
		params.put("idCard", examination.getIdCard());
		params.put("spouse", examination.getSpouse());
		params.put("spouseIdCard", examination.getSpouseIdCard());
		FinalHttp request = new FinalHttp();
		request.post("http://portal.example:8080/home/app/mch/householdType", params, new PregnantSubmitCallback(this));
	}

	void clearSavedData() {
		// Each key is written with its own editor and a synchronous commit. The premarital card
		// clears this same "mch_card" file.
		prefs = getSharedPreferences("mch_card", 0);
		prefs.edit().putString("party", "").commit();
		prefs.edit().putString("name", "").commit();
		prefs.edit().putString("spouse", "").commit();
		prefs.edit().putString("phone", "").commit();
		prefs.edit().putString("idCard", "").commit();
		prefs.edit().putString("spouseIdCard", "").commit();
		prefs.edit().putString("presentAddress", "").commit();
		prefs.edit().putInt("streetId", 0).commit();
		prefs.edit().putInt("communityId", 0).commit();

		nameEdit.setText("");
		spouseEdit.setText("");
		phoneEdit.setText("");
		idCardEdit.setText("");
		spouseIdCardEdit.setText("");
		presentAddressEdit.setText("");

		// Moves the street spinner back to its first entry. The party radio choice is left
		// unchanged.
		streetSpinner.setSelection(0);
	}

	@SuppressWarnings("unchecked")
	void loadCommunities(String streetId) {
		//-- 清空之
		communityAdapter.clearList();

		prefs = getSharedPreferences("mch_card", 0);
		// The saved community id, or 0 when none was stored, is handed to the community callback
		// together with the activity.
		int communityId = prefs.getInt("communityId", 0);

		try {  
			List nameValuePairs = new ArrayList();
			nameValuePairs.add(new BasicNameValuePair("streetId", streetId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null,"http://portal.example:8080/home/appCommunityExamine/findCommunityByStreetId",entity, null, new PregnantCommunityCallback(this, communityId));

		} catch (Exception ex) {
			// A failure while building the request only shows a long toast; the community list
			// stays empty because it was cleared above.
			Toast.makeText(this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onDestroy() {
		// 销毁广播接收者
		getApplicationContext().unregisterReceiver(exitReceiver);

		// The receiver is unregistered before the base teardown runs.
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		//返回处理
		if (requestCode == 1 && data != null) {
			// Only results with request code 1 that carry data reach this point. An extra that is
			// absent reads as null.
			String name = data.getStringExtra("name");
			String spouse = data.getStringExtra("spouse");
			String phone = data.getStringExtra("phone");
			String idCard = data.getStringExtra("idCard");
			String spouseIdCard = data.getStringExtra("spouseIdCard");
			String presentAddress = data.getStringExtra("presentAddress");

			// Only the six text fields are replaced; the party choice and both spinners keep their
			// current values.
			nameEdit.setText(name);
			spouseEdit.setText(spouse);
			phoneEdit.setText(phone);
			idCardEdit.setText(idCard);
			spouseIdCardEdit.setText(spouseIdCard);
			presentAddressEdit.setText(presentAddress);
		}
	}

	/**
	 * 监听服务当事人单次选择单选按钮事件
	 * */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Runs on every change of the checked button, including the programmatic ones made during
		// restore. Any other id, such as -1 when the group is cleared, falls to default and leaves
		// party and visibility unchanged.
		switch (checkedId) {
		case R.id.partyOne:
			party = "1";
			//配偶信息布局隐藏
			spouseLayout.setVisibility(View.GONE);
			spouseIdCardLayout.setVisibility(View.GONE);
			break;
		case R.id.partyTwo:
			party = "2";
			//配偶信息布局显示
			spouseLayout.setVisibility(View.VISIBLE);
			spouseIdCardLayout.setVisibility(View.VISIBLE);
			break;
		default:
				break;
		}		
	}
	
}
