/*
 * Registration-card form for a pre-pregnancy check, prefilled from an Examination passed as the
 * bean extra. The party radio group sets the party code and shows or hides the spouse fields.
 * Street and community spinners are filled by asynchronous HTTP posts whose callbacks are built
 * with this activity. clearSavedForm empties the values saved under mch_card and the visible
 * fields. The screen closes on the shared exit broadcast through a receiver on the application
 * context.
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

public class PregnantExaminationBackCardActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
	private RadioGroup partyGroup;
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
	StreetViewAdapter streetAdapter;
	Spinner communitySpinner;
	StreetViewAdapter communityAdapter;

	StreetBean selectedStreet;
	StreetBean selectedCommunity;

	Dialog progressDialog;

	SharedPreferences preferences;
	Examination examination;
	ExaminationDao examinationDao;
	/**
	 * Starts as "0" and becomes "1" or "2" once a party button is checked, which onCreate does for
	 * one of them.
	 */
	String party = "0";
	PregnantExaminationBackCardActivity$ExitBroadcastReceiver exitReceiver;

	/**
	 * The community adapter is emptied first so entries of the previous street never linger;
	 * CommunityListCallback handles the reply. If building the body or starting the post throws, a
	 * long toast is shown and the list stays empty.
	 */
	void loadCommunities(String streetId) {
		communityAdapter.clearList();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("streetId", streetId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			new com.loopj.android.http.AsyncHttpClient().post(
					null,
					"http://portal.example:8080/home/appCommunityExamine/findCommunityByStreetId", entity,
					null, new CommunityListCallback(this));
		} catch (Exception e) {
			Toast.makeText(this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Must follow setContentView. The party listener is attached here, before
	 * fillFormFromExamination checks a button, so the spouse fields follow that first choice.
	 */
	void initViews() {
		super.bindFinishOnClick(R.id.back);
		partyGroup = (RadioGroup) findViewById(R.id.partyRG);
		partyOneButton = (RadioButton) findViewById(R.id.partyOne);
		partyTwoButton = (RadioButton) findViewById(R.id.partyTwo);
		partyGroup.setOnCheckedChangeListener(this);

		nameEdit = (EditText) findViewById(R.id.name);
		spouseEdit = (EditText) findViewById(R.id.spouse);
		spouseLayout = (LinearLayout) findViewById(R.id.spouseLayout);

		idCardEdit = (EditText) findViewById(R.id.idCard);
		spouseIdCardEdit = (EditText) findViewById(R.id.spouseIdCard);
		spouseIdCardLayout = (LinearLayout) findViewById(R.id.spouseIdCardLayout);

		phoneEdit = (EditText) findViewById(R.id.phone);
		presentAddressEdit = (EditText) findViewById(R.id.presentAddress);

		// Street Spinner
		streetSpinner = (Spinner) findViewById(R.id.street);
		streetAdapter = new StreetViewAdapter(this);
		streetSpinner.setAdapter(streetAdapter);
		streetSpinner.setOnItemSelectedListener(new StreetSpinnerListener(this));
		// communitySpinner
		communitySpinner = (Spinner) findViewById(R.id.community);
		communityAdapter = new StreetViewAdapter(this);
		communitySpinner.setAdapter(communityAdapter);
		communitySpinner.setOnItemSelectedListener(new CommunitySpinnerListener(this));
	}

	/**
	 * getCertificateStreetId must be a decimal integer string: "12" passes 12 on, while null or
	 * other text makes Integer.valueOf throw NumberFormatException.
	 */
	void fillFormFromExamination() {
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
		loadItemNamesThenSelect(Integer.valueOf(examination.getCertificateStreetId()));
	}

	View.OnClickListener createClearListener() {
		return new ClearDataClickListener(this);
	}

	/**
	 * Posts item_type 2 and passes what to StreetListCallback along with the reply; if the request
	 * cannot be started, any open progress dialog is dismissed.
	 */
	public void loadItemNamesThenSelect(final int what) {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);

			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/app/baseInfoItemName", entity,
					null, new StreetListCallback(this, what));
		} catch (Exception e) {
			dismissProgressDialog();
		}
	}

	/**
	 * Each key is overwritten with "" or 0 instead of removed, then the text fields are emptied
	 * and the street spinner goes back to its first item; the checked party button is left
	 * unchanged.
	 */
	void clearSavedForm() {
		preferences = getSharedPreferences("mch_card", 0);

		preferences.edit().putString("party", "").commit();
		preferences.edit().putString("name", "").commit();
		preferences.edit().putString("spouse", "").commit();
		preferences.edit().putString("phone", "").commit();
		preferences.edit().putString("idCard", "").commit();
		preferences.edit().putString("spouseIdCard", "").commit();
		preferences.edit().putString("presentAddress", "").commit();
		preferences.edit().putInt("streetId", 0).commit();
		preferences.edit().putInt("communityId", 0).commit();

		nameEdit.setText("");
		spouseEdit.setText("");
		phoneEdit.setText("");
		idCardEdit.setText("");
		spouseIdCardEdit.setText("");
		presentAddressEdit.setText("");
		streetSpinner.setSelection(0);
	}

	/**
	 * Nulling the field after cancel means a later call does nothing instead of cancelling the
	 * same dialog again.
	 */
	void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.partyOne:
			party = "1";
			spouseLayout.setVisibility(View.GONE);
			spouseIdCardLayout.setVisibility(View.GONE);
			break;
		case R.id.partyTwo:
			party = "2";
			spouseLayout.setVisibility(View.VISIBLE);
			spouseIdCardLayout.setVisibility(View.VISIBLE);
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premarital_examination_card_layout);

		exitReceiver = new PregnantExaminationBackCardActivity$ExitBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");

		getApplicationContext().registerReceiver(exitReceiver, intentFilter);
		// Needs extras holding an Examination under bean; with no extras getExtras() returns null
		// and this throws.
		examination = (Examination) getIntent().getExtras().get("bean");
		initViews();
		// Also starts the street list request with the stored street id.
		fillFormFromExamination();

		if ("2".equals(examination.getParty())) {
			partyTwoButton.setChecked(true);
		} else {
			partyOneButton.setChecked(true);
		}
		super.setTextView(R.id.titleText, "孕前检查登记卡");
		super.setupButton(R.id.titleRight, "清空", createClearListener());

		Button submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText("下一步");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new SubmitBackCardClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate on the same application context.
		getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}
}
