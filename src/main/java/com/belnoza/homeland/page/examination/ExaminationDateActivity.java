/*
 * Shows examination dates in a list backed by entries through a CalendarDataAdapter. onCreate
 * builds the adapter over entries and starts loadExaminationDates with the intent's "type" string.
 * That method opens a loading dialog and posts the type with xUtils, handing the reply to
 * ExaminationDateCallback. updateEmptyState swaps between the list and the empty-message view
 * depending on whether entries is empty, and hideLoading closes the dialog.
 */
package com.belnoza.homeland.page.examination;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.CalendarDataAdapter;
import com.belnoza.homeland.bean.CalendarData;
import com.belnoza.homeland.util.DialogUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

public class ExaminationDateActivity extends Activity {
	Dialog loadingDialog;

	private TextView titleView;
	private TextView emptyView;
	private ListView listView;
	
	CalendarDataAdapter adapter;

	/**
	 * The adapter is constructed with this list, so work that changes entries also changes what
	 * the adapter was given.
	 */
	List<CalendarData.ExaminationDateEntity> entries = new ArrayList<CalendarData.ExaminationDateEntity>();

	private void loadExaminationDates(String type) {
		showLoading();
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("type", type);
		http.send(
				HttpMethod.POST,
				"http://homeland.example:8080/homeland//app/mch/examinationDate",
				params, new ExaminationDateCallback(this));
	}

	/**
	 * With no entries the list is hidden and the tv_null text is shown; with one or more entries
	 * it is the other way round.
	 */
	final void updateEmptyState() {
		if (this.entries.size() == 0) {
			this.listView.setVisibility(ListView.GONE);
			this.emptyView.setVisibility(TextView.VISIBLE);
		} else {
			this.listView.setVisibility(ListView.VISIBLE);
			this.emptyView.setVisibility(TextView.GONE);
		}
	}

	/**
	 * Creates a new dialog on each call, replacing the stored reference.
	 */
	public void showLoading() {
		this.loadingDialog = DialogUtils.createLoadingDialog(this,
				"加载中");
		this.loadingDialog.show();
	}

	/**
	 * Does nothing when no dialog is stored, and clears the field after cancelling.
	 */
	public void hideLoading() {
		if (this.loadingDialog != null) {
			this.loadingDialog.cancel();
			this.loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_examination_date);
		
		listView = (ListView) findViewById(R.id.listview3);
		emptyView = (TextView) findViewById(R.id.tv_null);
		
		this.adapter = new CalendarDataAdapter(this.entries, this);
		// The adapter is attached before loading starts, so data that arrives later lands in a
		// list that is already bound.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ExaminationDateItemClickListener(this));
		
		// getStringExtra returns null when the intent has no "type" extra.
		loadExaminationDates(getIntent().getStringExtra("type"));
		
		titleView = (TextView) findViewById(R.id.calendar_title);
		titleView.setText("选择预约日期");

		Button workSchedulePagebackButton = (Button) findViewById(R.id.back_fill);
		workSchedulePagebackButton.setOnClickListener(new ExaminationDateCloseListener(this));
	}
}
