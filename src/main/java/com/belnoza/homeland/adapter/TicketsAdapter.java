/*
 * Shows MarshTicket rows, each with a name and a checkbox bound to the ticket's checked flag, and
 * answers whether any ticket is selected. Check changes on a row go to a TicketCheckChangeListener
 * built with this adapter and the row's position. The list itself lives in BasesListAdapter.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.MarshTicket;

public class TicketsAdapter<T> extends BasesListAdapter {
	public boolean isCheck;
	public TicketsAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TicketsViewHolder holder = null;
		if (convertView == null) {
			holder = new TicketsViewHolder(this);
			convertView = mInflater.inflate(R.layout.tickets_item, null);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
			holder.nameView = (TextView) convertView.findViewById(R.id.left);
			holder.priceView = (TextView) convertView.findViewById(R.id.right_top);
			holder.countView = (TextView) convertView.findViewById(R.id.right_botton);
			convertView.setTag(holder);
		} else {
			holder = (TicketsViewHolder) convertView.getTag();
		} 
		
		MarshTicket ticket = (MarshTicket)mData.get(position);
		
		holder.nameView.setText(ticket.getCname());
		
		// The listener is cleared before setChecked. On a recycled row, the old listener would
		// otherwise fire for the previous position when the box is set to this ticket's state.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(ticket.isChecked());
		
		holder.checkBox.setOnCheckedChangeListener(new TicketCheckChangeListener(this,position));
		return convertView;
	}
	/**
	 * Returns true as soon as one ticket is checked, and an empty list gives false. Every element
	 * must be a MarshTicket or the cast throws.
	 */
	public boolean isSelect(){
		boolean result = false;
		for(Object ticket:mData){
			if(((MarshTicket)ticket).isChecked()){
				result =true;
				break;
			}
		}
		return result;
	}
}
