/*
 * Spinner adapter that shows each time slot's name in a single text view, reusing recycled rows
 * through a view holder kept in the row's tag.
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.List;

public class TimeViewAdapter<T extends BackCompleteTimeSlot> extends BasesListAdapter {
	
	final ExaminationHjBackCompleteActivity activity;

	public TimeViewAdapter(ExaminationHjBackCompleteActivity activity,Context context) {
		super(context);
		this.activity = activity;
	}

	/**
	 * This constructor uses the given list as mData directly; the two-argument one leaves mData to
	 * the base class.
	 */
	public TimeViewAdapter(ExaminationHjBackCompleteActivity activity,Context context, List<T> data) {
		super(context);
		this.activity = activity;
		this.mData = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BackCompleteTimeViewHolder holder = null;// 初始化
		// A row is inflated only when there is no recycled view. Otherwise the holder stored in
		// its tag supplies the text view without another lookup.
		if (convertView == null) {
			holder = new BackCompleteTimeViewHolder(this);
			convertView = mInflater.inflate(R.layout.my_simple_spinner_item, null);
			holder.textView = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (BackCompleteTimeViewHolder) convertView.getTag();
		}
		// 给控件赋值
		T bean = (T) mData.get(position);
		holder.textView.setText(bean.getName());
		return convertView;
	}
}
