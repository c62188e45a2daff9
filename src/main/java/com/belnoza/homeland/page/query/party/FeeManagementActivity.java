/*
 * Builds a fixed page from the party_work_detail layout: a back control that finishes the
 * activity, a fixed title and one drawable image.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

/**
 * 党费收缴、使用和管理: a static page (title and its picture) like PartyWorkDetailActivity.
 */
public class FeeManagementActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView; Android rejects the
		// request once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.party_work_detail);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "党费收缴、使用和管理");
		((ImageView) findViewById(R.id.image)).setImageResource(R.drawable.party_fee_management);
	}
}
