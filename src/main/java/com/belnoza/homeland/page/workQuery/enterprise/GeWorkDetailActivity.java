/*
 * Shows the progress of one handled item identified by the "value" extra, along with a
 * three-choice service rating. onCreate takes one of two startup paths: an empty or missing value
 * posts message 0 to emptyHandler, otherwise loadHandler is posted to fetch the detail. Both are
 * queued messages, so they run only after onCreate has found every view below. The radio group
 * reports changes to WorkDetailVoteGradeListener, while checkRadio sets the buttons directly by
 * number.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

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
import com.belnoza.homeland.util.DialogUtils;

/**
 * 描述：办事详情
 */
public class GeWorkDetailActivity extends BaseActivity {

	String value="";
	
	Dialog loadingDialog;
	
	/**
	 * A second call does nothing, because the field is nulled after the dialog is cancelled.
	 */
	void dismissLoadingDialog(){
		if(loadingDialog!=null){
			loadingDialog.cancel();
			loadingDialog=null;
		}
	}
	
	public void showLoadingDialog(){
		loadingDialog=DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	TextView lsh = null;  //流水号
	
	TextView sxm = null;  //事项名
	
	TextView sxbh = null;  //事项编号
	
	TextView state = null;  //状态
	
	TextView conditions = null;  //条件
	
	TextView cdsj = null;  //承诺时间
	
	TextView cnsx = null;  //承诺时限
	
	int rating = 0;
	
	RadioGroup gzfwRadioGroup = null; //工作服务评价
	
	RadioButton wyRadioButton = null;
	
	RadioButton jbmyRadioButton = null;
	
	RadioButton byRadioButton = null;
	
	String evaluation = "";
	
	String currentLink = "";
	
	Handler loadHandler = new WorkDetailRefreshHandler(this);
	
	Handler refreshHandler = new WorkDetailReloadHandler(this);
	
	Handler emptyHandler = new WorkDetailMessageHandler(this);
	
	/**
	 * Maps 1, 2 and 3 to wyRadioButton, jbmyRadioButton and byRadioButton, checking one and
	 * unchecking the other two; for example, checkRadio(2) leaves only jbmyRadioButton checked.
	 * Any other number changes nothing.
	 */
	public void checkRadio(int id){
		switch(id){
		case 1:
			wyRadioButton.setChecked(true);
			jbmyRadioButton.setChecked(false);
			byRadioButton.setChecked(false);
			break;
		case 2:
			wyRadioButton.setChecked(false);
			jbmyRadioButton.setChecked(true);
			byRadioButton.setChecked(false);
			break;
		case 3:
			wyRadioButton.setChecked(false);
			jbmyRadioButton.setChecked(false);
			byRadioButton.setChecked(true);
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_ge_work_layout);
		
		((Button) findViewById(R.id.back_work_detail))
				.setOnClickListener(new WorkDetailBackListener(this));
		((TextView)findViewById(R.id.fw)).getPaint().setFakeBoldText(true);
		
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// The extras are not checked for null, so the launching intent must carry a bundle.
		value=bundle.getString("value");
		
		// Covers both null and empty, normalising null to "" so later code can compare strings
		// without a null check.
		if("".equals(value)||value==null){
			value="";
			// Posted before the views are looked up; since the message is queued, the handler runs
			// after onCreate has assigned them.
			emptyHandler.obtainMessage(0).sendToTarget();
		}else{
			loadHandler.obtainMessage().sendToTarget();
		}
		
		// The sending intent must use this exact key string, or currentLink is null.
		currentLink = bundle.getString("crrent_link");
		
		lsh=(TextView)findViewById(R.id.lsh);  //流水号
		sxm=(TextView)findViewById(R.id.sxm);  //事项名
		sxbh=(TextView)findViewById(R.id.sxbh);  //事项编号
		state=(TextView)findViewById(R.id.state);  //状态
		conditions=(TextView)findViewById(R.id.conditions);  //条件
		cdsj=(TextView)findViewById(R.id.cnsj);  //承诺时间
		cnsx=(TextView)findViewById(R.id.cnsx);  //承诺时限
		gzfwRadioGroup=(RadioGroup) findViewById(R.id.fwrg);
		wyRadioButton=(RadioButton)findViewById(R.id.my);
		jbmyRadioButton=(RadioButton)findViewById(R.id.jbmy);
		byRadioButton=(RadioButton)findViewById(R.id.bmy);
		
		// The status view starts with the passed currentLink text; a null value shows as empty.
		state.setText(currentLink);
		
		gzfwRadioGroup.setOnCheckedChangeListener(new WorkDetailVoteGradeListener(this));
	}
	
}
