/*
 * Shows the premarital examination registration card, filled from an Examination passed in the
 * launching intent under "bean" rather than from saved preferences. The party radio choice
 * controls the party field and whether the spouse rows are visible. The street spinner is filled
 * by a server request whose callback receives the examination's certificate street id, and
 * communities are loaded for the chosen street. Listener and callback classes built with this
 * activity work through its package-private fields and methods, and a broadcast with the shared
 * exit action closes the page.
 */
package com.belnoza.homeland.page.examination;

import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class PremaritalExaminationBackCardActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

	@SuppressWarnings("rawtypes")
	StreetViewAdapter streetAdapter;
	@SuppressWarnings("rawtypes")
	StreetViewAdapter communityAdapter;
	SharedPreferences prefs;
	PremaritalExaminationBackCardActivity$ExitBroadcastReceiver exitReceiver;
	StreetBean selectedStreet;
	StreetBean selectedCommunity;
	private RadioGroup partyGroup;
	/**
	 * Starts at "0" and becomes "1" or "2" once onCreate checks a party button, because that check
	 * runs onCheckedChanged.
	 */
	String party="0";
	private RadioButton partyOneButton;
	private RadioButton partyTwoButton;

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

	Dialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premarital_examination_card_layout);
		//注册广播接收者，收到退出广播时关闭本页面
		exitReceiver = new PremaritalExaminationBackCardActivity$ExitBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");
		// The receiver is registered on the application context, so onDestroy must unregister it
		// from that same context.
		getApplicationContext().registerReceiver(exitReceiver, filter);

		// The intent must carry extras with an Examination under "bean". fillFields and the party
		// check below read it straight away.
		this.examination = (Examination)this.getIntent().getExtras().get("bean");
		initViews();		//绑定控件
		fillFields();	//填充数据
		
		//按当事人类型设置选中项
		if ("2".equals(examination.getParty())) { 
			partyTwoButton.setChecked(true);
		} else {
			partyOneButton.setChecked(true);
		}
		
		super.setTextView(R.id.titleText, "婚前检查登记卡");
		super.setupButton(R.id.titleRight, "清空", createClearListener());

		Button submitButton = (Button)findViewById(R.id.submit_btn);
		submitButton.setText("下一步");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new PremaritalSubmitListener(this));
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
		// The listener is attached before fillFields checks a button, so party and spouse
		// visibility follow the examination's party.
		partyGroup.setOnCheckedChangeListener(this);

		nameEdit = (EditText)findViewById(R.id.name);
		spouseEdit = (EditText)findViewById(R.id.spouse);
		spouseLayout = (LinearLayout)findViewById(R.id.spouseLayout);
		idCardEdit = (EditText)findViewById(R.id.idCard);
		spouseIdCardEdit = (EditText)findViewById(R.id.spouseIdCard);
		// Unlike the pregnancy card, the spouse rows are not made visible here; their visibility
		// comes from the layout until a party button is checked.
		spouseIdCardLayout = (LinearLayout)findViewById(R.id.spouseIdCardLayout);
		phoneEdit = (EditText)findViewById(R.id.phone);
		presentAddressEdit = (EditText)findViewById(R.id.presentAddress);

		streetSpinner = (Spinner)findViewById(R.id.street);
		streetAdapter = new StreetViewAdapter(this);
		streetSpinner.setAdapter(streetAdapter);
		streetSpinner.setOnItemSelectedListener(new PremaritalStreetSelectListener(this));

		communitySpinner = (Spinner)findViewById(R.id.community);
		communityAdapter = new StreetViewAdapter(this);
		communitySpinner.setAdapter(communityAdapter);
		communitySpinner.setOnItemSelectedListener(new PremaritalCommunitySelectListener(this));
	}

	@SuppressWarnings("unchecked")
	void fillFields() {
		// Any party other than "2", including null, checks party one and hides the spouse rows.
		if ("2".equals(examination.getParty())) { 
			partyTwoButton.setChecked(true);
		} else {
			partyOneButton.setChecked(true);
		}

		nameEdit.setText(examination.getName());
		spouseEdit.setText(examination.getSpouse());
		phoneEdit.setText(examination.getPhone());
		idCardEdit.setText(examination.getIdCard());
		spouseIdCardEdit.setText(examination.getSpouseIdCard());
		presentAddressEdit.setText(examination.getPresentAddress());

		// The certificate street id is converted to an int and passed on as the street id that
		// PremaritalStreetCallback receives.
		loadItemNames(Integer.valueOf(examination.getCertificateStreetId()).intValue());
	}

	View.OnClickListener createClearListener() {
		return new PremaritalClearClickListener(this);
	}

	/**
	 * 加载街道列表
	 * */
	@SuppressWarnings("unchecked")
	public void loadItemNames(int streetId) {
		try {
			List nameValuePairs = new ArrayList();
			nameValuePairs.add(new BasicNameValuePair("item_type", "2"));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// Posts item_type "2" as a UTF-8 form. The street list arrives asynchronously in the
			// callback, together with the activity and the street id.
			poster.post(null,"http://portal.example:8080/home/app/baseInfoItemName",entity, null, new PremaritalStreetCallback(this, streetId));

		} catch (Exception ex) {
			// On failure, only a loading dialog, if one is held, gets closed; no message is shown.
			dismissProgress();
		}
	}

	void clearSavedData() {
		// Clears the shared "mch_card" draft that the pregnancy card restores from, even though
		// this page filled its fields from the examination bean.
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

		// The spinner goes back to its first street, while the party choice stays as it is.
		streetSpinner.setSelection(0);
	}

	void dismissProgress() {
		if (progressDialog != null) {
			// Setting the field to null afterwards makes repeated calls do nothing.
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	@SuppressWarnings("unchecked")
	void loadCommunities(String streetId) {
		//-- 清空之
		communityAdapter.clearList();

		// No saved community id is read here; the community callback receives only the activity.
		try {  
			List nameValuePairs = new ArrayList();
			nameValuePairs.add(new BasicNameValuePair("streetId", streetId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null,"http://portal.example:8080/home/appCommunityExamine/findCommunityByStreetId",entity, null, new BackCardCommunityCallback(this));

		} catch (Exception ex) {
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

	/**
	 * 监听服务当事人单次选择单选按钮事件
	 * */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Runs for the programmatic checks made in onCreate and fillFields as well as for user
		// taps. Any other id, such as -1 when the group is cleared, leaves party and visibility
		// unchanged.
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
