/*
 * Static help page that only drops the title bar and inflates the help layout, in that order,
 * since window features must be requested before content is set.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Bundle;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class Help_HelpActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help_home_help);
	}
}
