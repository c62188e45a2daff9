/*
 * Shows one NearResources from the launching intent's info extra. It uses the same content
 * fallback and optional-row rules as the area detail screen, plus a share row. The share row
 * becomes visible only when both E6 coordinates are positive, but its click listener is attached
 * in every case. shortenUrl posts a long URL to the Weibo short-URL API through FinalHttp and
 * passes the asynchronous reply to ShortUrlCallback.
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
import com.belnoza.homeland.bean.NearResources;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ResourceQueryDetailActivity extends BaseActivity {

	LinearLayout	websiteLayout;
	LinearLayout	openTimeLayout;
	LinearLayout	chargeLayout;
	LinearLayout	busLayout;
	LinearLayout	shareLayout;
	TextView		websiteText;
	TextView		openTimeText;
	TextView		chargeText;
	TextView		busText;
	TextView		contentText;
	TextView		addressText;
	TextView		phoneText;
	TextView		shareText;
	/**
	 * Held as a field rather than a local, so it stays reachable from this activity after
	 * onCreate.
	 */
	NearResources resources;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.resource_detail_layout);
		
		Bundle extras = getIntent().getExtras();
		// Requires extras carrying a NearResources under info; otherwise extras or resources is
		// null and the calls below throw.
		resources = (NearResources) extras.get("info");
		
		websiteLayout = (LinearLayout) findViewById(R.id.website_layout);
		openTimeLayout = (LinearLayout) findViewById(R.id.open_time_layout);
		chargeLayout = (LinearLayout) findViewById(R.id.money_layout);
		busLayout = (LinearLayout) findViewById(R.id.car_layout);
		shareLayout = (LinearLayout) findViewById(R.id.share_layout);
		
		websiteText = (TextView) findViewById(R.id.website);
		openTimeText = (TextView) findViewById(R.id.open_time);
		chargeText = (TextView) findViewById(R.id.money);
		busText = (TextView) findViewById(R.id.car);
		
		contentText = (TextView) findViewById(R.id.content);
		addressText = (TextView) findViewById(R.id.address);
		phoneText = (TextView) findViewById(R.id.phone);
		shareText = (TextView) findViewById(R.id.share);
		
		shareText.setText("分享");
		
		// Whitespace-only content counts as empty because of the trim and shows the no-details
		// text.
		if(resources.getContent() != null && !"".equals(resources.getContent().trim())){
			contentText.setText(resources.getContent());
		} else {
			contentText.setText("无详细资料");
		}
		addressText.setText(resources.getmStrAdd());
		phoneText.setText(resources.getmStrTel());
		
		String website = resources.getWebsite();
		// A null website makes the equals check false, so the expression reaches the null test and
		// the row keeps its layout state.
		if(!"".equals(website) && website != null) {
			websiteLayout.setVisibility(View.VISIBLE);
			websiteText.setText("官网：" + website);
		}
		String openTime = resources.getOpenTime();
		if(!"".equals(openTime) && openTime != null) {
			openTimeLayout.setVisibility(View.VISIBLE);
			openTimeText.setText("开放时间：" + openTime);
		}
		String charge = resources.getCharge();
		if(!"".equals(charge) && charge != null) {
			chargeLayout.setVisibility(View.VISIBLE);
			chargeText.setText("收费标准："+charge);
		}
		String busLine = resources.getmBusLine();
		if(!"".equals(busLine) && busLine != null) {
			busLayout.setVisibility(View.VISIBLE);
			busText.setText(busLine);
		}
		((Button)(findViewById(R.id.back_register))).setOnClickListener(new ResourceDetailFinishListener(this));
		
		// Both values must be above zero; for example, a longitude of 113000000 with a latitude of
		// 0 fails, so the row is not made visible.
		if(resources.getLongitudeE6()>0&&resources.getLatitudeE6()>0){
			shareLayout.setVisibility(View.VISIBLE);
		}
		
		// The listener is set whether or not the row was made visible above.
		shareLayout.setOnClickListener(new ShareMapClickListener(this));
	}
	/**
	 * Sends url_long and source as POST form parameters; the call does not wait, and the result
	 * arrives later in ShortUrlCallback.
	 */
	final void shortenUrl(String url){
		AjaxParams params = new AjaxParams();
		params.put("url_long", url);
		params.put("source", "YOUR_WEIBO_APP_KEY");
		FinalHttp http = new FinalHttp();
		http.post("https://api.weibo.com/2/short_url/shorten.json", params, 
				new ShortUrlCallback(this));
	}
	
}
