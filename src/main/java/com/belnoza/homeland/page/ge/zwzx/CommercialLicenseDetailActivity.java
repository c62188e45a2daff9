/*
 * Shows one business licence record from the CommercialLicense in the "info" intent extra. Five
 * text fields are copied directly. The three date fields go through DateUtils.formatDate only when
 * they are not empty, and are blanked otherwise.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommercialLicense;
import com.belnoza.homeland.util.DateUtils;

public class CommercialLicenseDetailActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because window features cannot be requested once
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_commercial_license_layout);

		TextView ssztText = (TextView) findViewById(R.id.tv_sszt); // 商事主体
		TextView xkzhText = (TextView) findViewById(R.id.tv_xkzh); // 许可证号
		TextView xkzmcText = (TextView) findViewById(R.id.tv_xkzmc); // 许可证名称
		TextView xkjgText = (TextView) findViewById(R.id.tv_xkjg); // 许可机关
		TextView xknrText = (TextView) findViewById(R.id.tv_xknr); // 许可内容
		TextView xkzqsqxText = (TextView) findViewById(R.id.tv_xkzqsqx); // 许可证起始期限
		TextView xkzjzqxText = (TextView) findViewById(R.id.tv_xkzjzqx); // 许可证截止期限
		TextView hzsjText = (TextView) findViewById(R.id.tv_hzsj); // 核准

		// getExtras returns null when no extras were passed. A missing bundle or "info" entry
		// makes the lines below throw a NullPointerException.
		Bundle extras = getIntent().getExtras();
		CommercialLicense info = (CommercialLicense) extras.get("info");

		ssztText.setText(info.getSszt());
		xkzhText.setText(info.getXkzh());
		xkzmcText.setText(info.getXkzmc());
		xkjgText.setText(info.getXkjg());
		xknrText.setText(info.getXknr());
		// The TextUtils.isEmpty guard keeps null and "" away from formatDate. The else branch sets
		// "" so the view is blank instead of keeping the layout's own text.
		if(!TextUtils.isEmpty(info.getXkzqsqx())) {
			xkzqsqxText.setText(DateUtils.formatDate(info.getXkzqsqx()));
		}else {
			xkzqsqxText.setText("");
		}
		// The end date follows the same rule: it is formatted only when present and blanked
		// otherwise.
		if(!TextUtils.isEmpty(info.getXkzjzqx())) {
			xkzjzqxText.setText(DateUtils.formatDate(info.getXkzjzqx()));
		}else {
			xkzjzqxText.setText("");
		}
		// The approval time follows the same guard, so an empty value never reaches formatDate.
		if(!TextUtils.isEmpty(info.getHzsj())) {
			hzsjText.setText(DateUtils.formatDate(info.getHzsj()));
		}else {
			hzsjText.setText("");
		}
		
		Button button = (Button) findViewById(R.id.back_work_guuide);
		button.setOnClickListener(new CommercialLicenseDetailCloseListener(this));

	}
}
