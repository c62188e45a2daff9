/*
 * Collects a consultation request for one department and shows its form. onCreate looks up the
 * input fields and puts the department from the "unitName" intent extra into a disabled field. It
 * prefills the nickname and phone from AppConfig and attaches the back, detail and submit buttons
 * to listener objects that hold this activity. The loading state is one Dialog field, set by
 * showLoading and cleared by dismissLoading. onRefresh starts WordsLoadMoreTask on a new
 * background thread, and onLoadMore does nothing.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 提交咨询
 */
public class WordsActivity extends BaseActivity implements XListViewListener  {

	EditText nickNameEdit = null;
	EditText mobileEdit = null;
	EditText consultEdit = null;
	EditText contentEdit = null;
	EditText unitNameEdit = null;
	private TextView titleView = null;
	
	int pageNumber = 1;
	int pageSize = 0;
	boolean submitting = false;
	
	String nickName = "";
	String mobile = "";
	String consultType = "";
	String content = "";
	String unitName = "";
	
	Dialog loadingDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wordsayout);
		nickNameEdit = (EditText) findViewById(R.id.nickName);
		mobileEdit = (EditText) findViewById(R.id.mobile);
		consultEdit = (EditText) findViewById(R.id.zx);
		contentEdit = (EditText) findViewById(R.id.context);
		unitNameEdit = (EditText) findViewById(R.id.unitName);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("咨询");
		AppConfig.setupHintToggle(nickNameEdit);
		AppConfig.setupHintToggle(mobileEdit);
		AppConfig.setupHintToggle(consultEdit);
		AppConfig.setupHintToggle(contentEdit);	
		//部门
		unitName = getIntent().getStringExtra("unitName");
		// The field is disabled, so the department comes only from the launching intent. If the
		// extra is absent, unitName is null and the field shows empty text.
		unitNameEdit.setEnabled(false);
		unitNameEdit.setText(unitName);
		//昵称
		nickNameEdit.setText(AppConfig.userName);
		//联系电话
		mobileEdit.setText(AppConfig.mobile);
		Button backButton = (Button) findViewById(R.id.back_ge_words);
		backButton.setOnClickListener(new WordsCloseListener(this));
		Button xxbutton = (Button) findViewById(R.id.button_xx);
		xxbutton.setOnClickListener(new WordsListOpenListener(this));
		Button submitButton = (Button) findViewById(R.id.btn_port);
		submitButton.getBackground().setAlpha(AppConfig.getColorMax());
		submitButton.setOnClickListener(new WordsSubmitListener(this));	
	}
	
	@Override
	public void onRefresh() {
		new Thread(new WordsLoadMoreTask(this)).start();
	}



	@Override
	public void onLoadMore() {
	}

	/**
	 * Clearing the field after cancel makes a second call do nothing and leaves showLoading free
	 * to create a fresh dialog.
	 */
	void dismissLoading() {
		if(loadingDialog!=null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	
	
	/**
	 * This replaces loadingDialog without cancelling any dialog it already holds, so callers
	 * dismiss first, as WordsSubmitHandler does.
	 */
	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "提交中");
		loadingDialog.show();
	}
	
	
	final void onSubmitFinished() {
		
	}

	/**
	 * WordsSubmitHandler's constructor calls the no-argument Handler constructor, so it binds to
	 * the looper of the thread that builds this activity.
	 */
	Handler submitHandler = new WordsSubmitHandler(this);
	Handler resultHandler = new WordsErrorHandler(this);

	Handler errorHandler = new WordsLoadMoreHandler(this);



}
