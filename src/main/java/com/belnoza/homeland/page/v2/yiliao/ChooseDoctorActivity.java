/*
 * Lets the user pick a doctor's shift at the hospital passed in the "entity" extra, showing the
 * shift dates in a four-column grid that can be folded to one row or opened to all rows. loadData
 * posts the hospital code with lsGetType "1" and hands the reply to DoctorListCallback. getDays
 * sorts the shifts by date and turns the earliest-to-latest range into one date string per day
 * with dateDiff, and getSimpleList picks the shifts for one date and department type.
 * getOneLineList and getData both rebuild the shared data_list from dat, marking the item at posi
 * as selected.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.DoctorBanci;
import com.belnoza.homeland.bean.HospitalModel;
import com.belnoza.homeland.page.v2.yiliao.adapter.DoctorAdapter;
import com.belnoza.homeland.widget.AnimExpandableListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ChooseDoctorActivity extends BaseListActivity {
	List<DoctorBanci> lvlist;
	LinearLayout lin_list;
	private String type;// 类型
	GridView grid;
	List<String> dat;
	/** 全部班次 */
	List<DoctorBanci> list;
	AnimExpandableListView listView;
	BasesListAdapter mAdapter;
	HospitalModel model;
	DoctorAdapterHolder adapter;
	DoctorAdapter adapter1;
	List<DoctorDateItem> data_list;
	boolean line = false;
	int posi = 0;

	/**
	 * Builds every "yyyy-MM-dd" string from end's date up to first's date, both included. The
	 * parameters are read crosswise, so the earlier shift must be passed second, as getDays does.
	 */
	public static List<String> dateDiff(DoctorBanci first, DoctorBanci end) {
		try {
			String start = end.getRegDate();
			String end1 = first.getRegDate();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			java.util.Date date1 = null;
			date1 = sdf.parse(start);
			java.util.Date date2 = null;
			date2 = sdf.parse(end1);
			Calendar cal1 = Calendar.getInstance();
			Calendar cal2 = Calendar.getInstance();
			cal1.setTime(date1);
			cal2.setTime(date2);
			// Adding the zone and daylight offsets turns UTC milliseconds into local wall-clock
			// time, so the later division counts local calendar days.
			long date1InMilliSec = date1.getTime()
					+ cal1.get(Calendar.ZONE_OFFSET)
					+ cal1.get(Calendar.DST_OFFSET);
			long date2InMilliSec = date2.getTime()
					+ cal2.get(Calendar.ZONE_OFFSET)
					+ cal2.get(Calendar.DST_OFFSET);
			/** 相隔天数 */
			int date1InDays = ((int) (date1InMilliSec / (1000 * 3600))) / 24;
			int date2InDays = ((int) (date2InMilliSec / (1000 * 3600))) / 24;
			// Milliseconds are cut to whole hours before the int cast so the number fits in an
			// int, then divided by 24 to get a day number. Two dates three days apart give days2 =
			// 3.
			int days2 = date2InDays - date1InDays;
			String childDate = "";
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			List<String> data = new ArrayList<String>();
			// Runs days2 + 1 times, so three days apart yields four strings; if the dates are
			// reversed days2 is negative and the list comes back empty.
			for (int i = 0; i <= days2; i++) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date1);
				calendar.add(Calendar.DATE, i);
				childDate = dateFormat.format(calendar.getTime());
				data.add(childDate);
			}
			return data;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Reached only when a date string cannot be parsed, so callers get null rather than a
		// list.
		return null;
	}

	/** 处理日期列表 */
	final List<String> getDays(List<DoctorBanci> list) {
		// 按日期排序
		for (int i = 0; i < list.size() - 1; i++) {
			// Bubble sort that puts the caller's list in place, ascending by regDate. A pair whose
			// dates cannot be parsed is logged and left where it is.
			for (int j = 1; j < list.size() - i; j++) {
				long e;
				try {
					e = new SimpleDateFormat("yyyy-MM-dd")
							.parse(list.get(j - 1).getRegDate()).getTime()
							- new SimpleDateFormat("yyyy-MM-dd").parse(
									list.get(j).getRegDate()).getTime();
					if (e > 0) {
						DoctorBanci temp = list.get(j - 1);
						list.set(j - 1, list.get(j));
						list.set(j, temp);
					}
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
			}
		}
		// After sorting, the last element holds the latest date and the first holds the earliest.
		// An empty list throws here, so at least one shift is required.
		List<String> dats = dateDiff(list.get(list.size() - 1), list.get(0));
		return dats;
	}

	/** 按日期和类型筛选班次 */
	final List<DoctorBanci> getSimpleList(String regDate) {
		List<DoctorBanci> list_temp = new ArrayList<DoctorBanci>();
		// Keeps only shifts whose regDate equals the given date and whose location name equals the
		// type from the intent; order follows the list field.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getRegDate().equals(regDate)
					&& list.get(i).getLocationName().equals(type)) {
				list_temp.add(list.get(i));
			}
		}
		return list_temp;
	}

	/**
	 * Measures the grid's first item with unspecified size and sets the layout's top margin to
	 * that height plus 60. The adapter needs at least one item, and the layout's params must be
	 * MarginLayoutParams or the cast fails.
	 */
	final void setListMargin(GridView list, LinearLayout tv_work) {
		ListAdapter listAdapter = list.getAdapter();
		if (listAdapter != null) {
			ViewGroup.LayoutParams lp = tv_work.getLayoutParams();
			View listItem = listAdapter.getView(0, null, list);
			listItem.measure(0, 0);
			int top = listItem.getMeasuredHeight();
			ViewGroup.MarginLayoutParams ls = (ViewGroup.MarginLayoutParams) lp;
			ls.setMargins(0, top + 60, 0, 0);
			tv_work.setLayoutParams(lp);
		}
	}

	/**
	 * 重新计算GridView的高度
	 */
	public static void setListViewHeightBasedOnChildren(GridView listView) {
		// 获取GridView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		// With no adapter the grid's height is left unchanged.
		if (listAdapter != null) {
			int totalHeight = 0;
			// Steps by 4 to measure one item per row of the four-column grid, so 9 items are
			// measured at 0, 4 and 8, giving three rows.
			for (int i = 0; i < listAdapter.getCount(); i += 4) { // 每行4列，每行取一项
				View listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0, 0); // 计算子项View的宽高
				totalHeight += listItem.getMeasuredHeight(); // 累加每行的高度
			}
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			// The spacing added is a flat 30 whatever the row count; a row of items 100 high in
			// three rows gives 330.
			params.height = totalHeight + ((3) * 10);
			listView.setLayoutParams(params);
		}
	}

	/**
	 * Stores the count in the inherited totalPages field.
	 */
	final void setTotalPages(int totalCount) {
		totalPages = totalCount;
	}

	/**
	 * Builds the one row that contains position. For position 6, rows = 4; with 10 dates lastrows
	 * = 2, so items 4 to 7 are built, and with 6 dates lastrows = -2, so the loop stops at 6.
	 */
	final List<DoctorDateItem> getOneLineList(int position) {
		/** 当前行的起始位置 */
		int rows = position - position % 4;
		/** 当前行之后剩余的数量 */
		int lastrows = dat.size() - (rows + 4);
		// data_list is cleared and refilled rather than replaced, so anyone holding the returned
		// list sees it change on the next call.
		data_list.clear();
		for (int i = rows; i < (lastrows >= 0 ? rows + 4 : dat.size()); i++) {
			DoctorDateItem item = new DoctorDateItem(this);
			item.setText(dat.get(i));
			if (position == i) {
				item.setSelected(true);
			} else {
				item.setSelected(false);
			}
			data_list.add(item);
		}
		return data_list;
	}

	/**
	 * Same as getOneLineList but builds an item for every date, with only the one at position
	 * selected.
	 */
	public List<DoctorDateItem> getData(int position) {
		data_list.clear();
		for (int i = 0; i < dat.size(); i++) {
			DoctorDateItem item = new DoctorDateItem(this);
			item.setText(dat.get(i));
			if (position == i) {
				item.setSelected(true);
			} else {
				item.setSelected(false);
			}
			data_list.add(item);
		}
		return data_list;
	}

	/**
	 * Asks for the hospital's doctors with daysPlan "1" and lsGetType "1".
	 */
	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		FinalHttp finalHttp = new FinalHttp();
		params.put("hospitalCode", model.getHospitalid());
		params.put("daysPlan", "1");
		params.put("lsGetType", "1");
		finalHttp.post(
				"http://portal.example:8080/homeapp/app/his/getDoctorsLocations",
				params, new DoctorListCallback(this));
	}

	/**
	 * Flips between the full grid and the single row holding posi. line starts false, so the first
	 * click opens every row, and each click then resizes the grid.
	 */
	public void onClick(View v) {
		if (line) {
			getOneLineList(posi);
			line = false;
		} else {
			getData(posi);
			line = true;
		}
		setListViewHeightBasedOnChildren(grid);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_choose);
		// These lists must exist before the date and filter methods run, since those methods use
		// them without null checks.
		list = new ArrayList<DoctorBanci>();
		dat = new ArrayList<String>();
		lvlist = new ArrayList<DoctorBanci>();
		type = getIntent().getStringExtra("type");
		model = (HospitalModel) getIntent().getSerializableExtra("entity");
		data_list = new ArrayList<DoctorDateItem>();
		lin_list = (LinearLayout) findViewById(R.id.lin_list);
		grid = (GridView) findViewById(R.id.title_gridview);
		listView = (AnimExpandableListView) findViewById(R.id.listView);
		listView.setGroupIndicator(null);
		// Four columns match the steps of 4 used in setListViewHeightBasedOnChildren and
		// getOneLineList.
		grid.setNumColumns(4);
		super.sendDialogMessage("加载中");
		((Button) findViewById(R.id.back_tourism))
				.setOnClickListener(new BackClickListener(this));
	}
}
