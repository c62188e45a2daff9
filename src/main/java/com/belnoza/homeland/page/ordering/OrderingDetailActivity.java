/*
 * Shows the chosen greens and soups for review before an order is posted, along with a serving
 * count and the user's name and phone from AppConfig. The minus and plus listeners edit the count
 * in countText, and the title's right button finishes the screen so the user can change dishes.
 * PostOrderListener reads greensList, soupList and the three text views to build and save the
 * order.
 */
package com.belnoza.homeland.page.ordering;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.FoodAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Food;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.widget.MyListView;

import java.util.ArrayList;

public class OrderingDetailActivity extends BaseActivity {
	ArrayList<Food> greensList;
	ArrayList<Food> soupList;
	FoodAdapter greensAdapter;
	FoodAdapter soupAdapter;

	private MyListView greensListView;
	private MyListView soupListView;
	private LinearLayout greensLayout;
	private LinearLayout soupLayout;
	private Button minusButton;
	private Button plusButton;
	TextView countText;
	TextView peopleText;
	TextView phoneText;
	private Button postButton;

	/**
	 * Must run after setContentView, because it looks up views in that layout. The listeners it
	 * attaches read countText, peopleText and phoneText, which is why those fields are
	 * package-visible.
	 */
	void bindViews() {
		greensListView = (MyListView) findViewById(R.id.greens_list);
		soupListView = (MyListView) findViewById(R.id.soup_list);
		greensLayout = (LinearLayout) findViewById(R.id.greens_linear);
		soupLayout = (LinearLayout) findViewById(R.id.soup_linear);
		minusButton = (Button) findViewById(R.id.minus);
		plusButton = (Button) findViewById(R.id.plus);
		countText = (TextView) findViewById(R.id.count_text);
		peopleText = (TextView) findViewById(R.id.people_text);
		phoneText = (TextView) findViewById(R.id.phone_text);
		postButton = (Button) findViewById(R.id.post_btn);

		minusButton.setOnClickListener(new MinusClickListener(this));
		plusButton.setOnClickListener(new PlusClickListener(this));
		postButton.setOnClickListener(new PostOrderListener(this));
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ordering_detail_layout);

		super.bindFinishOnClick(R.id.back);
		super.setupButton(R.id.titleRight, "修改", new BackClickListener(this));
		super.setTextView(R.id.titleText, "订单详情");

		bindViews();

		// The lists arrive under the keys OrderingActivity uses, and either one may be missing or
		// empty.
		greensList = (ArrayList<Food>) getIntent().getSerializableExtra(
				"greensList");
		soupList = (ArrayList<Food>) getIntent().getSerializableExtra(
				"soupList");

		// A null or empty list hides its whole section rather than showing an empty list.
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

		peopleText.setText(AppConfig.userName);
		phoneText.setText(AppConfig.mobile);
	}
}
