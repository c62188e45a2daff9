/*
 * Shows a consultation screen for one category and street, both taken from intent extras. The
 * phone button is hidden from the start. onCreate reads the extras, binds views and listeners, and
 * sets the title and a label made of the stored street name plus the category name. It then posts
 * the category and street ids to a query endpoint, and StudioPhoneCallback handles the reply.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 两个按钮，一个是直接咨询，一个是电话咨询。
 * 这里只做隐藏电话。
 */
public class StudioActivity extends BaseActivity {

	private TextView titleView;
	private TextView leftView;
	private Button backButton;
	private ImageView zxView;
	ImageView phoneView;
	String policyType;

	private String categoryId;
	private String streetId;
	String text = "";
	String name;

	public void findViews() {

		titleView = (TextView) findViewById(R.id.title);
		leftView = (TextView) findViewById(R.id.left);
		zxView = (ImageView) findViewById(R.id.zx);
		phoneView = (ImageView) findViewById(R.id.phone_call);
		// Unlike the other views, phoneView is package-private, so classes in this package such as
		// StudioPhoneCallback can reach it.
		phoneView.setVisibility(View.GONE);
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new StudioBackListener(this));
		zxView.setOnClickListener(new StudioOpenStreetListener(this));
		phoneView.setOnClickListener(new StudioPhoneClickListener(this));
	}

	public void loadData() {
		AjaxParams params = new AjaxParams();
		params.put("categoryid", categoryId);
		params.put("from_street_id", streetId);
		new FinalHttp().post("http://district.example:8080/communityhome/app/query/myQuery/1", params, new StudioPhoneCallback(this));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studio_layout);
		// The intent must carry extras, because getExtras returns null without them and the reads
		// below would then fail.
		Bundle b = getIntent().getExtras();
		// The category and street ids read here are the values that loadData later posts.
		categoryId = (String) b.get("categoryid");
		streetId = b.getString("from_street_id");
		name = (String) b.get("name");
		policyType = (String) b.get("policyType");
		findViews();
		titleView.setText(name);
		// A missing saved street name gives "", so the label is then just the category name.
		String streetName = getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("streetName", "");
		leftView.setText(streetName + name);

		loadData();

	}

}
