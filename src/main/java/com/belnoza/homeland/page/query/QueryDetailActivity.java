/*
 * Displays the details of one AreaResources passed in the launching intent under the key info.
 * Content falls back to a placeholder when it is missing or blank, and address and phone are shown
 * as given. The website, opening-time, charge and bus rows are only ever made visible, never
 * hidden, so when their values are empty they keep the state set by the layout.
 */
package com.belnoza.homeland.page.query;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.AreaResources;

public class QueryDetailActivity extends BaseActivity {

	LinearLayout	websiteLayout;
	LinearLayout	openTimeLayout;
	LinearLayout	chargeLayout;
	LinearLayout	busLayout;
	TextView		websiteText;
	TextView		openTimeText;
	TextView		chargeText;
	TextView		busText;
	TextView	contentText;
	TextView	addressText;
	TextView	phoneText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.query_detail_layout);
		
		// Requires extras holding an AreaResources under info; if extras is absent, the get call
		// throws, and a missing entry leaves res null so the first getter throws.
		Bundle extras = getIntent().getExtras();
		AreaResources res = (AreaResources) extras.get("info");
		
		websiteLayout = (LinearLayout) findViewById(R.id.website_layout);
		openTimeLayout = (LinearLayout) findViewById(R.id.open_time_layout);
		chargeLayout = (LinearLayout) findViewById(R.id.money_layout);
		busLayout = (LinearLayout) findViewById(R.id.car_layout);
		
		websiteText = (TextView) findViewById(R.id.website);
		openTimeText = (TextView) findViewById(R.id.open_time);
		chargeText = (TextView) findViewById(R.id.money);
		busText = (TextView) findViewById(R.id.car);
		
		contentText = (TextView) findViewById(R.id.content);
		addressText = (TextView) findViewById(R.id.address);
		phoneText = (TextView) findViewById(R.id.phone);
		
		// Because of the trim, whitespace-only content such as three spaces also shows the
		// no-details text.
		if(res.getContent() != null && !"".equals(res.getContent().trim())){
			contentText.setText(res.getContent());
		} else {
			contentText.setText("无详细资料");
		}
		addressText.setText(res.getAddress());
		phoneText.setText(res.getPhone());
		
		String website = res.getWebsite();
		// The empty-string test comes first, but equals with a null argument returns false, so a
		// null website still reaches the null check and the row stays as the layout left it.
		if(!"".equals(website) && website != null) {
			websiteLayout.setVisibility(View.VISIBLE);
			websiteText.setText("官网：" + website);
		}
		String openTime = res.getOpenTime();
		if(!"".equals(openTime) && openTime != null) {
			openTimeLayout.setVisibility(View.VISIBLE);
			openTimeText.setText("开放时间：" + openTime);
		}
		String charge = res.getCharge();
		if(!"".equals(charge) && charge != null) {
			chargeLayout.setVisibility(View.VISIBLE);
			chargeText.setText("收费标准："+charge);
		}
		String busLine = res.getBusLines();
		if(!"".equals(busLine) && busLine != null) {
			busLayout.setVisibility(View.VISIBLE);
			// Bus lines are shown without a label prefix, unlike the three rows above.
			busText.setText(busLine);
		}
		((Button)(findViewById(R.id.back_register))).setOnClickListener(new QueryDetailFinishListener(this));
	}

}
