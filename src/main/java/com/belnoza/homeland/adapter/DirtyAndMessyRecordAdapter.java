/*
 * Lists Complain records with the deal code on the left and a status label on the right. The
 * status arrives as a string, is parsed to an int, and toState turns it into one of four labels.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Complain;

import java.util.ArrayList;
import java.util.List;

public class DirtyAndMessyRecordAdapter extends BasesAdapter {
	Context mContext;
	private LayoutInflater mInflater;

	public List<Complain> mData = new ArrayList<Complain>();

	public DirtyAndMessyRecordAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public void addItem(Complain entity) {
		mData.add(entity);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	public List<Complain> getDataList() {
		return mData;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		DirtyAndMessyRecordViewHolder holder;
		if (convertView == null) {
			holder = new DirtyAndMessyRecordViewHolder(this);

			convertView = mInflater.inflate(R.layout.report_list, null);
			holder.contentView = (TextView) convertView.findViewById(R.id.report_left);
			holder.titleView = (TextView) convertView.findViewById(R.id.report_r);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.right);

			convertView.setTag(holder);
		} else {
			holder = (DirtyAndMessyRecordViewHolder) convertView.getTag();
		}

		convertView.setOnClickListener(new DirtyAndMessyRecordClickListener(this, index));
		Complain complain = mData.get(index);
		// Stored on the holder so the reused view carries the record it currently shows.
		holder.complain = complain;
		holder.contentView.setText(complain.getDealCode());
		// A missing status counts as "0", the first state; any non-null value must be a decimal
		// integer string, or Integer.valueOf throws NumberFormatException.
		String status = complain.getDealStatus() == null ? "0" : complain.getDealStatus();
		
		Integer strengh =Integer.valueOf(status);
		holder.titleView.setText(toState(strengh));
		return convertView;
	}

	/**
	 * Maps 0 to 3 to their own labels; any other number, such as 7 or -1, gets the same label as
	 * 0. For example a status of "2" yields the third label.
	 */
	String toState(int state) {
		String result = "";
		switch (state) {
		case 0:
			result = "未处理";
			break;
		case 1:
			result = "处理中";
			break;
		case 2:
			result = "已办结";
			break;
		case 3:
			result = "已评价";
			break;
		default:
			result = "未处理";
			break;
		}

		return result;
	}

}
