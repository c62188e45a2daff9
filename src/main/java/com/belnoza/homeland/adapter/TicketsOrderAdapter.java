/*
 * Lists MarshTicket entries with a name, a count and minus and plus buttons. getView recycles rows
 * through a TicketsOrderViewHolder. It gives each button a listener built with this adapter, the
 * row's position and the row's count TextView, so a press can act on that ticket and its shown
 * count.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.MarshTicket;

import java.util.HashMap;
import java.util.Map;

public class TicketsOrderAdapter<T> extends BasesListAdapter {
	/**
	 * The holder is a field, not a local, so it is overwritten on every getView call and refers
	 * only to the most recently bound row.
	 */
	TicketsOrderViewHolder holder = null;

	public TicketsOrderAdapter(Context context) {
		super(context);
	}

	public Map<String, Boolean> isCheckedMap = new HashMap<String, Boolean>();

	public void addItem(MarshTicket bean) {
		mData.add(bean);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new TicketsOrderViewHolder(this);
			convertView = mInflater.inflate(R.layout.tickets_bean_list, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.title);
			holder.countView = (TextView) convertView
					.findViewById(R.id.count_text);
			holder.minusButton = (Button) convertView.findViewById(R.id.minus);
			holder.plusButton = (Button) convertView.findViewById(R.id.plus);
			convertView.setTag(holder);
		} else {
			holder = (TicketsOrderViewHolder) convertView.getTag();
		}

		MarshTicket ticket = (MarshTicket) mData.get(position);
		holder.nameView.setText(ticket.getCname());
		// Concatenating with "" turns the count into text; passing a bare int to setText would be
		// read as a string resource id.
		holder.countView.setText("" + ticket.getCount());

		// This is captured as a final local, so both listeners get this row's TextView rather than
		// whatever the shared holder field points to later.
		final TextView countView = holder.countView;

		holder.minusButton.setOnClickListener(new TicketDecreaseClickListener(
				this, position, countView));
		holder.plusButton.setOnClickListener(new TicketIncreaseClickListener(
				this, position, countView));
		return convertView;
	}
}
