/*
 * Booking form for the hospital from the "entity" extra and the shift from the "doctor" extra,
 * with fields for the patient's ID number, name, sex, birthday, address and phone. The header
 * shows hospital, department, doctor and visit time. Three posts run against the same service:
 * loadData looks up a card by ID number, createCard registers one, and saveOuHosInfo books the
 * shift with the local time as regTime. Their replies go to CardInfoCallback, CreateCardCallback
 * and SaveHospitalInfoCallback.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.bean.DoctorBanci;
import com.belnoza.homeland.bean.HospitalModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class DingdanActivity extends BaseListActivity {
	private EditText his_idno, his_name, his_sex, his_address, his_phone;
	private HospitalModel model;
	private DoctorBanci banci;
	private TextView his_hospitalname, his_doctor, his_time, his_keshi;
	TextView his_submit;
	LinearLayout his_hidedit;
	/**
	 * Static and reassigned in initView, so it always points at the birthday view of the most
	 * recently created instance.
	 */
	static TextView his_birthday;

	/**
	 * 创建就诊卡信息
	 */
	final void createCard() {
		// Sends the form as typed, with an empty userid and cardType "1". The ID number goes in as
		// both idNo, untrimmed, and cardNo, trimmed.
		AjaxParams params = new AjaxParams();
		FinalHttp finalHttp = new FinalHttp();
		params.put("userid", "");
		params.put("name", his_name.getText().toString());
		params.put("sex", his_sex.getText().toString());
		params.put("birthday", his_birthday.getText().toString());
		params.put("idNo", his_idno.getText().toString());
		params.put("address", his_address.getText().toString());
		params.put("mobile", his_phone.getText().toString());
		params.put("cardType", "1");
		params.put("cardNo", his_idno.getText().toString().trim());
		params.put("hospitalCode", model.getHospitalid());
		finalHttp.post(
				"http://portal.example:8080/homeapp/app/his/CreateCardInfo/",
				params, new CreateCardCallback(this));
	}

	/** 返回当前系统时间 */
	private String getDateTime() {
		// Local time at second precision, sent as regTime in saveOuHosInfo.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date date = new Date(System.currentTimeMillis());
		return dateFormat.format(date);
	}

	private void initView() {
		his_idno = (EditText) findViewById(R.id.his_noid);
		his_name = (EditText) findViewById(R.id.his_name);
		his_sex = (EditText) findViewById(R.id.his_sex);
		his_birthday = (TextView) findViewById(R.id.his_birthday);
		his_address = (EditText) findViewById(R.id.his_address);
		his_phone = (EditText) findViewById(R.id.his_phone);
		his_submit = (TextView) findViewById(R.id.his_submit);
		his_hidedit = (LinearLayout) findViewById(R.id.his_hidedit);
		((Button) findViewById(R.id.back_tourism))
				.setOnClickListener(new BackClickListener(this));
		his_submit.setOnClickListener(new DingdanSubmitListener(this));
		his_birthday.setOnClickListener(new BirthdayClickListener(this));
	}

	/**
	 * matches() needs the whole string to fit: exactly 17 digits followed by one digit or ASCII
	 * letter, 18 characters in all.
	 */
	public static boolean isMobileNO(String mobiles) {

		Pattern p = Pattern.compile("(\\d{17}[0-9a-zA-Z])");

		Matcher m = p.matcher(mobiles);

		return m.matches();

	}

	/** 判断内容是否为空 */
	final String isNull() {
		// Returns an empty string when every check passes. Each failed check overwrites the
		// message, so the last test wins: name, then sex, then birthday, then phone.
		String string = "";
		// Phone is optional; only a non-empty value under 11 characters fails, and longer values
		// pass.
		if (his_phone.getText().toString().trim().length() != 0) {
			if (his_phone.getText().toString().trim().length() < 11) {
				string = "手机号码不规范";
			}
		}
		if (his_birthday.getText().toString().trim().equals("")) {
			string = "生日不能为空";
		}
		if (his_sex.getText().toString().trim().equals("")) {
			string = "性别不能为空";
		}
		if (his_name.getText().toString().trim().equals("")) {
			string = "姓名不能为空";
		}
		return string;
	}

	/**
	 * 提交预约挂号信息
	 */
	final void saveOuHosInfo(String userId) {
		// userId is supplied by the caller; doctor and location IDs come from the shift in the
		// intent.
		AjaxParams params = new AjaxParams();
		FinalHttp finalHttp = new FinalHttp();
		params.put("hospitalCode", model.getHospitalid());
		params.put("patientId", userId);
		params.put("doctorId", banci.getID());
		params.put("locationId", banci.getLocationId());
		params.put("regTime", this.getDateTime());
		finalHttp.post(
				"http://portal.example:8080/homeapp/app/his/saveOuHosInfo/",
				params, new SaveHospitalInfoCallback(this));
	}

	/**
	 * Needs model and banci to be read from the intent first.
	 */
	private void setTexts() {
		his_hospitalname = (TextView) findViewById(R.id.his_hospitalname);
		his_doctor = (TextView) findViewById(R.id.his_doctor);
		his_time = (TextView) findViewById(R.id.his_time);
		his_keshi = (TextView) findViewById(R.id.his_keshi);
		his_hospitalname.setText("医院：" + model.getHospitalname());
		his_keshi.setText("科室：" + banci.getLocationName());
		his_doctor.setText("医生：" + banci.getName());
		his_time.setText("就诊时间：" + banci.getRegDate() + " "
				+ banci.getRegTimeSpanPlan());

	}

	/** 显示Date Dialog */
	public static void showDateDialog(final Context context, String title) {
		// The dialog is shown before its title and date picker are set up.
		final Dialog dialog = new Dialog(context, R.style.customDialog);
		dialog.setContentView(R.layout.data_dialog);
		dialog.show();
		TextView title_dialog = (TextView) dialog.findViewById(R.id.title);
		// A null title keeps the layout's own title text.
		if (null != title) {
			title_dialog.setText(title);
		}

		Calendar calendar = Calendar.getInstance();
		final int year = calendar.get(Calendar.YEAR);
		final int month = calendar.get(Calendar.MONTH);
		final int day = calendar.get(Calendar.DAY_OF_MONTH);
		DatePicker data = (DatePicker) dialog.findViewById(R.id.data);
		// Starts the picker at today. Calendar.MONTH is zero-based, the same as DatePicker
		// expects.
		data.init(year, month, day, new DateChangedListener());
		((Button) dialog.findViewById(R.id.btn_ok))
				.setOnClickListener(new DateDialogOkListener(dialog));
	}

	/**
	 * Looks up an existing card by the trimmed ID number with cardType "1".
	 */
	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		FinalHttp finalHttp = new FinalHttp();
		params.put("userid", "");
		params.put("cardType", "1");
		params.put("CardNo", his_idno.getText().toString().trim());
		params.put("hospitalCode", model.getHospitalid());
		finalHttp.post(
				"http://portal.example:8080/homeapp/app/his/getCardInfo/",
				params, new CardInfoCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dingdan);
		// initView only finds views and sets listeners, so it can run before the extras are read;
		// setTexts cannot.
		this.initView();
		// 初始化数据
		model = (HospitalModel) getIntent().getSerializableExtra("entity");
		banci = (DoctorBanci) getIntent().getSerializableExtra("doctor");
		this.setTexts();
	}
}
