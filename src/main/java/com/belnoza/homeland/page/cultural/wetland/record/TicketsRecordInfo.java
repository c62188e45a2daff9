/*
 * Order detail screen, started from the list with an order in the "bean" extra. onCreate reads
 * that order and fills the header fields. If the order has no positive id, it asks the server for
 * one through OrderIdCallback. loadData fetches the ticket lines, which DetailListCallback turns
 * into rows with buildDetailMaps. The cancel button appears only on the day the order was created
 * and leads, through a confirmation dialog, to cancelOrder, which posts orderId;
 * CancelOrderCallback closes the screen on success.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.bean.MarshOrder;
import com.belnoza.homeland.bean.MarshOrderDetail;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class TicketsRecordInfo extends BaseListActivity {
	/**
	 * Assigned from the intent extra in initViews; most other methods use it, so they rely on
	 * initViews having run.
	 */
	MarshOrder order = null;
	TextView stateText;
	TextView orderNumberText;
	TextView dateText;
	TextView nameText;
	TextView phoneText;
	List<MarshOrderDetail> details;
	SimpleAdapter detailAdapter;
	/**
	 * Starts empty and is set from the order's id in onCreate; OrderIdCallback may replace it when
	 * that id is not positive.
	 */
	String orderId = "";
	ListView listView4 = null;
	
	/**
	 * Builds one map per detail, with keys matching the SimpleAdapter's from array. Every row's
	 * date is the order's preset time, not a value of the detail; a detail with nhuman 3 gives
	 * number "3人".
	 */
	List<Map<String, Object>> buildDetailMaps(List<MarshOrderDetail> data) {
		List<Map<String, Object>> sMap = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = null;
		for (MarshOrderDetail bean : data) {
			map = new HashMap<String, Object>();
			map.put("name", bean.getCticketname());
			map.put("date", DateUtils.formatDate(order.getPreseTime()));
			map.put("number", bean.getNhuman() + "人");
			sMap.add(map);
		}
		return sMap;
	}
	
	private void requestOrderId(String creaTime, String presellId){
		AjaxParams params = new AjaxParams();	
		params.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
		params.put("createTime", creaTime);
		params.put("presellid", presellId);
		FinalHttp fh = new FinalHttp();
		fh.post("http://home.example:8080/homeapp/app/marshOrder/getId", params,
				new OrderIdCallback(this));
	}
	
	private void initViews(){
		// getExtras() is null if the activity was started without extras, which makes this line
		// throw; OrderItemClickListener puts "bean" in its intent.
		order = (MarshOrder) getIntent().getExtras().get("bean");
		
		bindFinishOnClick(R.id.back);
		Button rightbtn = setupButton(R.id.right, "取消订单", createCancelListener());
		// An order can only be cancelled on the day it was created
		String now = DateUtils.formatNow("yyyy-MM-dd");
		String nowStr = DateUtils.formatDate(order.getCreateTime());
		// This is an exact string match: the button shows only when the formatted creation date
		// equals today's yyyy-MM-dd string.
		if(now.equals(nowStr)){
			rightbtn.setVisibility(View.VISIBLE);
		}else{
			rightbtn.setVisibility(View.GONE);
		}
		
		stateText = (TextView) this.findViewById(R.id.state);
		orderNumberText = (TextView) this.findViewById(R.id.orderNumber);
		dateText = (TextView) this.findViewById(R.id.date);
		
		nameText = (TextView) this.findViewById(R.id.name);
		phoneText = (TextView) this.findViewById(R.id.phone);
		
		details = new ArrayList<MarshOrderDetail>();
		listView4 = (ListView) findViewById(R.id.list);
	}
	
	private void bindOrderData(){
		stateText.setText(getStateText(order.getState()));
		orderNumberText.setText(order.getPresellid());
		dateText.setText(DateUtils.formatDate(order.getCreateTime()));
		nameText.setText(order.getName());
		phoneText.setText(order.getPhone());
	}
	
	View.OnClickListener createCancelListener(){
		return new CancelOrderClickListener(this);
	}
	
	final void cancelOrder(){
		showLoadingDialog("加载中");
		AjaxParams params = new AjaxParams();
		// Sends whatever orderId holds at this moment; when the id had to be looked up, that is
		// the value OrderIdCallback stored.
		params.put("id", orderId);
		FinalHttp fh = new FinalHttp();
		fh.post("http://home.example:8080/homeapp/app/marshOrder/delete", params,
				new CancelOrderCallback(this));
	}
	
	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();	
		// The +"" concatenation makes the presell id a String, and a null id becomes "null".
		params.put("id", order.getPresellid()+"");
		FinalHttp fh = new FinalHttp();
		fh.post("http://home.example:8080/homeapp/app/marshOrderDetail", params,
				new DetailListCallback(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tickets_order_record_info);
		
		// initViews must come first, because it assigns order and the text views that
		// bindOrderData and the lines below use.
		initViews();
		bindOrderData();
		orderId = order.getId()+"";
		// Orders without a server id have it looked up by creation time and presell id
		if(order.getId() <= 0){
			requestOrderId(DateUtils.formatDate(order.getCreateTime()), order.getPresellid());
		}
		sendDialogMessage("加载中");
	}
	
	/**
	 * Same mapping as the list adapter's getState: codes "0", "1" and "2" get a label, and
	 * anything else gets an empty string.
	 */
	String getStateText(String s) {
		if ("0".equals(s))
			return "未取票";
		if ("1".equals(s))
			return "已取票";
		if ("2".equals(s))
			return "已过期";

		return "";
	}
}
