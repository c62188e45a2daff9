/*
 * Supplies the time-slot rows for a spinner. Each new row inflates the simple spinner item layout,
 * keeps its text view in a holder stored as the view's tag, and shows the slot's name.
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.List;

public class ExaminationHjCompleteActivity$TimeViewAdapter<T extends CompleteTimeSlot> extends BasesListAdapter<T> {
	
	final ExaminationHjCompleteActivity activity;
	
	public ExaminationHjCompleteActivity$TimeViewAdapter(ExaminationHjCompleteActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}

	/**
	 * The given list becomes the adapter's data by reference, so later changes to that list show
	 * up on the next redraw.
	 */
	public ExaminationHjCompleteActivity$TimeViewAdapter(ExaminationHjCompleteActivity activity,
			Context context, List<T> list) {
		super(context);
		this.mData = list;
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompleteTimeViewHolder holder;
		// A recycled view skips inflation and reads its holder back from the tag. This works only
		// because every view handed back here was built by this same method.
		if (convertView == null) {
			holder = new CompleteTimeViewHolder(this);
			convertView = mInflater.inflate(R.layout.my_simple_spinner_item,
					null);
			holder.textView = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (CompleteTimeViewHolder) convertView.getTag();
		}

		CompleteTimeSlot info = mData.get(position);
		holder.textView.setText(info.getName());

		return convertView;
	}
}
