/*
 * Message form addressed to a representative office. onCreate prefills the name and mobile fields
 * from AppConfig and builds the read-only unit field from the saved street name plus the
 * "unitName" extra. It also keeps streetId and policyType from the intent and binds the close,
 * list and submit buttons. showSubmitDialog shows the loadingDialog, and dismissDialog cancels it.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 标题：写留言——街道管理类的。
 * 说明：处理写留言界面
 */
public class StreetWordsActivity extends BaseActivity {

	EditText nickNameEdit = null;
	EditText mobileEdit = null;
	EditText zxEdit = null;
	EditText contextEdit = null;
	EditText unitNameEdit = null;
	boolean submitted = false;
	String nickName = "";
	String mobile = "";
	String zxText = "";
	String contextText = "";
	String streetName = "";
	String policyType = "";
	String streetId = "";
	private int pendingCount = 0;
	/**
	 * Both handlers are built with this activity when the instance is created.
	 */
	Handler loadHandler = new StreetWordsHandler(this);
	Handler submitHandler = new StreetWordsMessageHandler(this);
	private TextView titleView = null;
	Dialog loadingDialog;

	public void showSubmitDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this,
				 "提交中");
		loadingDialog.show();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.ge_wordsayout);

		nickNameEdit = (EditText) findViewById(R.id.nickName);
		mobileEdit = (EditText) findViewById(R.id.mobile);
		zxEdit = (EditText) findViewById(R.id.zx);
		contextEdit = (EditText) findViewById(R.id.context);
		unitNameEdit = (EditText) findViewById(R.id.unitName);
		titleView = (TextView) findViewById(R.id.title);

		AppConfig.setupHintToggle(nickNameEdit);
		AppConfig.setupHintToggle(mobileEdit);
		AppConfig.setupHintToggle(zxEdit);
		AppConfig.setupHintToggle(contextEdit);
		nickNameEdit.setText(AppConfig.userName);
		mobileEdit.setText(AppConfig.mobile);
		getSharedPreferences("user_info", MODE_PRIVATE);

		// Uses the same login-based choice of preference file as the street-services screen; an
		// empty userName selects the guest file.
		SharedPreferences userInfo = "".equals(AppConfig.userName) ? getSharedPreferences(
				"No_Login_user_info", MODE_PRIVATE) : getSharedPreferences(
				"user_info", MODE_PRIVATE);
		streetName = userInfo.getString("streetName", "");
		// Concatenation appends the extra directly, so "X" plus "Y" gives "XY", and a missing
		// extra adds the text "null".
		streetName += this.getIntent().getStringExtra("unitName");
		// May be null if the launching intent did not set it.
		streetId = this.getIntent().getStringExtra("from_street_id");

		// Disabled so the user cannot change the office the message is addressed to.
		unitNameEdit.setEnabled(false);
		unitNameEdit.setText(streetName);

		titleView.setText(this.getIntent().getStringExtra("unitName"));

		// StreetQuerysActivity sends "1", "2" or "3" here, paired with the office it opens.
		policyType = this.getIntent().getStringExtra("policyType");
		((Button) findViewById(R.id.back_ge_words)).setOnClickListener(new StreetWordsCloseListener(this));
		((Button) findViewById(R.id.button_xx)).setOnClickListener(new StreetWordsListClickListener(this));

		Button btn_port = (Button) findViewById(R.id.btn_port);

		// Drawable alpha ranges from 0 (clear) to 255 (opaque); the value comes from
		// AppConfig.getColorMax().
		btn_port.getBackground().setAlpha(AppConfig.getColorMax());
		btn_port.setOnClickListener(new StreetWordsSubmitListener(this));
	}

	/**
	 * Null-checked and reset, so calling this twice or with no dialog shown does nothing.
	 */
	void dismissDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
}
