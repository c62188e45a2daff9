/*
 * Consultation form aimed at one member, given by the "uid" extra. onCreate binds the nickname,
 * mobile, consultation type and content fields, fills nickname and mobile from AppConfig, and sets
 * the title. It hands the close, type-list and submit buttons to separate listener classes, each
 * given this activity. The string fields, isSubmitting and the two handlers are package-visible,
 * so those classes can read and change them. The dialog helpers open and close a 提交中 progress
 * dialog.
 */
package com.belnoza.homeland.page.community;

import android.app.Dialog;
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

public class GridMembersWordsActivity extends BaseActivity{

	EditText nickEdit	= null; // 昵称
	EditText mobileEdit	= null; // 手机
	EditText consultTypeEdit	= null; // 咨询类型
	EditText contextEdit			= null; // 内容
	Dialog loadingDialog ;
	private TextView titleView			= null; // 标题
	/**
	 * Starts false for a new screen.
	 */
	boolean isSubmitting = false;
	String nickName = "" ;
	String mobile = "";
	String consultType = "" ;
	String content = "";
	String memberUid = "";
	Handler submitHandler = new GridMembersWordsRefreshHandler(this);
	Handler resultHandler = new GridMembersWordsMessageHandler(this);
	
	public void showSubmitDialog(){
		loadingDialog  = DialogUtils.createLoadingDialog(this,"提交中");
		loadingDialog.show();
	}
	
	/**
	 * The field is cleared after cancel, so a second call finds null and does nothing.
	 */
	void dismissSubmitDialog(){
		if( loadingDialog != null ){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.grid_members_words);
		// 初始化相关控件
		memberUid = this.getIntent().getExtras().getString("uid");
		nickEdit = (EditText) this.findViewById(R.id.nickName);
		mobileEdit = (EditText) this.findViewById(R.id.mobile);
		consultTypeEdit = (EditText) this.findViewById(R.id.zx);
		contextEdit = (EditText) this.findViewById(R.id.context);
		this.titleView = (TextView)findViewById(R.id.title);
		this.titleView.setText("咨询");
		AppConfig.setupHintToggle(nickEdit); 
		AppConfig.setupHintToggle(mobileEdit);
		AppConfig.setupHintToggle( consultTypeEdit );
		AppConfig.setupHintToggle(contextEdit);
		// These are only initial values; the user can still edit both fields.
		nickEdit.setText( AppConfig.userName );
		mobileEdit.setText( AppConfig.mobile );
		Button close = (Button) this.findViewById( R.id.back_ge_words); // 返回关闭
		close.setOnClickListener( new GridMembersWordsCloseClickListener( this ) );
		Button button_xx = (Button) this.findViewById( R.id.button_xx ); //咨询类型
		button_xx.setOnClickListener( new GridMembersWordsListOpenClickListener(this)  );
		Button port = (Button) this.findViewById( R.id.btn_port); //提交
		// Drawable.setAlpha takes 0 to 255, so getColorMax must return a value in that range.
		port.getBackground().setAlpha( AppConfig.getColorMax() );
		port.setOnClickListener(  new GridMembersWordsSubmitClickListener(this) );
		
	}


	
}
