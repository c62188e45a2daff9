/*
 * List adapter for orders: each row shows the presell id with a state label and the formatted
 * preset time, and clicking a row opens that order's detail screen.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.MarshOrder;
import com.belnoza.homeland.util.DateUtils;

public class TicketsOrderRecordAdapter<T> extends BasesListAdapter {
	public TicketsOrderRecordAdapter(Context c) {
		super(c);
	}
	
	/**
	 * Maps the state codes "0", "1" and "2" to their labels; any other value, null included, gives
	 * an empty string.
	 */
	String getState(String s)
	{
		if("0".equals(s))
			return "未取票";
		if("1".equals(s))
			return "已取票";
		if("2".equals(s))
			return "已过期";
		
		return "";
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 OrderViewHolder holder; View view = null;
		 // A new row is inflated and its views are cached in a holder stored as the view's tag; a
		 // recycled row gets its holder back from the tag.
		 if (convertView == null) {
	         holder = new OrderViewHolder(this); 
			  view = mInflater.inflate(R.layout.report_list_gewords, null);

		     holder.timeText = (TextView) view.findViewById(R.id.report_r);
		     holder.titleText = (TextView) view.findViewById(R.id.report_left);
		     view.setTag(holder);
		  } else {
		         view = convertView;
		         holder = (OrderViewHolder) view.getTag();
		  }
		MarshOrder order = (MarshOrder) mData.get(position);
		holder.titleText.setText(order.getPresellid()+"("+getState(order.getState())+")");
		holder.timeText.setText(DateUtils.formatDate(order.getPreseTime()));
		// A fresh listener is set on every bind, so a recycled row opens the order now at its
		// position and not the one it showed before.
		view.setOnClickListener(new OrderItemClickListener(this, order));
		return view;
	}


}
