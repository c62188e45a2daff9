/*
 * A paged list screen on BaseListActivity. onCreate binds the back button, status view and
 * PZAdapter, works out the current month as a two-digit string and the year-month key, and wires
 * the month button. loadData posts that key for the inherited currentPage. bindBack,
 * newMonthClickListener and newPageCallback are the hooks a subclass overrides to swap those
 * parts.
 */
package com.belnoza.homeland.page.ge.pz;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 琶洲展会：按月份分页的展会列表
 */
public class PZListActivity extends BaseListActivity {
	PZAdapter adapter;
	String month;
	String yearMonth;
	TextView monthText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pz_list_layout);
		bindBack();
		bindStatusView(R.id.TextView_null);
		adapter = new PZAdapter(this);
		setupListView(R.id.lv_pz, adapter);

		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		Map<String, String> monthMap = new HashMap<String, String>();
		for (int i = 1; i <= 12; i++) {
			// Maps "1" to "12" onto zero-padded strings, for example "3" to "03".
			monthMap.put(String.valueOf(i), i < 10 ? "0" + i : String.valueOf(i));
		}
		// Calendar.MONTH is zero-based, hence the +1 before the lookup. yearMonth is the
		// four-digit year followed by the padded month.
		month = monthMap.get(String.valueOf(calendar.get(Calendar.MONTH) + 1));
		yearMonth = year + month;
		monthText = (TextView) findViewById(R.id.pz_month_text);
		// parseInt drops the padding, so "03" is shown as 3月.
		monthText.setText(Integer.parseInt(month) + "月");
		Button monthButton = (Button) findViewById(R.id.pz_month_button);
		monthButton.setOnClickListener(newMonthClickListener(monthMap, year));
		sendDialogMessage("加载中");
	}

	String[] getMonthItems() {
		String[] items = new String[12];
		for (int i = 0; i < 12; i++) {
			items[i] = (i + 1) + "月";
		}
		return items;
	}

	void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		params.put("yearMonth", yearMonth);
		// The page number goes at the end of the path, while the month goes in the POST body as
		// yearMonth.
		new FinalHttp().post("http://portal.example:8080/home/exhibition/list/" + currentPage, params,
				newPageCallback());
	}

	void bindBack() {
		bindFinishOnClick(R.id.back_pz);
	}

	View.OnClickListener newMonthClickListener(Map<String, String> monthMap, int year) {
		return new PZListMonthClickListener(this, monthMap, year);
	}

	AjaxCallBack<?> newPageCallback() {
		return new PZListCallback(this);
	}
}
