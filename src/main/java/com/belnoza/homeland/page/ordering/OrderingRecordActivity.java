/*
 * Lists every order held in MyApp.foodOrderList, newest first because PostOrderListener adds each
 * order at the front. onCreate builds the adapter and list view and calls sendDialogMessage with a
 * loading text. loadData copies the orders into the adapter, turns off pull-to-load and calls
 * dismissDialog.
 */
package com.belnoza.homeland.page.ordering;

import android.os.Bundle;
import android.view.View;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.OrderingAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.bean.FoodOrder;
import com.belnoza.homeland.page.MyApp;

public class OrderingRecordActivity extends BaseListActivity {
	OrderingAdapter adapter;

	@Override
	public void loadData() {
		MyApp app = (MyApp) getApplication();

		for (FoodOrder foodOrder : MyApp.foodOrderList) {
			adapter.addItem(foodOrder);
		}
		adapter.notifyDataSetChanged();
		listView.setPullLoadEnable(false);
		listView.setVisibility(View.VISIBLE);

		// When there are nine or fewer orders, the list footer is removed.
		if (adapter.getCount() <= 9) {
			listView.removeFooterView(listView.mFooterView);
		}

		dismissDialog();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ordering_record_layout);

		adapter = new OrderingAdapter(this);

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "订餐记录");
		super.setupListView(R.id.ordering_list, adapter);
		sendDialogMessage("加载中");
	}
}
