/*
 * Lets the user pick an appointment time slot. The type and date come from the intent extras, and
 * the list is bound to timeList through ExaminationTimeAdapter. onCreate finishes by posting type
 * and date to the server, and the reply goes to ExaminationRequestCallback, which holds this
 * activity. showLoading runs before that request. dismissLoading and updateEmptyState are visible
 * outside the class.
 */
package com.belnoza.homeland.page.gc.mch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ExaminationTimeAdapter;
import com.belnoza.homeland.util.DialogUtil;
import com.belnoza.homeland.bean.TimeBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择预约时间
 */
public class ExaminationTimeActivity extends Activity {
	ExaminationTimeAdapter adapter;
	private TextView titleView;
	String type;
	String date;
	/**
	 * Handed to the adapter in onCreate. It starts empty, so no rows appear until it is filled.
	 */
	List<TimeBean> timeList = new ArrayList<TimeBean>();
	private Dialog loadingDialog;
	private ListView listView;
	private TextView emptyView;

	/**
	 * Shows the loading dialog first, then sends an asynchronous xUtils POST with "type" and
	 * "appointmentDate" as form body fields.
	 */
	private void loadTimes(String type, String date) {
		showLoading();
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("type", type);
		params.addBodyParameter("appointmentDate", date);
		httpUtils.send(HttpMethod.POST, "http://portal.example:8080/portal//app/mch/examinationPeriod",
				params, new ExaminationRequestCallback(this));
	}

	/**
	 * Toggles between the list and the tv_null view. For example, zero slots hides the list and
	 * shows the empty text, while three slots does the reverse. It reads fields set in onCreate,
	 * so it must not run before them.
	 */
	final void updateEmptyState(){
		if(timeList.size() == 0){
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}else{
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Creates a new dialog on each call and keeps it in the field so dismissLoading can cancel it.
	 */
	public void showLoading(){
		loadingDialog = DialogUtil.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	/**
	 * A repeated call does nothing, because the field is nulled after cancel.
	 */
	public void dismissLoading(){
		if(loadingDialog != null){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_examination_time);
		Intent pageIntent = getIntent();
		type = pageIntent.getStringExtra("type");
		date = pageIntent.getStringExtra("date");
		listView = (ListView) findViewById(R.id.listview);
		emptyView = (TextView) findViewById(R.id.tv_null);
		// The adapter gets the requested date as well as the list.
		adapter = new ExaminationTimeAdapter(timeList, date, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ExaminationItemClickListener(this));

		titleView = (TextView) findViewById(R.id.calendar_title);
		titleView.setText("选择预约时间");
		Button backButton = (Button) findViewById(R.id.back_fill);
		backButton.setOnClickListener(new ExaminationBackListener(this));

		// Runs last, after listView, emptyView and the adapter are assigned, which
		// updateEmptyState relies on.
		loadTimes(type,date);
	}
}
