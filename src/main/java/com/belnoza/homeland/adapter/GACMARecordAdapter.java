/*
 * Lists Reserve records with the reserve code on the left and a status label on the right, using
 * the same report_list layout as the complaint list. The status string is parsed to an int and
 * mapped by toState.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Reserve;

import java.util.ArrayList;
import java.util.List;

public class GACMARecordAdapter extends BasesAdapter {
	Context mContext;
	private LayoutInflater mInflater;

	public List<Reserve> mData = new ArrayList<Reserve>();
	
	public GACMARecordAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public void addItem(Reserve entity) {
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

	public List<Reserve> getDataList() {
		return mData;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		GACMARecordViewHolder holder;
		if (convertView == null) {
			holder = new GACMARecordViewHolder(this);

			convertView = mInflater.inflate(R.layout.report_list, null);
			holder.time = (TextView) convertView.findViewById(R.id.report_left);
			holder.title = (TextView) convertView.findViewById(R.id.report_r);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.right);

			convertView.setTag(holder);
		} else {
			holder = (GACMARecordViewHolder) convertView.getTag();
		}

		convertView.setOnClickListener(new GACMARecordItemClickListener(this, index));
		Reserve reserve = (Reserve) mData.get(index);
		// Kept on the holder so the reused view carries the record it now shows.
		holder.reserve = reserve;
		holder.time.setText(reserve.getReserveCode());
		// A null status is read as "0"; a non-numeric one makes Integer.valueOf throw
		// NumberFormatException.
		String status = reserve.getReserveStatus() == null ? "0" : reserve.getReserveStatus();
		Integer strengh =Integer.valueOf(status);
		holder.title.setText(toState(strengh));
		return convertView;
	}

	/**
	 * Only 0 and 1 have their own labels; 2, 5 or -1 all fall to the default, a third label
	 * distinct from both. So a status of "1" shows the second label.
	 */
	String toState(int state) {
		String result = "";
		switch (state) {
		case 0:
			result = "未受理";
			break;
		case 1:
			result = "已受理";
			break;
		default:
			result = "未处理";
			break;
		}

		return result;
	}

}
