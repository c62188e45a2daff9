/*
 * Shows a calendar screen with the current month and, near the end of a month, the following month
 * as well. onCreate sets the two year-month headers, wires the back button and posts initCalendars
 * to run 100 ms later. initCalendars fills the first list, decides from today's day of month
 * whether the second month is needed, and if so fills and shows that list. setListViewHeight
 * resizes each list to the summed height of its rows. The shared field secondCalendarLayout must
 * be assigned before the posted call runs.
 */
package com.belnoza.homeland.page.gc.mch;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.gc.mch.adapter.DateAdapter;
import com.belnoza.homeland.calendar.DateAdapter2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * <p>
 * 激活方式
 * Activity组件：CalendarActivity
 * </p>
 *
 */
@SuppressWarnings("deprecation")
public class CalendarActivity extends Activity {
	
	/** 一周的天数 */
	public static int weekLength = 7;
	
	/** 显示第二个月日历的临界天数 */
	public static int thresholdDays = weekLength + 15;
	
	private TextView dateTextView;
	
	LinearLayout secondCalendarLayout;
	
	/**
	 * Builds a label of the year, 年, the month without a leading zero, then 月; a formatted month
	 * of 03 yields 3 while 11 stays 11.
	 */
	public static String formatYearMonth(Calendar calendar) {
		String dateString = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
		
		String[] dates = dateString.split("-");
		
		char[] monthChars = dates[1].toCharArray();
		
		String month = dates[1];
		
		String isZero = monthChars[0] + "";
		if (isZero.equals("0")) {
			month = monthChars[1] + "";
		}
		
		return dates[0] + "年" + month + "月";
	}
	
	/**
	 * Handles the month the same way as formatYearMonth, but joins year and month with dashes and
	 * ends with a trailing dash.
	 */
	public static String formatYearMonthDashed(Calendar calendar) {
		String dateString = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
		
		String[] dates = dateString.split("-");
		
		char[] monthChars = dates[1].toCharArray();
		
		String month = dates[1];
		
		String isZero = monthChars[0] + "";
		if (isZero.equals("0")) {
			month = monthChars[1] + "";
		}
		
		return dates[0] + "-" + month + "-";
	}
	
	/**
	 * 初始化日历信息
	 */
	public void initCalendars() {
		
		ListView list = (ListView) findViewById(R.id.listView1);
		
		DateAdapter adapter = new DateAdapter(this, 0, list);
		
		list.setAdapter(adapter);
		
		setListViewHeight(list);
		
		/** 初始化第二月的日历信息 */
		Calendar calendar = Calendar.getInstance();
		
		int today = calendar.get(Calendar.DAY_OF_MONTH);
		
		int daysMax = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		// thresholdDays is 22, so in a 30-day month today 9 gives 31 > 30 and the second month is
		// shown, while today 8 gives 30 and the layout is left as it is.
		if (today + thresholdDays > daysMax) {
			
			secondCalendarLayout.setVisibility(View.VISIBLE);
		
			ListView list2 = (ListView) findViewById(R.id.listView2);
			
			DateAdapter2 adapter2 = new DateAdapter2(this, list2);
			
			list2.setAdapter(adapter2);
			
			setListViewHeight(list2);
			
		}
				
	}
	
	public void setListViewHeight(ListView listView) {
		// 设置listView高度
		ListAdapter listAdapter = listView.getAdapter();

		if (listAdapter != null) {
			int totalHeight = 0;
			// Each row is built fresh and measured with unspecified size (0, 0) to get its natural
			// height; dividers add (count - 1) times the divider height, so five 40 px rows with a
			// 1 px divider give 204.
			for (int i = 0; i < listAdapter.getCount(); i++) {
				View listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
			}

			android.view.ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);

			((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);

			listView.setLayoutParams(params);

		}

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.calendar_main);
		
		dateTextView = (TextView) findViewById(R.id.top_date);
		String date = formatYearMonth(Calendar.getInstance());
		dateTextView.setText(date);
		
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, 1);
		dateTextView = (TextView) findViewById(R.id.top_date2);
		dateTextView.setText(formatYearMonth(calendar));
		
		findViewById(R.id.weekTitle).setBackgroundColor(Color.LTGRAY);
		
		// The runnable is queued on the view's message loop and runs after onCreate returns, by
		// which point secondCalendarLayout, assigned at the end of onCreate, is no longer null.
		dateTextView.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				initCalendars();
				
			}
		}, 100);
		
		/** 返回 */
		((Button)findViewById(R.id.back_fill)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				CalendarActivity.this.finish();
				
			}
		});
		
		secondCalendarLayout = (LinearLayout) findViewById(R.id.calendar2);
		
	}

}
