/*
 * Shows each appointment record as a two-text row, with the appointment number on one side and the
 * formatted appointment date on the other. A view holder kept in the row's tag lets recycled rows
 * skip the view lookups. Each row gets its own click listener that carries its record. Two helpers
 * turn review codes and pickup codes into Chinese labels.
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.util.DateUtils;

/**
 * 预约记录列表适配器
 */
public class ExaminationRecordAdapter<T> extends BasesListAdapter {

	final ExaminationRecordActivity activity;

	public ExaminationRecordAdapter(ExaminationRecordActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	// 获取预约审核说明
	String getIsExamine(int isExamine, int isExpire) {
		// Codes outside 0 to 3 return an empty string.
		String temp = "";
		if (0 == isExamine) {
			if (1 == isExpire) {
				temp = "审核中";
			} else{
				temp = "已过期";
			}
		} else if (1 == isExamine) {
			temp = "审核通过";
		} else if (2 == isExamine) {
			temp = "审核不通过";
		} else if (3 == isExamine) {
			temp = "退回修改";
		}
		return temp;
	}

	// 获取预约状态
	String getState(int state) {
		// Pickup state: 0 not yet collected, 1 collected, 2 expired; any other value gives an
		// empty string.
		String temp = "";
		if (0 == state) {
			temp = "未取票";
		} else if (1 == state) {
			temp = "已取票";
		} else if (2 == state) {
			temp = "已过期";
		}
		return temp;
	}

	// 组合列表
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExaminationItemViewHolder holder;
		// A null convertView means no recycled row is available, so a row is inflated and its
		// holder stored in the tag; otherwise the holder is read back, which avoids repeated
		// findViewById calls while scrolling.
		if (convertView == null) {
			holder = new ExaminationItemViewHolder(this);
			convertView = mInflater.inflate(R.layout.report_list_gewords, null);
			holder.primaryView = ((TextView) convertView.findViewById(R.id.report_r));
			holder.secondaryView = ((TextView) convertView.findViewById(R.id.report_left));

			convertView.setTag(holder);
		} else {
			holder = (ExaminationItemViewHolder) convertView.getTag();
		}
		// 获取预约信息
		Examination item = (Examination) mData.get(position);
		// 预约号
		holder.secondaryView.setText(Html.fromHtml(item.getAppointmentNum()));
		// 预约日期
		holder.primaryView.setText(DateUtils.formatDate(item.getAppointmentDate()));

		// 增加点击监听
		convertView.setOnClickListener(new ExaminationItemClickListener(this,
				item));

		return convertView;
	}
}
