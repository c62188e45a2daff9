/*
 * Holds one time-list row's TextView, filled in by the adapter, along with the adapter that
 * created the holder.
 */
package com.belnoza.homeland.page.examination;

import android.widget.TextView;

/**
 * 时间列表项视图
 */
public final class TimeViewHolder{
	public TextView timeText;

	final ExaminationYjBackCompleteActivity$TimeViewAdapter adapter;

	public TimeViewHolder(ExaminationYjBackCompleteActivity$TimeViewAdapter listItemcontainer){
		adapter = listItemcontainer;
	}
}
