/*
 * Feeds a list view with one row per examination date entity, showing the date text and the
 * weekday name derived from it. getView inflates a row or reuses one, greys both labels when the
 * entity's remaining ticket count is zero or below, and otherwise restores the colours taken from
 * the first inflated row. The weekday comes from parsing the date as yyyy-MM-dd and passing the
 * result to the static getWeekOfDate helper.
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

public class ExaminationDataAdapter extends BaseAdapter {

	private List<ExaminationDateEntity> list;
	private Context context;
	/**
	 * Captured once from the layout's own colours before any override, so rows that were greyed
	 * can be reset to the original look when reused.
	 */
	private ColorStateList defaultDateColors;
	private ColorStateList defaultWeekColors;
	public ExaminationDataAdapter(List<ExaminationDateEntity> list, Context context) {
		this.list = list;
		this.context = context;
	}
	
	/**
     * 根据日期取得星期几
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting one gives an index
        // into weekDaysName: Monday gives 2 - 1 = 1, which is 星期一.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup vg) {
		ExaminationDataHolder holder = null;
		if (v==null){
			holder = new ExaminationDataHolder(this);
			v = View.inflate(context, R.layout.examination_data_item, null);
			holder.dateText = (TextView) v.findViewById(R.id.tv_date);
			holder.weekText = (TextView) v.findViewById(R.id.tv_rq);
			if (defaultDateColors == null) {
				defaultDateColors = holder.dateText.getTextColors();
				defaultWeekColors = holder.weekText.getTextColors();
			}
			v.setTag(holder);
		}else{
			holder = (ExaminationDataHolder) v.getTag();
		}
		int count=list.get(position).getRemainingTicket();
		// Both labels are set in each branch because a reused row may still carry the grey from an
		// earlier sold-out item.
		if(count<=0){
			holder.weekText.setTextColor(Color.parseColor("#C3C3C3"));
			holder.dateText.setTextColor(Color.parseColor("#C3C3C3"));
		}else{
			holder.weekText.setTextColor(defaultWeekColors);
			holder.dateText.setTextColor(defaultDateColors);
		}
		String date = list.get(position).getExaminationDate();
		holder.dateText.setText(date);
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = null;
		try {
			d1 = sdf1.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String week = ExaminationDataAdapter.getWeekOfDate(d1);
		holder.weekText.setText(week);
		return v;
	}

}
