/*
 * List adapter that shows each AppointmentTimeSlot's slot time as one row of a simple spinner
 * item, and reuses row views through a holder stored in each view's tag.
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.List;

public class ExaminationYjBackCompleteActivity$TimeViewAdapter<T extends AppointmentTimeSlot>
		extends BasesListAdapter {
	public ExaminationYjBackCompleteActivity$TimeViewAdapter(
			final ExaminationYjBackCompleteActivity activity, final Context context) {
		super(context);
		this.activity = activity;
	}

	public ExaminationYjBackCompleteActivity$TimeViewAdapter(
			final ExaminationYjBackCompleteActivity activity, final Context context, final List<T> mData) {
		super(context);

		this.activity = activity;
		this.mData = mData;
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {
		final TimeViewHolder holder;
		View convertView1 = convertView;
		// A null convertView means there is no recycled row, so a new one is inflated and its
		// holder saved in the tag; recycled rows then skip the findViewById lookup.
		if (null == convertView1) {
			holder = new TimeViewHolder(this);
			convertView1 = mInflater.inflate(R.layout.my_simple_spinner_item, null);
			holder.timeText = (TextView) convertView1.findViewById(R.id.text1);
			convertView1.setTag(holder);
		} else {
			holder = (TimeViewHolder) convertView1.getTag();
		}
		// position must be a valid index into mData, or get throws.
		final AppointmentTimeSlot timeSlot = (AppointmentTimeSlot) mData.get(position);
		holder.timeText.setText(timeSlot.getSlotTime());
		return convertView1;
	}

	final ExaminationYjBackCompleteActivity activity;
}
