/*
 * Row click handler of the order list: it opens the detail screen and passes the row's order as
 * the "bean" extra, which TicketsRecordInfo reads when it sets up its views.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.MarshOrder;

class OrderItemClickListener implements View.OnClickListener{
		
		private final MarshOrder order;
		final TicketsOrderRecordAdapter adapter;
		OrderItemClickListener(TicketsOrderRecordAdapter adapter, MarshOrder order){
			this.adapter = adapter;
			this.order = order;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(adapter.mContext,TicketsRecordInfo.class);
			intent.putExtra("bean", order);
			adapter.mContext.startActivity(intent);
			
		}
	}
