/*
 * Adapter and click listener for the date grid of ChooseDoctorActivity, reading
 * activity.data_list. A date click finds that day's index in activity.dat and reloads the shifts
 * through getData or getOneLineList, depending on activity.line. It then rebuilds the lower list
 * for that day through getSimpleList and adapter1.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The date grid of the doctor screen (activity.data_list). Picking a date shows that day's shifts
 * of the chosen department.
 */
class DoctorAdapterHolder extends BaseAdapter implements AdapterView.OnItemClickListener {
	final ChooseDoctorActivity activity;

	DoctorAdapterHolder(ChooseDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.data_list.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.data_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as a TextView, so every call must set its text and background
		// again.
		TextView view = convertView == null ? new TextView(activity) : (TextView) convertView;
		DoctorDateItem item = activity.data_list.get(position);
		view.setText(item.getText());
		view.setGravity(Gravity.CENTER);
		// Selected cells get a light blue background and all others are transparent, which also
		// clears the colour a recycled cell had.
		view.setBackgroundColor(item.isSelected() ? Color.rgb(0x90, 0xCA, 0xF9) : Color.TRANSPARENT);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String day = activity.data_list.get(position).getText();
		// indexOf gives -1 when the clicked text is not in dat, and that -1 is passed on as posi.
		activity.posi = activity.dat.indexOf(day);
		if (activity.line) {
			activity.getData(activity.posi);
		} else {
			activity.getOneLineList(activity.posi);
		}
		// Redraws the grid so any selection change made by the calls above shows.
		notifyDataSetChanged();
		activity.lvlist = activity.getSimpleList(day);
		activity.adapter1.setData(activity.lvlist);
	}
}
