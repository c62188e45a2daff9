/*
 * Caches the two text views of one order row so that a recycled row doesn't look them up again.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.widget.TextView;

public final class OrderViewHolder {	
		public TextView titleText;
	    public TextView timeText;
	    
	    final TicketsOrderRecordAdapter adapter;
	    public OrderViewHolder(TicketsOrderRecordAdapter adapter){
	    	this.adapter = adapter;
	    }
	}
