/*
 * Shows the status of one consultation record together with a three-choice radio group. onCreate
 * reads the "id" extra into recordId, runs bindViews and then bindListeners, and finally posts an
 * empty message to detailHandler. Because that message is on this thread's queue, it is handled
 * only after onCreate returns. setReplyState locks the group to a stored choice, and
 * replyStateText maps a reply code to a label. The loading dialog uses one field that showLoading
 * sets and dismissLoading cancels and clears.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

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

/**
 * 咨询情况
 * @ClassName Words_ZXQK_Activity
 */
public class Words_ZXQK_Activity extends BaseActivity {
	
	/**
	 * This is null when the launching intent has no "id" extra.
	 */
	String recordId;
	
	Button backButton;
	Button detailButton;
	TextView itemCodeView;
	TextView itemNoView;
	TextView stateView;
	TextView conditionsView;
	TextView unitNameView;
	TextView insertTimeView;
	Dialog loadingDialog;
	
	PolicyAdvisory advisory = null;
	RadioGroup  replyGroup = null;
	RadioButton mineRadio = null;
	RadioButton handlingRadio = null;
	RadioButton departmentRadio = null;
	
	Handler detailHandler = new WordsZxqkRefreshHandler(this);
	Handler replyHandler = new WordsZxqkErrorHandler(this);
	Handler errorHandler = new WordsZxqkUpdateHandler(this);
	
	/**
	 * Defaults to 0, which replyStateText maps to the not-replied label.
	 */
	int replyState = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_ge_work_zxqk_layout);
		recordId = this.getIntent().getStringExtra("id");
		// bindViews must come first, because bindListeners calls methods on the buttons and group
		// that it looks up.
		bindViews();
		bindListeners();		
	    detailHandler.obtainMessage().sendToTarget();
	}


	public void bindViews(){
		backButton = (Button) findViewById(R.id.back_work_detail);
		detailButton = (Button) findViewById(R.id.button_xx);
		itemCodeView = (TextView) findViewById(R.id.sxm);
		itemNoView = (TextView) findViewById(R.id.sxbh);
		stateView = (TextView) findViewById(R.id.state);
		conditionsView = (TextView) findViewById(R.id.conditions);
		unitNameView = (TextView) findViewById(R.id.txt_unit_name);
		insertTimeView = (TextView) findViewById(R.id.insertTime);
	    replyGroup = (RadioGroup) findViewById(R.id.fwrg);
	    mineRadio = (RadioButton) findViewById(R.id.my);
	    handlingRadio = (RadioButton) findViewById(R.id.jbmy);
	    departmentRadio = (RadioButton) findViewById(R.id.bmy);
	}
	
	public void bindListeners(){
		backButton.setOnClickListener(new WordsZxqkCloseListener(this));
		detailButton.setOnClickListener(new WordsZxqkOpenXxListener(this));
		replyGroup.setOnCheckedChangeListener(new WordsZxqkVoteListener(this));
	}

	/**
	 * Reformats through the yyyy-MM-dd pattern. Only a matching prefix is parsed, so trailing time
	 * text is dropped, and one-digit months and days come back zero-padded. Null or empty gives
	 * "", and text that fails to parse is returned unchanged.
	 */
	public String formatDate(String date) {
		if (date == null || "".equals(date)) {
			return "";
		}
	    SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy-MM-dd");  
	    try {
			date = dateformat1.format(dateformat1.parse(date));
		} catch (Exception e) {
			e.printStackTrace();
		}  
	    return date;
	}
	
	
	/**
	 * This overwrites loadingDialog without cancelling a dialog it may already hold, so pair each
	 * call with dismissLoading.
	 */
	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	/**
	 * Checks the stored choice and disables the other two buttons. For example, 2 checks
	 * handlingRadio and disables mineRadio and departmentRadio. Any value outside 1 to 3,
	 * including 0, leaves every button as it was. Because bindListeners has already run, a check
	 * that changes the group can also reach WordsZxqkVoteListener.
	 */
	public void setReplyState(int replyState) {
		switch (replyState) {
		case 1:
			mineRadio.setChecked(true);
			handlingRadio.setEnabled(false);
			departmentRadio.setEnabled(false);
			break;

		case 2:
			mineRadio.setEnabled(false);
			handlingRadio.setChecked(true);
			departmentRadio.setEnabled(false);
			break;
			
		case 3:
			mineRadio.setEnabled(false);
			handlingRadio.setEnabled(false);
			departmentRadio.setChecked(true);
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * Only 0 and 1 have their own labels: 0 gives not replied and 1 gives replied. Every other
	 * code, including 2, 3 and negatives, falls to the not-processed label.
	 */
	String replyStateText(int replyState) {
		String replyStateText = null;
		switch (replyState) {
		case 0:
			replyStateText = "未回复";
			break;
		case 1:
			replyStateText = "已回复";
			break;
		default:
			replyStateText = "未处理";
			break;
		}
		return replyStateText;
	}
	
	void dismissLoading() {
		if(loadingDialog!=null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
}
