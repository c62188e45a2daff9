/*
 * Collects a booking for the tickets passed as the "list" extra. The date comes back from
 * CalendarActivity, and name and phone are prefilled from AppConfig. A picked date triggers
 * loadRemainingTickets through refreshHandler, whose callback enables or disables the submit
 * button. Submitting validates the form in SubmitClickListener and stores buildOrderJson's output
 * in orderText; loadData then posts it for OrderSubmitCallback.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.TicketsOrderAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.MarshTicket;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

@SuppressWarnings("rawtypes")
public class TicketsOrder extends BaseListActivity {

	ListView listView3;
	BasesListAdapter adapter;
	/**
	 * Empty until a date is picked; SubmitClickListener rejects the form while it is empty.
	 */
	String selectedDate = "";			// 选中的日期（显示用）
	/**
	 * Date form returned as dateSimple; it is sent both in the remaining-ticket query and as
	 * preseTime in the order.
	 */
	String selectedDateSimple = "";
	private TextView selectTimeView;

	private String defaultName ="";
	private String defaultPhone ="";

	EditText nameInput = null;
	EditText phoneInput = null;
	Button submitButton;
	/**
	 * Set by SubmitClickListener just before sendDialogMessage; loadData posts whatever it holds.
	 */
	String orderText = null;
	String remainingTickets;		 // 剩余票数
	RelativeLayout remainingLayout;  // 剩余票数div
	TextView remainingTicketsView;   // 剩余票数

	private final int mode = 1;

	private void initViews() {
		super.bindFinishOnClick(R.id.back);		// back按钮
		selectTimeView = (TextView) findViewById(R.id.select_time);
		remainingTicketsView = (TextView) findViewById(R.id.remaining_tickets);
		remainingLayout = (RelativeLayout) findViewById(R.id.remaining_layout);

		// 选择时间
		selectTimeView.setOnClickListener(new CalendarClickListener(this));

		nameInput = (EditText) findViewById(R.id.people);
		phoneInput = (EditText) findViewById(R.id.phone);
		// The fields start with AppConfig values but stay editable; buildOrderJson sends both the
		// AppConfig values and the typed ones.
		nameInput.setText(AppConfig.userName);
		phoneInput.setText(AppConfig.mobile);

		adapter = new TicketsOrderAdapter(this);

		@SuppressWarnings("unchecked")
		List<MarshTicket> tlist = (List<MarshTicket>) getIntent().getSerializableExtra("list");
		for (MarshTicket item : tlist) {
			adapter.addItem(item);
		}

		listView3 = (ListView) findViewById(R.id.list);
		listView3.setAdapter(adapter);
		fitListViewHeight(listView3);

		// 提交预约
		submitButton = (Button) findViewById(R.id.btn_yd);
	    submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	// 计算总票数
	int countTickets(List<MarshTicket> ticketsList) {
		// Sums getCount over the list, so an empty list gives 0; for example, counts of 1 and 2
		// give 3.
		int allCount = 0;
		for (MarshTicket ticket : ticketsList) {
			allCount += ticket.getCount();
		}
		return allCount;
	}

	// 构建json字符串
	@SuppressWarnings({ "unchecked" })
	String buildOrderJson( List<MarshTicket> ticketsList) {

		// Each ticket becomes a map of name, count, price and memo; fastjson writes the maps as
		// JSON objects, with key order following HashMap iteration.
		List<Map> list = new ArrayList<Map>();
		for (MarshTicket ticket : ticketsList) {
			Map<String, Object> obj = new HashMap<String, Object>();
			obj.put("cticketname", ticket.getCname());
			obj.put("nhuman", ticket.getCount());
			obj.put("fprice", ticket.getFprice());
			obj.put("cmemo", ticket.getCmemo());
			list.add(obj);
		}

		Map<String, Object> object = new HashMap<String, Object>();

		object.put("userName", AppConfig.userName);
		object.put("userPhone", AppConfig.mobile);
		object.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
		object.put("preseTime", selectedDateSimple);
		// allHuman repeats countTickets, so it equals the per-ticket nhuman values summed.
		object.put("allHuman", countTickets(ticketsList));
		object.put("name", nameInput.getText().toString().trim());
		object.put("phone", phoneInput.getText().toString().trim());
		object.put("list", list);
		return JSON.toJSONString(object);
	}

	@Override
	public void loadData() {
		// 提交预约
		AjaxParams params = new AjaxParams();
		params.put("orderText", orderText);

		// 构建url
		FinalHttp fh = new FinalHttp();
		String url = "http://portal.example:8080/homeapp/app/marshOrder/add";
		fh.post(url, params, new OrderSubmitCallback(this));
	}

	// 剩余票数
	public void loadRemainingTickets() {
		try {
			// Sends dateSimple as a UTF-8 form body. The UrlEncodedFormEntity constructor can
			// throw UnsupportedEncodingException, and any exception here ends in a toast.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("dateSimple", selectedDateSimple));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			String urlString = "http://portal.example:8080/homeapp/app/remainingTickets";
			com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
			asyncHttpPoster.post(null,urlString,entity,null, new RemainingTicketsCallback(this));
		}catch (Exception e){
			sendToastMessage("数据请求异常");
		}

	}

	/**
	 * Field-initialized, so the handler is bound to the looper of the thread that constructs the
	 * activity; the messages it receives carry no data.
	 */
	Handler refreshHandler = new RefreshHandler(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode 1 is handled and requestCode is not checked; data must then hold "date"
		// and "dateSimple" extras.
		if(1==resultCode) {
			String date = data.getExtras().getString("date");
			selectTimeView.setText(date);
			selectedDate = date;
			selectedDateSimple = data.getExtras().getString("dateSimple");
			// Posting a message defers the remaining-ticket request to a later pass of the message
			// loop instead of running it inside onActivityResult.
			refreshHandler.obtainMessage().sendToTarget();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	// 去掉标题栏
		setContentView(R.layout.tickets_order);
		initViews();
	}
}
