/*
 * Shows one record, named by the "id" intent extra, with its text fields and a three-choice radio
 * group. onCreate inflates the layout, binds views and listeners, and then messages the refresh
 * handler, so that handler's work runs after onCreate returns. Handlers and listeners elsewhere in
 * this package use the package-private fields and the helpers for loading, date, radio and reply
 * text.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.util.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Street_Words_ZXQK_Activity extends BaseActivity {

	Button backButton;
	Button xxButton;

	TextView sxmView;
	TextView sxbhView;
	TextView stateView;
	TextView conditionsView;
	TextView unitNameView;
	TextView insertTimeView;

	RadioGroup radioGroup;
	RadioButton myRadio;
	RadioButton jbmyRadio;
	RadioButton bmyRadio;

	String recordId;

	PolicyAdvisory advisory = null;

	Dialog loadingDialog;

	Handler refreshHandler = new ZxqkRefreshHandler(this);
	Handler messageHandler = new ZxqkMessageHandler(this);
	Handler updateHandler = new ZxqkUpdateHandler(this);

	int selectedIndex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_work_zxqk_layout);
		recordId = getIntent().getStringExtra("id");
		// findViews must run before setListeners, because setListeners attaches listeners to the
		// views that findViews looks up.
		findViews();
		setListeners();
		refreshHandler.obtainMessage().sendToTarget();
	}

	/**
	 * Clearing the field after cancel turns a second call into a no-op and lets showLoading store
	 * a new dialog later.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * Parses the leading year-month-day part and writes it back in the same pattern, dropping any
	 * trailing text such as a time. Null or empty input gives an empty string, and text that fails
	 * to parse is returned unchanged.
	 */
	public String formatDate(String date) {
		if (date != null && !"".equals(date)) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			try {
				Date tDate = formatter.parse(date);
				date = formatter.format(tDate);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			date = "";
		}
		return date;
	}

	public void setListeners() {
		backButton.setOnClickListener(new ZxqkBackListener(this));
		xxButton.setOnClickListener(new ZxqkOpenXxListener(this));
		radioGroup.setOnCheckedChangeListener(new ZxqkVoteCheckListener(this));
	}

	/**
	 * Each call creates and shows a new dialog stored in loadingDialog, which dismissLoading later
	 * cancels.
	 */
	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	public void findViews() {
		backButton = (Button) findViewById(R.id.back_work_detail);
		xxButton = (Button) findViewById(R.id.button_xx);
		sxmView = (TextView) findViewById(R.id.sxm);
		sxbhView = (TextView) findViewById(R.id.sxbh);
		stateView = (TextView) findViewById(R.id.state);
		conditionsView = (TextView) findViewById(R.id.conditions);
		unitNameView = (TextView) findViewById(R.id.txt_unit_name);
		insertTimeView = (TextView) findViewById(R.id.insertTime);
		radioGroup = (RadioGroup) findViewById(R.id.fwrg);
		myRadio = (RadioButton) findViewById(R.id.my);
		jbmyRadio = (RadioButton) findViewById(R.id.jbmy);
		bmyRadio = (RadioButton) findViewById(R.id.bmy);
	}

	/**
	 * Checks the radio for value 1, 2 or 3 and disables the other two, so the user can no longer
	 * switch choices. For example, 2 checks jbmyRadio and disables myRadio and bmyRadio. Any other
	 * value leaves the group untouched.
	 */
	public void setRadioState(int i) {
		switch (i) {
		case 1:
			myRadio.setChecked(true);
			jbmyRadio.setEnabled(false);
			bmyRadio.setEnabled(false);
			break;
		case 2:
			myRadio.setEnabled(false);
			jbmyRadio.setChecked(true);
			bmyRadio.setEnabled(false);
			break;
		case 3:
			myRadio.setEnabled(false);
			jbmyRadio.setEnabled(false);
			bmyRadio.setChecked(true);
			break;
		}
	}

	/**
	 * Maps "0" and "1" to two fixed labels, and every other value, null included, to a third.
	 */
	String getReplyText(String s) {
		return "0".equals(s) ? "未回复" : "1".equals(s) ? "已回复" : "未处理";
	}

}
