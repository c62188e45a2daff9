/*
 * Tab-based hospital screen. onCreate sets up the title bar, four shortcut tiles and three tabs,
 * each hosting its own activity. It then links a radio group to the tabs and starts loading
 * hospital details. Tabs switch only through checkedListener, which maps each radio id to a tab
 * tag, so the tags in the switch must match those passed to newTabSpec. showLoading and
 * dismissLoading keep at most one dialog reference in loadingDialog.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ChineseHospitalActivity extends TabActivity implements View.OnClickListener{

	/**
	 * The four tiles are all handled by this activity's onClick, which tells them apart by view
	 * id.
	 */
	LinearLayout appointmentLayout,healthcareLayout,consultLayout,checkupLayout;
	TextView nameText,oldNameText,levelText,phoneText,addressText;
	ImageView imageView;
	/* 定义一个TabHost */
	TabHost tabHost;
	RadioGroup radioGroup;
	/** 加载信息对话框 */
	protected Dialog loadingDialog = null;
	/**
	 * Created in onCreate, using the same placeholder image for both loading and failure.
	 */
	FinalBitmap  imageLoader =  null;
	private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// A radio id outside these three leaves the current tab unchanged.
			switch(checkedId){
			case R.id.yyjs:
				tabHost.setCurrentTabByTag("yyjs");
				break;
			case R.id.ksjs:
				tabHost.setCurrentTabByTag("ksjs");
				break;
			case R.id.zjjs:
				tabHost.setCurrentTabByTag("zjjs");
				break;
			}
		}
	};
	/**
	 * Sends empty params. ChineseHospitalInfoCallBack receives this activity for handling the
	 * reply.
	 */
	private void loadHospitalInfo() {
		this.showLoading("加载中...");
		AjaxParams params = new AjaxParams();
		new FinalHttp().post("http://portal.example:8080/home/app/chospital/chineseHospital", params, new ChineseHospitalInfoCallBack(this));
	}
	
	/** 销毁加载信息对话框 */
	protected void dismissLoading() {
		// Clearing the field makes a second call a no-op.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	protected void showLoading(String loadMessage) {
		loadingDialog = DialogUtils.createLoadingDialog(this, loadMessage);
		loadingDialog.show();
	}
	
	@Override
	public void onClick(View v) {
		// The last two tiles open no screen and show the same single-button notice dialog.
		switch(v.getId()){
		case R.id.main_ghyy://挂号预约
			startActivity(new Intent(this, MakeAppointmentActivity.class));
			break;
		case R.id.main_zybj://中医保健
			startActivity(new Intent(this, HealthcareActivity.class));
			break;
		case R.id.main_jkxx:
			DialogUtils.showSingleButtonDialog(this, "提示", "正在建设中");
			break;
		case R.id.main_jktj:
			DialogUtils.showSingleButtonDialog(this, "提示", "正在建设中");
			break;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.chinese_hospital_activity);
		// Portrait is locked only while AppConfig.enabled is true.
		if(AppConfig.enabled){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		imageLoader = FinalBitmap.create(this);
		imageLoader.configLoadingImage(R.drawable.chealth_empty);
		imageLoader.configLoadfailImage(R.drawable.chealth_empty);
		((Button)findViewById(R.id.back)).setOnClickListener(new ChineseHospitalBackListener(this));
		((TextView)findViewById(R.id.titleText)).setText("医院介绍");
		
		appointmentLayout = (LinearLayout)findViewById(R.id.main_ghyy);
		healthcareLayout = (LinearLayout)findViewById(R.id.main_zybj);
		consultLayout = (LinearLayout)findViewById(R.id.main_jkxx);
		checkupLayout = (LinearLayout)findViewById(R.id.main_jktj);
		
		appointmentLayout.setOnClickListener(this);
		healthcareLayout.setOnClickListener(this);
		consultLayout.setOnClickListener(this);
		checkupLayout.setOnClickListener(this);
		
		nameText = (TextView)findViewById(R.id.name);
		oldNameText = (TextView)findViewById(R.id.oldName);
		levelText = (TextView)findViewById(R.id.level);
		phoneText = (TextView)findViewById(R.id.phone);
		addressText = (TextView)findViewById(R.id.address);
		imageView = (ImageView)findViewById(R.id.imageUrl);
		
		/* 取得TabHost */
		tabHost = getTabHost();
		/* 添加标签 */
		tabHost.addTab(tabHost.newTabSpec("yyjs")
				.setIndicator("医院介绍")
				.setContent(new Intent(this, HospitalIntroductionActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("ksjs")
				.setIndicator("科室介绍")
				.setContent(new Intent(this, DepartmentIntroductionActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("zjjs")
				.setIndicator("专家介绍")
				.setContent(new Intent(this, ExpertsIntroductionActivity.class)));
		// The listener is attached after all three tabs exist, so each handled id maps to a
		// registered tag.
		radioGroup = (RadioGroup)findViewById(R.id.radiogroup);
		radioGroup.setOnCheckedChangeListener(checkedListener);
		// Loading starts last, after every view has been looked up.
		this.loadHospitalInfo();
	}
	
}
