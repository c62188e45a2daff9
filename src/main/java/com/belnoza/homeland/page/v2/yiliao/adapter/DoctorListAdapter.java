package com.belnoza.homeland.page.v2.yiliao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.DoctorBanci;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The shifts of one doctor: date, time span and remaining places.
 */
public class DoctorListAdapter extends BasesListAdapter<DoctorBanci> {

	public DoctorListAdapter(Context context, List<DoctorBanci> list) {
		super(context);
		mData.addAll(list);
	}

	/**
	 * A shift can still be booked while its end time ("HH:mm") is later than the time of day now.
	 */
	public static boolean isAvailable(String endTime) {
		String now = new SimpleDateFormat("HH:mm").format(new Date());
		return endTime != null && endTime.trim().compareTo(now) > 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.hzzxx_list, parent, false);
		}
		DoctorBanci banci = mData.get(position);
		((TextView) convertView.findViewById(R.id.text)).setText(banci.getRegDate() + " "
				+ banci.getRegTimeSpanPlan() + " 余" + banci.getRemainSource());
		return convertView;
	}
}
