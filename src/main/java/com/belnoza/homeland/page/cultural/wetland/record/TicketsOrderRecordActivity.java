/*
 * Order record list screen. loadData posts the user name, the device id for logged-in users and
 * the trimmed search text as the presellid filter, with currentPage appended to the URL, and
 * OrderListCallback handles the reply. onResume empties the adapter and shows the loading message,
 * so the list starts empty each time the screen returns to the foreground.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.MarshOrder;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class TicketsOrderRecordActivity extends BaseListActivity {
	BasesListAdapter adapter;
	private ImageButton wordsListButton;
	EditText searchEdit = null;
	
	/**
	 * Called by OrderListCallback with the server's totalPages value.
	 */
	void setPage(int d)
	{
		totalPages = d;
	}

	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		// Sent even when empty; TextUtils.isEmpty below treats null as empty too.
		params.put("userName", AppConfig.userName);
		// The device id is only sent for a logged-in user
		if (!TextUtils.isEmpty(AppConfig.userName)) {
			params.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
		}
		// The filter comes from the trimmed search text, so an empty box sends an empty filter.
		params.put("presellid", searchEdit.getText().toString().trim());
		FinalHttp fh = new FinalHttp();
		// The page number goes in the URL path, so page 2 posts to .../marshOrderList/2.
		fh.post("http://home.example:8080/homeapp/app/marshOrderList/" + currentPage, params,
				new OrderListCallback(this));
	}


	public void initViews() {
		bindFinishOnClick(R.id.back);
		setTextView(R.id.titleText, "预约记录");	
		
		// loadData reads this field, so it must be assigned before any load.
		searchEdit = (EditText) findViewById(R.id.edit);	
		
		AppConfig.setupHintToggle(searchEdit);
		
		adapter = new TicketsOrderRecordAdapter<MarshOrder>(this);
		setupListView(R.id.list, adapter);
		
		wordsListButton = (ImageButton) this.findViewById(R.id.gc_words_list_but);
		wordsListButton.setOnClickListener(new SearchClickListener(this));
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.order_record_layout);
		initViews();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The list is cleared before the loading message so that rows from an earlier visit are
		// not kept.
		adapter.clearList();
		dismissDialog();
		sendDialogMessage("加载中");
		
	}


}
