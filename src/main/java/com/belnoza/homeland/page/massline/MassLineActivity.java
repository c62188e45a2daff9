/*
 * Collects a free-text opinion and submits it. onCreate wires three buttons: back, one that opens
 * MassLineListActivity, and submit. A submit click with non-blank text posts to submitHandler,
 * which shows the loading dialog and schedules MassLineSubmitThread. That thread's callback then
 * reports to submitResultHandler. loadingDialog, opinionEditText and opinionText are the state
 * these classes share with the activity.
 */
package com.belnoza.homeland.page.massline;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class MassLineActivity extends BaseActivity {

	EditText opinionEditText = null;
	boolean isSubmitting = false;
	private String draftText = "";
	private String draftOpinion = "";

	Dialog loadingDialog;

	/**
	 * Snapshot of the editor text taken at click time; the request sends this value, not the live
	 * editor content.
	 */
	String opinionText = "";

	private int retryCount = 0;

	Handler submitHandler = new MassLineSubmitHandler(this);

	Handler submitResultHandler = new MassLineSubmitResultHandler(this);

	public void showLoadingDialog() {

		// Each call builds a fresh dialog and overwrites loadingDialog; MassLineSubmitHandler
		// nulls the field just before calling this.
		loadingDialog = DialogUtils.createLoadingDialog(this, "提交中");
		loadingDialog.show();
	}

	void dismissLoadingDialog() {
		// The null check lets both the callback and the result handler call this; nulling the
		// field makes the later call a no-op.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.massline_layout);

		// 获取意见填写
		opinionEditText = (EditText) findViewById(R.id.yjcontext);
		AppConfig.setupHintToggle(opinionEditText);
		SharedPreferences sharep = getSharedPreferences("user_info", 0);
		if ("".equals(AppConfig.userName)) {
			sharep = getSharedPreferences("No_Login_user_info", 0);
		} else {
			sharep = getSharedPreferences("user_info", 0);
		}
		// 返回
		Button port = (Button) findViewById(R.id.back_mass_line);
		port.setOnClickListener(new MassLineBackListener(this));

		// 信息反馈
		Button btn_xx = (Button) findViewById(R.id.button_xx);
		btn_xx.setOnClickListener(new MassLineOpenListListener(this));

		// 发送反馈
		Button btn_port = (Button) findViewById(R.id.btn_port);

		btn_port.getBackground().setAlpha(AppConfig.getColorMax());

		btn_port.setOnClickListener(new MassLineSubmitClickListener(this));

	}
}
