/*
 * Shows the time-slot names for one appointment date and disables slots that have already ended
 * when that date is today. Each row's name is split on "-" and its end part is compared with the
 * current time. Rows for other dates stay enabled and use the text colours taken from the first
 * inflated row.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.TimeBean;
import com.belnoza.homeland.util.DateUtil;

import java.util.Date;
import java.util.List;

public class ExaminationTimeAdapter extends BaseAdapter {

	private List<TimeBean> list;
	private Context context;
	private String appointmentDate;
	private ColorStateList defaultTextColors;
	public ExaminationTimeAdapter(List<TimeBean> list,String appointmentDate,Context context) {
		this.list = list;
		this.appointmentDate=appointmentDate;
		this.context = context;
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
		ExaminationTimeHolder holder = null;
		if (v==null){
			holder = new ExaminationTimeHolder(this);
			v = View.inflate(context, R.layout.examination_time_item, null);
			holder.timeText = (TextView) v.findViewById(R.id.tv_time);
			if (defaultTextColors == null) {
				defaultTextColors = holder.timeText.getTextColors();
			}
			v.setTag(holder);
		}else{
			holder = (ExaminationTimeHolder) v.getTag();
		}
		String yuy=list.get(position).getName();
		if(!TextUtils.isEmpty(yuy)){
			// indexOf must be above zero, so a name that starts with "-" is not split; for
			// "08:00-09:30" the end time is "09:30".
			if(yuy.indexOf("-")>0){ //如果时间段包含了”-“ ,则取最终时间，与当前时间比较			
				String timeArr[]=yuy.split("-");
				String endTime=timeArr[1];
			    String currentDate=DateUtil.format(new Date(), "yyyy-MM-dd");
			    String currentTime=DateUtil.format(new Date(), "HH:mm");			    
				// Plain string equality, so appointmentDate must be in the same yyyy-MM-dd form as
				// the current date string.
				if(currentDate.equals(appointmentDate)){  //判断是否是当天预约	
					// String comparison orders times correctly only while both are zero-padded
					// HH:mm; at "10:15" against an end of "09:30" the result is positive and the
					// slot is disabled.
					int result1 = currentTime.compareTo(endTime);				      
					if(result1>0){	//如果当前时间大于结束时间，则该时间段无法预约
						holder.timeText.setEnabled(false);
						int color = context.getResources().getColor(R.color.lianhui);
						holder.timeText.setTextColor(color);
					}else{
						holder.timeText.setEnabled(true);
						holder.timeText.setTextColor(defaultTextColors);
					}
				}else{
					holder.timeText.setEnabled(true);
					holder.timeText.setTextColor(defaultTextColors);
				}
			}
			
			holder.timeText.setText(yuy);

		}

		return v;
	}

}
