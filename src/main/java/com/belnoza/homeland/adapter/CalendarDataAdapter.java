/*
 * Shows a list of ExaminationDateEntity entries, each with its date text and the weekday worked
 * out from that date. Rows with no remaining tickets are drawn in grey. The text colours a layout
 * starts with are captured once and restored on rows that still have tickets, so recycled rows
 * don't stay grey. getWeekOfDate turns a parsed Date into a Chinese weekday label.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.CalendarData.ExaminationDateEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期列表适配器
 */
public class CalendarDataAdapter extends BaseAdapter {
	/**
	 * Supplied by the caller and read directly for getCount and each bind.
	 */
	private List<ExaminationDateEntity> list;
	private Context context;
	/**
	 * The inflated layout's original text colours, captured from the first row created and used to
	 * undo the grey on recycled rows.
	 */
	private ColorStateList dateDefaultColors;
	private ColorStateList contentDefaultColors;

	public CalendarDataAdapter(List<ExaminationDateEntity> list, Context context) {
		this.list = list;
		this.context = context;
	}

	/**
	 * 传入一个Date返回星期几
	 */
	public static String getWeekOfDate(Date dt) {
		// The labels are ordered Sunday first, matching Calendar.DAY_OF_WEEK, which runs from
		// SUNDAY (1) to SATURDAY (7).
		String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);

		// Subtracting 1 maps 1 to 7 onto indexes 0 to 6; for example, MONDAY (2) gives index 1,
		// which is 星期一. A value below 0 is clamped to 0.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		return weekDays[w];
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CalendarDataViewHolder holder;
		if (convertView == null) {
			holder = new CalendarDataViewHolder(this);
			convertView = View.inflate(context, R.layout.calendardata_item, null);

			holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.contentView = (TextView) convertView.findViewById(R.id.tv_rq);
			// Filled only once, from the first inflated row, before any colour is changed, so the
			// captured colours are the layout's own.
			if (dateDefaultColors == null) {
				dateDefaultColors = holder.dateView.getTextColors();
				contentDefaultColors = holder.contentView.getTextColors();
			}
			convertView.setTag(holder);
		} else {
			holder = (CalendarDataViewHolder) convertView.getTag();
		}
		//是否有票

		int remainingTicket = list.get(position).getRemainingTicket();

		// Zero or negative counts grey both texts with #C3C3C3. Otherwise the saved defaults are
		// put back, because this row may have been grey for an earlier item.
		if (remainingTicket <= 0) {
			holder.contentView.setTextColor(Color.parseColor("#C3C3C3"));
			holder.dateView.setTextColor(Color.parseColor("#C3C3C3"));
		} else {
			holder.contentView.setTextColor(contentDefaultColors);
			holder.dateView.setTextColor(dateDefaultColors);
		}

		// 设置日期
		String ddate = list.get(position).getExaminationDate();
		holder.dateView.setText(ddate);

		// The date text is parsed with pattern yyyy-MM-dd. If the text doesn't match, the
		// ParseException is printed and parse stays null.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date parse = null;
		try {
			parse = format.parse(ddate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		//时间转化成星期
		String week = getWeekOfDate(parse);

		holder.contentView.setText(week);

		return convertView;
	}

}
