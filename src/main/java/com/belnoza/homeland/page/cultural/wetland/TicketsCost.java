/*
 * Static fee page: it inflates its layout without a title bar and finishes through
 * CostBackListener when back is tapped.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class TicketsCost extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	// 去掉标题栏
		setContentView(R.layout.tickets_cost);
		Button btnBack = (Button) findViewById(R.id.back);
		btnBack.setOnClickListener(new CostBackListener(this));
	}

}
