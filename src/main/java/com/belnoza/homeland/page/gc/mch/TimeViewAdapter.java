/*
 * Spinner adapter for the appointment time slots. It inflates my_simple_spinner_item for each row
 * and writes that slot's label into text1. Recycled rows reuse a TimeSlotHolder kept in the view
 * tag, so findViewById runs once per row view.
 */
package com.belnoza.homeland.page.gc.mch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.List;

public class TimeViewAdapter<T extends TimeSlot2> extends BasesListAdapter<TimeSlot2> {

	final ExaminationCompleteActivity activity;

	public TimeViewAdapter(ExaminationCompleteActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	public TimeViewAdapter(ExaminationCompleteActivity activity, Context context, List<TimeSlot2> listDate) {
		super(context);
		this.activity = activity;
		// This constructor uses the given list as the data instead of starting empty; the activity
		// uses the first constructor and adds slots itself.
		mData = listDate;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TimeSlotHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new TimeSlotHolder(this);
			// Rows are inflated without a parent, and a holder is created only for new views;
			// recycled views get theirs back from the tag.
			convertView = mInflater.inflate(R.layout.my_simple_spinner_item,null);
			viewHolder.textView = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(viewHolder); //绑定ViewHolder对象
		} else {
			viewHolder = (TimeSlotHolder) convertView.getTag(); //取出ViewHolder对象
		}

		TimeSlot2 info = mData.get(position);
		viewHolder.textView.setText(info.getLabel());
		return convertView;
	}
}
