/*
 * Supplies the time-slot spinner's rows. Each row is inflated once from a simple spinner item
 * layout, and its text view is cached in a holder stored as the view's tag. A recycled view skips
 * both the inflate and the lookup, and only its text is set to the slot's name.
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.List;

public class ExaminationYjCompleteActivity$TimeViewAdapter<T extends TimeSlotItem> extends BasesListAdapter {
	final ExaminationYjCompleteActivity activity;

	public ExaminationYjCompleteActivity$TimeViewAdapter(final ExaminationYjCompleteActivity activity, final Context context) {
		super(context);
		this.activity = activity;
	}

	public ExaminationYjCompleteActivity$TimeViewAdapter(final ExaminationYjCompleteActivity activity, final Context context, final List<T> mData) {
		super(context);
		this.activity = activity;
		this.mData = mData;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// A null convertView means the spinner has no row to recycle, so a row is inflated here;
		// otherwise the holder comes back from the tag set in this branch.
		TimeViewHolder2 holder;
		if (convertView == null) {
			holder = new TimeViewHolder2(this);
			convertView = this.mInflater.inflate(R.layout.my_simple_spinner_item, null);
			holder.timeText = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (TimeViewHolder2) convertView.getTag();
		}
		// mData is inherited and untyped, so each item is cast back to TimeSlotItem; the position
		// must lie within the list that the activity filled.
		final TimeSlotItem timeSlot = (TimeSlotItem) this.mData.get(position);
		holder.timeText.setText(timeSlot.getName());
		return convertView;
	}
}
