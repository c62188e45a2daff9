/*
 * Shows the full record of one business entity from the CommerceInfo passed in the "info" intent
 * extra. Thirteen text views are each filled from one matching getter, and the back button gets a
 * CommerceDetailCloseListener bound to this activity.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommerceInfo;

public class CommerceDetailActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because the framework rejects window features once
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_commerce_layout);

		// Every view is looked up after setContentView, since findViewById only searches the
		// inflated layout.
		TextView zchText = (TextView) findViewById(R.id.tv_zch); // 注册号
		TextView mcText = (TextView) findViewById(R.id.tv_mc); // 名称
		TextView fddbrText = (TextView) findViewById(R.id.tv_fddbr); // 法定代表人
		TextView zyxmlbText = (TextView) findViewById(R.id.tv_zyxmlb); // 主要项目类别
		TextView jyfwText = (TextView) findViewById(R.id.tv_jyfw); // 经营范围
		TextView dzText = (TextView) findViewById(R.id.tv_dz); // 地址
		TextView rjzczbText = (TextView) findViewById(R.id.tv_rjzczb); // 人均注册资本
		TextView ssztlxText = (TextView) findViewById(R.id.tv_ssztlx); // 商事主体类型
		TextView clrqText = (TextView) findViewById(R.id.tv_clrq); // 成立日期
		TextView yyqxText = (TextView) findViewById(R.id.tv_yyqx); // 营业期限
		TextView hfrqText = (TextView) findViewById(R.id.tv_hfrq); // 核发日期
		TextView djjgText = (TextView) findViewById(R.id.tv_djjg); // 登记机关
		TextView ztText = (TextView) findViewById(R.id.tv_zt); // 状态
	
		// getExtras returns null when the intent has no extras. Starting this screen without
		// extras, or without an "info" entry, therefore throws a NullPointerException here or at
		// the first getter call.
		Bundle extras = getIntent().getExtras();
		CommerceInfo info = (CommerceInfo) extras.get("info");

		// Values are shown exactly as the getters return them, with no formatting or null
		// handling. This includes the date fields clrq and hfrq, whereas
		// CommercialLicenseDetailActivity formats its dates.
		zchText.setText(info.getZch());
		mcText.setText(info.getMc());
		fddbrText.setText(info.getFddbr());
		zyxmlbText.setText(info.getZyxmlb());
		jyfwText.setText(info.getJyfw());
		dzText.setText(info.getDz());
		rjzczbText.setText(info.getRjzczb());
		ssztlxText.setText(info.getSsztlx());
		clrqText.setText(info.getClrq());
		yyqxText.setText(info.getYyqx());
		hfrqText.setText(info.getHfrq());
		djjgText.setText(info.getDjjg());
		ztText.setText(info.getZt());
		
		
		Button button = (Button) findViewById(R.id.back_work_guuide);
		button.setOnClickListener(new CommerceDetailCloseListener(this));

	}
}
