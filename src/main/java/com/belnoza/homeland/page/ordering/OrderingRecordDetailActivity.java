/*
 * Shows one saved order read-only: its greens and soups, serving count, order number, post time,
 * name and phone. The order comes as a FoodOrder in the "info" intent extra, and every value shown
 * is taken from it rather than from the current user settings.
 */
package com.belnoza.homeland.page.ordering;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.FoodAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Food;
import com.belnoza.homeland.bean.FoodOrder;
import com.belnoza.homeland.widget.MyListView;

import java.util.List;

public class OrderingRecordDetailActivity extends BaseActivity {
	List<Food> greensList;
	List<Food> soupList;
	FoodAdapter greensAdapter;
	FoodAdapter soupAdapter;
	FoodOrder order;

	private MyListView greensListView;
	private MyListView soupListView;
	private LinearLayout greensLayout;
	private LinearLayout soupLayout;
	private TextView countText;
	private TextView orderNoText;
	private TextView peopleText;
	private TextView phoneText;
	private TextView postTimeText;

	/**
	 * Must run after setContentView so that these ids resolve in this layout.
	 */
	void bindViews() {
		greensListView = (MyListView) findViewById(R.id.greens_list);
		soupListView = (MyListView) findViewById(R.id.soup_list);
		greensLayout = (LinearLayout) findViewById(R.id.greens_linear);
		soupLayout = (LinearLayout) findViewById(R.id.soup_linear);
		countText = (TextView) findViewById(R.id.count_text);
		orderNoText = (TextView) findViewById(R.id.orderno_text);
		peopleText = (TextView) findViewById(R.id.people_text);
		phoneText = (TextView) findViewById(R.id.phone_text);
		postTimeText = (TextView) findViewById(R.id.posttime_text);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ordering_record_detail_layout);

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "订单详情");

		bindViews();

		// A missing "info" extra leaves order null, and the getter calls below then throw
		// NullPointerException.
		order = (FoodOrder) getIntent().getSerializableExtra("info");
		greensList = order.getGreensList();
		soupList = order.getSoupList();

		// A null or empty list hides its whole section, so an order with only soup shows no greens
		// section.
		if (greensList != null && greensList.size() > 0) {
			greensAdapter = new FoodAdapter(this, greensList);
			greensListView.setAdapter(greensAdapter);
			greensListView.setVisibility(View.VISIBLE);
			greensLayout.setVisibility(View.VISIBLE);
		} else {
			greensLayout.setVisibility(View.GONE);
		}

		if (soupList != null && soupList.size() > 0) {
			soupAdapter = new FoodAdapter(this, soupList);
			soupListView.setAdapter(soupAdapter);
			soupListView.setVisibility(View.VISIBLE);
			soupLayout.setVisibility(View.VISIBLE);
		} else {
			soupLayout.setVisibility(View.GONE);
		}

		// count_text
		countText.setText(new StringBuilder(String.valueOf(order.getNumber()))
				.toString());
		orderNoText.setText(order.getOrderNo());
		postTimeText.setText(order.getPostTime());
		peopleText.setText(order.getUserName());
		phoneText.setText(order.getPhone());
	}
}
