/*
 * Shows the name and memo of one MarshTicket passed under the "bean" extra. A back button finishes
 * the page, and an order button opens TicketsOrder through DetailsOrderListener.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.MarshTicket;

public class TicketsDetails extends BaseActivity {
	
	Button orderButton;				// 订票按钮

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	// 去掉标题栏
		setContentView(R.layout.tickets_details);
		
		// The page needs this extra; without it ticket is null and the setText calls below throw.
		MarshTicket ticket = (MarshTicket) getIntent().getSerializableExtra("bean");
				
		super.bindFinishOnClick(R.id.back);
		
		TextView ticketsName = (TextView) findViewById(R.id.ticketsName);
		ticketsName.setText(ticket.getCname());
		
		TextView ticketsContext = (TextView) findViewById(R.id.ticketsContext);
		ticketsContext.setText(ticket.getCmemo());
	
		orderButton = (Button) findViewById(R.id.btn_yd);
		orderButton.setOnClickListener(new DetailsOrderListener(this));
	}	
	
}
