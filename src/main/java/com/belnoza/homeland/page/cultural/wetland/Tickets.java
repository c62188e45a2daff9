/*
 * Shows the list of ticket types fetched from the server, with rows leading to the fee and notes
 * pages and an order button. The scroll view and the order button start hidden. onCreate wires the
 * views and calls sendDialogMessage, and loadData posts the list request. TicketsLoadCallback then
 * fills ticketsAdapter, resizes the list, reveals both views and closes the dialog.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.TicketsAdapter;
import com.belnoza.homeland.base.BaseListActivity;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 门票
 */
public class Tickets extends BaseListActivity {

	ListView listView2 = null;
	ScrollView scrollView = null;

	/**
	 * Read directly by OrderClickListener and TicketsLoadCallback.
	 */
	TicketsAdapter ticketsAdapter;

	Button orderButton;				// 订票按钮

	private RelativeLayout costLayout;
	private RelativeLayout mustKnowLayout;

	private void initViews() {
		scrollView = (ScrollView) findViewById(R.id.sv);
		scrollView.setVisibility(View.GONE);

		listView2 = (ListView) findViewById(R.id.list);

		ticketsAdapter = new TicketsAdapter(this);
		listView2.setAdapter(ticketsAdapter);

		costLayout = (RelativeLayout) findViewById(R.id.ticketsCost);
		costLayout.setOnClickListener(new CostClickListener(this));
		mustKnowLayout = (RelativeLayout) findViewById(R.id.ticketsMustKnow);
		mustKnowLayout.setOnClickListener(new MustKnowClickListener(this));
		orderButton = (Button) findViewById(R.id.btn_yd);
		orderButton.setOnClickListener(new OrderClickListener(this));
		orderButton.setVisibility(View.GONE);
	}

	/**
	 * Sizes the list to the sum of its measured rows plus the dividers between them, then sets a
	 * 10px margin on each side. For example, three 80px rows with a 2px divider give 240 + 2*2 =
	 * 244. The layout params must be MarginLayoutParams or the cast throws.
	 */
	@Override
	public void fitListViewHeight(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) return;

		int listTempHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
			listItem.measure(0, 0);
			listTempHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		int tempHeight= listTempHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

		int heightMargin = 10;
		params.height =  tempHeight;
		ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
		mlp.setMargins(heightMargin, heightMargin, heightMargin, heightMargin);

		listView.setLayoutParams(params);
	}

	@Override
	public void loadData() {
		// 添加门票内容

		AjaxParams params = new AjaxParams();

		// 构建url
		FinalHttp fh = new FinalHttp();
		String url = "http://portal.example:8080/homeapp/app/allMarshTicketList";
		fh.post(url, params, new TicketsLoadCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	// 去掉标题栏
		setContentView(R.layout.tickets);

		initViews();

		super.bindFinishOnClick(R.id.back);

		// 获取数据
		super.sendDialogMessage("加载中");
	}
}
