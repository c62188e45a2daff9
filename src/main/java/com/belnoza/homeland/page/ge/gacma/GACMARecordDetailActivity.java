/*
 * Shows one reservation passed as the "info" extra and lets the user grade it once. onCreate fills
 * the text views, maps the status code to a label, and calls setGrade with any stored grade before
 * attaching RecordGradeListener. A choice then flows through submitHandler (RecordDetailHandler),
 * which opens the loading dialog and runs VoteSubmitThread. VoteResponseCallback disables the
 * buttons on success and dismisses the dialog.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Reserve;
import com.belnoza.homeland.util.DialogUtils;

public class GACMARecordDetailActivity  extends BaseActivity {
	TextView reserveCodeView = null;
	TextView businessNameView = null;
	TextView nameView = null;
	TextView mobileView = null;
	TextView idcardView = null;
	TextView reserveDateView = null;
	TextView startTimeView = null;
	TextView endTimeView = null;
	TextView statusView = null;
	TextView unitNameView = null;
	
	/**
	 * Grade chosen in this screen: 0 means none yet, and 1 to 3 match the three radio buttons.
	 * RecordGradeListener sets it and VoteSubmitThread sends it.
	 */
	int grade = 0;
	RadioGroup gradeGroup = null;
	RadioButton satisfiedButton = null;
	RadioButton generalButton = null;
	RadioButton dissatisfiedButton = null;
	
	Reserve reserve = null;	
	Dialog dialog;
	
	Handler submitHandler = new RecordDetailHandler(this);

	public void showLoading() {
		dialog = DialogUtils.createLoadingDialog(this, "加载中");
		dialog.show();
	}
	
	/**
	 * Checks the radio button for a stored grade and, for any non-zero value, disables the group
	 * and all three buttons so the grade cannot be changed. For example, 2 checks generalButton
	 * and locks the row, 0 changes nothing, and a value above 3 checks no button but still locks
	 * them. The grade field itself is not written here.
	 */
	public void setGrade(Integer grade) {
		if (grade == null) {
			return;
		}
		
		switch (grade) {
		case 1:
			satisfiedButton.setChecked(true);
			generalButton.setChecked(false);
			dissatisfiedButton.setChecked(false);
			break;
			
		case 2:
			satisfiedButton.setChecked(false);
			generalButton.setChecked(true);
			dissatisfiedButton.setChecked(false);
			break;
			
		case 3:
			satisfiedButton.setChecked(false);
			generalButton.setChecked(false);
			dissatisfiedButton.setChecked(true);
			break;
		}
		
		if (grade != 0) {
			gradeGroup.setEnabled(false);
			satisfiedButton.setEnabled(false);
			generalButton.setEnabled(false);
			dissatisfiedButton.setEnabled(false);
		}
	}
	
	/**
	 * Maps 0 and 1 to their own labels; every other value, such as 2 or -1, gets the default
	 * label.
	 */
	String statusText(int status) {
		String text = "";
		
		switch (status) {
		case 0:
			text = "未受理";
			break;
			
		case 1:
			text = "已受理";
			break;
			
		default:
			text = "未处理";
			break;
		}
		
		return text;
	}
	
	void dismissLoading(){
		if(dialog!=null){
			dialog.cancel();
			dialog = null;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_record_layout);
		((Button) findViewById(R.id.back_record_detail)).setOnClickListener(new RecordDetailCloseListener(this));
		((TextView) findViewById(R.id.fw)).getPaint().setFakeBoldText(true);
		
		reserveCodeView = (TextView) findViewById(R.id.reserveCode);
		businessNameView = (TextView) findViewById(R.id.businessName);
		nameView = (TextView) findViewById(R.id.name);
		mobileView = (TextView) findViewById(R.id.mobileNum);
		idcardView = (TextView) findViewById(R.id.idcardNum);
		reserveDateView = (TextView) findViewById(R.id.reserveDate);
		startTimeView = (TextView) findViewById(R.id.reserveStime);
		endTimeView = (TextView) findViewById(R.id.reserveEtime);
		statusView = (TextView) findViewById(R.id.reserveStatus);
		unitNameView = (TextView) findViewById(R.id.unitName);

		Intent intent = getIntent();
		Bundle info = intent.getExtras();
		reserve = (Reserve)info.get("info");
		
		// A null status counts as 0; a non-numeric status string would make Integer.valueOf throw.
		Integer status = Integer.valueOf(reserve.getReserveStatus() == null ? "0" : reserve.getReserveStatus());
		reserveCodeView.setText( reserve.getReserveCode());
		businessNameView.setText( reserve.getBusinessName() );
		nameView.setText(reserve.getName());
		mobileView.setText( reserve.getMobileNum() );
		idcardView.setText(reserve.getIdcardNum());
		reserveDateView.setText( reserve.getReserveDate());
		startTimeView.setText(reserve.getReserveStime());
		endTimeView.setText(reserve.getReserveEtime());
		statusView.setText(statusText(status));
		unitNameView.setText(reserve.getUnitName());
		
		gradeGroup = (RadioGroup) findViewById(R.id.fwrg);
		satisfiedButton = (RadioButton) findViewById(R.id.my);
		generalButton = (RadioButton) findViewById(R.id.jbmy);
		dissatisfiedButton = (RadioButton) findViewById(R.id.bmy);
		Integer grade = reserve.getVoteGrade();
		// Runs before the listener below is attached, so checking the stored grade's button does
		// not trigger a vote submission.
		setGrade(grade == null ? 0 : grade);
		gradeGroup.setOnCheckedChangeListener(new RecordGradeListener(this));
	}
}
