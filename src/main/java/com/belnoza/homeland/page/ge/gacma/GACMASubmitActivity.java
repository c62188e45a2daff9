/*
 * Form for booking a reservation for the Business passed as the "info" extra. onCreate pre-fills
 * the business and unit names, wires the date and time fields to picker dialogs through
 * showPicker, and records the current date and time as the pickers' starting values. submitReserve
 * collects the trimmed form fields, the business codes and the device code into a UTF-8 form and
 * posts it, with SubmitResponseCallback handling the reply. showLoading and dismissLoading share
 * one dialog field.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Business;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.loopj.android.http.AsyncHttpClient;

public class GACMASubmitActivity extends BaseActivity {
	
	EditText nameEdit = null;
	EditText mobileEdit = null;
	EditText idcardEdit = null;
	EditText dateEdit = null;
	EditText startTimeEdit = null;
	EditText endTimeEdit = null;
	EditText businessNameEdit = null;
	EditText unitNameEdit;
	Business business = null;
	Dialog dialog;
	
	private Calendar calendar;
	
	/**
	 * Starting values for the pickers, set from a Calendar at the end of onCreate. Month is
	 * 0-based, as Calendar.MONTH returns it, which matches what DatePickerDialog expects.
	 */
	int year;
	int month;
	int day;
	int hour;
	int minute;
	
	/**
	 * Type 0 opens a date picker, and any other type opens a 12-hour time picker. Each picker's
	 * listener gets the EditText it was opened for.
	 */
	Dialog showPicker(int type, final EditText view) {
		if (type == 0) {
			return new DatePickerDialog(this, new SubmitDatePickerListener(this, view), year, month, day);
		}
		
		return new TimePickerDialog(this, new SubmitTimePickerListener(this, view), hour, minute, false);
				
	}
	
	/**
	 * Builds and posts the booking form. Text fields are trimmed, and reserveCode and
	 * isFromInterface are sent as the fixed value "0". Requires business to be set, which onCreate
	 * does from the intent. The request is asynchronous and its reply goes to
	 * SubmitResponseCallback.
	 */
	public void submitReserve() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("reserveCode","0"));
			params.add(new BasicNameValuePair("userName", AppConfig.userName ));
			// Device code from DeviceInfo, sent under the userImsiCode key.
			String userImsiCode = DeviceInfo.getInstance(this).getImeiCode();
			params.add(new BasicNameValuePair("userImsiCode", userImsiCode));
			params.add(new BasicNameValuePair("mobileNum", mobileEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair("name", nameEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair(
					"idcardNum", idcardEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair(
					"reserveDate", dateEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair(
					"reserveStime", startTimeEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair(
					"reserveEtime", endTimeEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair("isFromInterface", "0"));
			params.add(new BasicNameValuePair(
					"businessCode", business.getBusinessCode()));
			params.add(new BasicNameValuePair(
					"businessName", business.getBusinessName()));
			params.add(new BasicNameValuePair(
					"unitCode", business.getUnitCode()));
			params.add(new BasicNameValuePair(
					"unitName", business.getUnitName()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			AsyncHttpClient poster = new AsyncHttpClient();
			poster.post( 
					null,
					"http://portal.example:8080/portal/reserve/add",
							entity, 
							null, 
							new SubmitResponseCallback(this) );
	    } catch (Exception e) {
	    	// Reached if building the form or starting the request throws: the dialog is closed
	    	// and a connection-error toast is shown.
	    	dismissLoading();
	    	AppConfig.showToast(getApplicationContext(),"用户后台连接错误！");
		}
	}

	public void showLoading() {
		dialog = DialogUtils.createLoadingDialog(this, "提交中");
		dialog.show();
	}

	void dismissLoading() {
		if (dialog != null) {
			dialog.cancel();
			dialog = null;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gacma_submit_layout);

		// Requires extras holding a Business under "info"; business is used for the name fields
		// below and by submitReserve.
		business = (Business) this.getIntent().getExtras().get("info");

		nameEdit = (EditText) findViewById(R.id.name);
		mobileEdit = (EditText) findViewById(R.id.mobileNum);
		idcardEdit = (EditText) findViewById(R.id.identity);
		dateEdit = (EditText) findViewById(R.id.reserveDate);
		startTimeEdit = (EditText) findViewById(R.id.reserveStime);
		endTimeEdit = (EditText) findViewById(R.id.reserveEtime);
		unitNameEdit = (EditText) findViewById(R.id.unitName);
		
		dateEdit.setOnClickListener(new SubmitDateClickListener(this));
		startTimeEdit.setOnClickListener(new SubmitStartTimeClickListener(this));
		endTimeEdit.setOnClickListener(new SubmitEndTimeClickListener(this));
		
		AppConfig.setupHintToggle( nameEdit );
		AppConfig.setupHintToggle( mobileEdit );
		AppConfig.setupHintToggle( idcardEdit );

		businessNameEdit = (EditText) findViewById(R.id.businessName);
		businessNameEdit.setText(business.getBusinessName());
		unitNameEdit.setText(business.getUnitName());

		((Button) findViewById(R.id.back_streetmaainfo)).setOnClickListener(new SubmitBackListener(this));

		// 提交

		Button button = (Button) findViewById(R.id.btn_port);
		// Sets the button background's alpha from AppConfig.getColorMax(); Drawable alpha runs
		// from 0 to 255.
		button.getBackground().setAlpha(AppConfig.getColorMax());
		button.setOnClickListener(new SubmitClickListener(this));

		// Read once when the screen is created; showPicker seeds its dialogs from these fields.
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
	}
}
