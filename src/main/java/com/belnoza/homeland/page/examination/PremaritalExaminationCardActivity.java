/*
 * Collects premarital examination registration details: party count, names, ID cards, phone,
 * address, street and community. Saved values are read back from the "mch_card" preferences at
 * start, and the street list is then requested with the saved street id so it can be preselected;
 * community lists are requested per street in the same way. The party radio group switches the
 * spouse rows and partyType. submitHouseholdType posts the examination's identity fields, with
 * CardSubmitCallback receiving the reply. A record screen can refill the fields through
 * onActivityResult, and an exit broadcast closes the screen.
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

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class PremaritalExaminationCardActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
	//按钮和事件
	private RadioGroup partyGroup;
	private RadioButton partyOneButton;
	private RadioButton partyTwoButton;
	private Button recordButton;
	Spinner streetSpinner;
	Spinner communitySpinner;
	StreetBean selectedStreet;
	StreetViewAdapter<StreetBean> streetAdapter;
	StreetBean selectedCommunity;
	StreetViewAdapter<StreetBean> communityAdapter;
	
	//输入框
	EditText nameEdit;
	EditText spouseEdit;
	private LinearLayout spouseLayout;
	EditText phoneEdit ;
	EditText presentAddressEdit ;
	EditText idCardEdit ;
	EditText spouseIdCardEdit;
	private LinearLayout spouseIdCardLayout;
	PremaritalExaminationCardActivity$ExitBroadcastReceiver exitReceiver;
	/**
	 * Starts at "2" to match the spouse rows that initViews makes visible; onCheckedChanged
	 * switches it between "1" and "2".
	 */
	String partyType = "2";
	String cardType;
	String householdType;

	Dialog loadingDialog;
	Examination examination;
	ExaminationDao settingsHelper;
	/**
	 * Reassigned by every method that reads "mch_card"; onCreate reads it right after
	 * restoreSavedInfo, so that call must come first or this is still null.
	 */
	SharedPreferences preferences;

	// Reloads the community list for the given street, preselecting the saved community
	void loadCommunities(String streetId){
		// Cleared before the request so the old street's communities are not shown while the new
		// list loads.
		communityAdapter.clearList();
		preferences = getSharedPreferences("mch_card", 0);
		// 0 when nothing was saved; the callback receives it for preselection.
		int communityId = preferences.getInt("communityId", 0);
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("streetId",streetId));
			// The charset-taking constructor can throw for an unsupported encoding, which lands in
			// the catch below.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null,"http://service.example:8080/home/appCommunityExamine/findCommunityByStreetId",entity,null, new CommunityListCallback2(this,communityId));

		} catch (Exception e) {
			Toast.makeText(this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Must run before restoreSavedInfo, which writes into the views found here.
	 */
	void initViews(){
		super.bindFinishOnClick(R.id.back);
		partyGroup = (RadioGroup) findViewById(R.id.partyRG);
		partyOneButton = (RadioButton) findViewById(R.id.partyOne);
		partyTwoButton = (RadioButton) findViewById(R.id.partyTwo);
		// Wired before any button is checked, so the checks in restoreSavedInfo and onCreate
		// already go through onCheckedChanged.
		partyGroup.setOnCheckedChangeListener(this);
		nameEdit = (EditText) findViewById(R.id.name);
		spouseEdit = (EditText) findViewById(R.id.spouse);
		spouseLayout = (LinearLayout) findViewById(R.id.spouseLayout);
		idCardEdit = (EditText) findViewById(R.id.idCard);
		spouseIdCardEdit = (EditText) findViewById(R.id.spouseIdCard);
		spouseIdCardLayout = (LinearLayout) findViewById(R.id.spouseIdCardLayout);
		spouseLayout.setVisibility(View.VISIBLE);
		spouseIdCardLayout.setVisibility(View.VISIBLE);
		phoneEdit = (EditText) findViewById(R.id.phone);
		presentAddressEdit = (EditText) findViewById(R.id.presentAddress);
		streetSpinner = (Spinner) findViewById(R.id.street);
		streetAdapter = new StreetViewAdapter<StreetBean>(this);
		streetSpinner.setAdapter(streetAdapter);
		streetSpinner.setOnItemSelectedListener(new StreetSelectedListener(this));
		communitySpinner = (Spinner) findViewById(R.id.community);
		communityAdapter = new StreetViewAdapter<StreetBean>(this);
		communitySpinner.setAdapter(communityAdapter);
		communitySpinner.setOnItemSelectedListener(new CommunitySelectedListener(this));
	}
	
	void restoreSavedInfo(){
		preferences = getSharedPreferences("mch_card", 0);
		String party = preferences.getString("party", "");
		String name = preferences.getString("name", "");
		String spouse = preferences.getString("spouse", "");
		String phone = preferences.getString("phone", "");
		String idCard = preferences.getString("idCard", "");
		String spouseIdCard = preferences.getString("spouseIdCard", "");
		String presentAddress = preferences.getString("presentAddress", "");
		int streetId = preferences.getInt("streetId", 0);
		
		// Any saved party other than "2", including the empty default, checks party one.
		if("2".equals(party)){			
			partyTwoButton.setChecked(true);
		}else{
			partyOneButton.setChecked(true);
		}
		nameEdit.setText(name);
		spouseEdit.setText(spouse);
		// With no saved phone the field falls back to AppConfig.mobile.
		if(!TextUtils.isEmpty(phone)){			
			phoneEdit.setText(phone);
		}else{			
			phoneEdit.setText(AppConfig.mobile);
		}
		idCardEdit.setText(idCard);
		spouseIdCardEdit.setText(spouseIdCard);
		presentAddressEdit.setText(presentAddress);
		// Chains the street request with the saved street id, 0 if none.
		loadBaseInfoItems(streetId);
	}

	/**
	 * Posts item_type "2"; StreetListCallback2 receives the response along with streetId.
	 */
	public void loadBaseInfoItems(int streetId){
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("item_type","2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null,"http://service.example:8080/home/app/baseInfoItemName",entity,null, new StreetListCallback2(this,streetId));

		} catch (Exception e) {
			// On failure here only the loading dialog is closed; no message is shown, unlike
			// loadCommunities.
			dismissLoadingDialog();
		}
	}
	
	public void showLoadingDialog(){
		loadingDialog = DialogUtils.createLoadingDialog(this, "信息确认中");
		loadingDialog.show();
	}
	
	/**
	 * Nulls the reference after cancelling, so a repeated call does nothing.
	 */
	void dismissLoadingDialog(){
		if(loadingDialog != null){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	
	/**
	 * Writes empty values instead of removing keys; restoreSavedInfo reads them the same as
	 * missing ones, so an empty phone falls back to AppConfig.mobile next time.
	 */
	void clearSavedInfo(){
		preferences = getSharedPreferences("mch_card", 0);
		preferences.edit().putString("party", "").commit();
		preferences.edit().putString("name", "").commit();
		preferences.edit().putString("spouse", "").commit();
		preferences.edit().putString("phone", "").commit();
		preferences.edit().putString("idCard", "").commit();
		preferences.edit().putString("spouseIdCard", "").commit();
		preferences.edit().putString("presentAddress", "").commit();
		// Each key is committed by its own editor, one synchronous write per key.
		preferences.edit().putInt("streetId", 0).commit();
		preferences.edit().putInt("communityId", 0).commit();
		
		nameEdit.setText("");
		spouseEdit.setText("");
		phoneEdit.setText("");
		idCardEdit.setText("");
		spouseIdCardEdit.setText("");
		presentAddressEdit.setText("");
		// Moving the street spinner back to its first entry also resets the street choice.
		streetSpinner.setSelection(0);
	}
	
	View.OnClickListener createClearListener(){
		return new ClearDataClickListener2(this);
	}
	
	/**
	 * Requires examination to be set before the call; the loading dialog is opened before the
	 * request starts.
	 */
	final void submitHouseholdType(){
		showLoadingDialog();
		AjaxParams params = new AjaxParams();
		params.put("name", examination.getName());
		params.put("idCard",examination.getIdCard());
		params.put("spouse",examination.getSpouse());
		params.put("spouseIdCard",examination.getSpouseIdCard());
		FinalHttp fh = new FinalHttp();
		fh.post("http://service.example:8080/home/app/mch/householdType", params, new CardSubmitCallback(this));
	}
	
	@Override  
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
	    super.onActivityResult(requestCode, resultCode, data);  
	    // Only replies to request code 1 with data are used; an absent extra yields null, which
	    // empties that field.
	    if(requestCode == 1 && data!=null) {
	    	String name = data.getStringExtra("name");
	    	String spouse = data.getStringExtra("spouse");
	    	String phone = data.getStringExtra("phone");
	    	String idCard = data.getStringExtra("idCard");
	    	String spouseIdCard = data.getStringExtra("spouseIdCard");
	    	String presentAddress = data.getStringExtra("presentAddress");
	    	nameEdit.setText(name);
	    	spouseEdit.setText(spouse);
	    	phoneEdit.setText(phone);
	    	idCardEdit.setText(idCard);
	    	spouseIdCardEdit.setText(spouseIdCard);
	    	presentAddressEdit.setText(presentAddress);
	}
	 
	 
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Party one hides both spouse rows, party two shows them; other ids leave everything
		// unchanged.
		switch (checkedId) {
		case R.id.partyOne:
			partyType = "1";
			spouseLayout.setVisibility(View.GONE);
			spouseIdCardLayout.setVisibility(View.GONE);
			break;
		case R.id.partyTwo:
			partyType = "2";
			spouseLayout.setVisibility(View.VISIBLE);
			spouseIdCardLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premarital_examination_card_layout);
		
		exitReceiver = new  PremaritalExaminationCardActivity$ExitBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();  
        filter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");
        // Registered on the application context, and onDestroy unregisters it on that same
        // context.
        getApplicationContext().registerReceiver(exitReceiver, filter);
        
        // The launching intent must carry extras, otherwise getExtras() returns null here.
        cardType = this.getIntent().getExtras().getString("type");
        householdType = this.getIntent().getExtras().getString("householdType");
		initViews();
		restoreSavedInfo();
		// With nothing saved, restoreSavedInfo first checks party one, then this line checks party
		// two, so the form ends with partyType "2" and the spouse rows visible.
		if(!"1".equals(preferences.getString("party", ""))){
			partyTwoButton.setChecked(true);
		}
		super.setTextView(R.id.titleText,"婚前检查登记卡");
		// The right title button clears saved and typed data through ClearDataClickListener2.
		super.setupButton(R.id.titleRight,"清空",createClearListener());
		recordButton = (Button) findViewById(R.id.titleLs);
		recordButton.setVisibility(View.VISIBLE);
		recordButton.setText("记录");
		recordButton.setOnClickListener(new CardRecordClickListener(this));
		Button submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText("下一步");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new CardSubmitClickListener(this));
	}	
		
	@Override
	protected void onDestroy() {
		getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}
}
