/*
 * Shows how a complaint was handled and lets the user rate the service once handling has finished.
 * onCreate reads the Complain from the "info" extra, copies its id, uuid, org code and vote grade
 * into fields, and fills in the handling views. It then picks one of three layouts from the
 * numeric deal status. Status 2 shows the rating group, suggestion box and submit button for
 * input. Status 3 shows the stored grade and suggestion read-only, and any other status hides all
 * three. Grade changes and submission are sent to listener objects built with this activity.
 */
package com.belnoza.homeland.page.people;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.util.DialogUtils;

import java.text.SimpleDateFormat;

public class DirtyAndMessyDetailNextActivity extends BaseActivity {
	LinearLayout suggestionLayout;
	EditText suggestionEdit;
	Button submitButton;
	/**
	 * Set once in onCreate, together with the id, uuid and org code fields below.
	 */
	Complain complain;
	int complainId;
	String uuid;
	String serviceOrgCode;
	RadioGroup radioGroup = null;
	RadioButton myRadio = null;
	RadioButton jbmyRadio = null;
	RadioButton bmyRadio = null;

	Dialog progressDialog;
	/**
	 * Fallback used when the complaint has no grade; checkVoteRadio has no branch for "00", so no
	 * radio button changes.
	 */
	String voteGrade = "00";

	/**
	 * Created along with the activity and given a reference to it.
	 */
	Handler handler = new EvaluateRefreshHandler(this);

	/**
	 * Cancelling and then clearing the field makes repeated calls harmless.
	 */
	void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * The dialog is kept in the field so dismissProgress can cancel it later.
	 */
	public void showProgress() {
		progressDialog = DialogUtils.createLoadingDialog(this, "提交中");
		progressDialog.show();
	}

	/**
	 * Maps status codes 0–3 to their labels: unprocessed, in progress, completed, evaluated. Any
	 * other value, e.g. 7, matches no case and keeps the default unprocessed label.
	 */
	String getStatusText(int status) {
		String result = "未处理";
		switch (status) {
		case 0: {
			result = "未处理";
			break;
		}
		case 1: {
			result = "处理中";
			break;
		}
		case 2: {
			result = "已办结";
			break;
		}
		case 3: {
			result = "已评价";
			break;
		}
		}
		return result;

	}

	/**
	 * Checks the button for the stored grade and disables the other two, so a finished rating
	 * cannot be changed. An unknown tag leaves all three buttons untouched.
	 */
	public void checkVoteRadio(String tag) {
		if ("01".equals(tag)) {
			myRadio.setChecked(true);
			jbmyRadio.setEnabled(false);
			bmyRadio.setEnabled(false);
		} else if ("02".equals(tag)) {
			myRadio.setEnabled(false);
			jbmyRadio.setChecked(true);
			bmyRadio.setEnabled(false);
		} else if ("03".equals(tag)) {
			myRadio.setEnabled(false);
			jbmyRadio.setEnabled(false);
			bmyRadio.setChecked(true);
		}
	}

	/**
	 * Same normalisation as the detail screen: the time part is dropped, and the input is returned
	 * as-is if parsing fails.
	 */
	public String formatDate(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String result = date;
		try {
			result = format.format(format.parse(date));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_dirty_next_layout);

		Bundle bundle = this.getIntent().getExtras();
		complain = (Complain) bundle.get("info");
		complainId = complain.getId();

		uuid = complain.getUuid();
		serviceOrgCode = complain.getServiceOrgCode();

		// A null or empty grade becomes "00", so voteGrade is never null afterwards.
		voteGrade = (TextUtils.isEmpty(complain.getVoteGrade()) ? "00"
				: complain.getVoteGrade());

		Button backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new FinishClickListener(this));
		Button rightButton = (Button) findViewById(R.id.title_right);

		rightButton.setOnClickListener(new OpenDetailClickListener(this));

		TextView titleText = (TextView) findViewById(R.id.fw);
		// setFakeBoldText makes the title bold through the paint rather than through a bold
		// typeface.
		titleText.getPaint().setFakeBoldText(true);

		TextView codeText = (TextView) findViewById(R.id.code);
		TextView serviceOrgNameText = (TextView) findViewById(R.id.serviceOrgName);
		TextView dealTimeText = (TextView) findViewById(R.id.dealTime);
		TextView dealStatusText = (TextView) findViewById(R.id.dealStatus);
		TextView dealContentText = (TextView) findViewById(R.id.dealContent);
		radioGroup = (RadioGroup) findViewById(R.id.fwrg);
		myRadio = (RadioButton) findViewById(R.id.my);
		jbmyRadio = (RadioButton) findViewById(R.id.jbmy);
		bmyRadio = (RadioButton) findViewById(R.id.bmy);

		suggestionLayout = (LinearLayout) findViewById(R.id.suggestion_layout);

		suggestionEdit = (EditText) findViewById(R.id.suggestion);
		submitButton = (Button) findViewById(R.id.submit_btn);

		codeText.setText(complain.getDealCode());
		serviceOrgNameText.setText(complain.getServiceOrgName());
		dealTimeText.setText(formatDate(complain.getDealTime()));
		Integer status = null;

		// A missing deal status is treated as 0, which falls into the branch below that hides the
		// rating views.
		if (complain.getDealStatus() == null) {
			status = 0;
		} else {
			status = Integer.valueOf(complain.getDealStatus());
		}

		LinearLayout fwpj = (LinearLayout) findViewById(R.id.fwpj);

		// Comparing the Integer with an int literal unboxes it, so this compares values rather
		// than references.
		if (status == 2) {
			suggestionLayout.setVisibility(View.VISIBLE);
			fwpj.setVisibility(View.VISIBLE);
			submitButton.setVisibility(View.VISIBLE);
		} else if (status == 3) {
			// The radio buttons reflect a stored grade only in the evaluated state. In status 2
			// they start unset so the user can choose.
			checkVoteRadio(voteGrade);

			suggestionEdit.setText(complain.getSuggestion());
			// The saved suggestion is shown but can no longer be edited once the complaint has
			// been evaluated.
			suggestionEdit.setEnabled(false);
			suggestionLayout.setVisibility(View.VISIBLE);
			fwpj.setVisibility(View.VISIBLE);
			submitButton.setVisibility(View.GONE);
		} else {
			fwpj.setVisibility(View.GONE);
			suggestionLayout.setVisibility(View.GONE);
			submitButton.setVisibility(View.GONE);
		}

		// Unboxes status; it is non-null here because both branches above assign it.
		dealStatusText.setText(getStatusText(status));
		dealContentText.setText(complain.getDealContent());

		// Registered after the initial check in checkVoteRadio.
		radioGroup.setOnCheckedChangeListener(new EvaluateGradeChangeListener(
				this));

		submitButton.setOnClickListener(new EvaluateSubmitClickListener(this));

	}
}
