/*
 * Posts the order shown on the detail screen. It builds a FoodOrder from the activity's lists and
 * text views, stores it at the front of MyApp.foodOrderList, and shows a success dialog whose OK
 * button goes on through ConfirmOrderListener.
 */
package com.belnoza.homeland.page.ordering;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.FoodOrder;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.util.DateUtils;

class PostOrderListener implements android.view.View.OnClickListener {
	final OrderingDetailActivity activity;

	PostOrderListener(OrderingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MyApp app = (MyApp) activity.getApplication();
		FoodOrder foodOrder = new FoodOrder();
		// The current time in milliseconds, as text, becomes the order number, so two posts in the
		// same millisecond would share one number.
		foodOrder.setOrderNo(new StringBuilder(String.valueOf(System
				.currentTimeMillis())).toString());
		foodOrder.setGreensList(activity.greensList);
		foodOrder.setSoupList(activity.soupList);
		foodOrder.setNumber(Integer.valueOf(activity.countText.getText()
				.toString()));
		foodOrder.setUserName(activity.peopleText.getText().toString());
		foodOrder.setPhone(activity.phoneText.getText().toString());
		foodOrder.setPostTime(DateUtils.formatNow("yyyy年MM月dd日 HH时mm分"));

		// Adding at the front keeps the list newest first for the record screen.
		MyApp.foodOrderList.addFirst(foodOrder);

		final Dialog dialog = new Dialog(activity, R.style.customDialog);
		dialog.setContentView(R.layout.alert_dialog1);
		dialog.show();

		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText("订餐");
		TextView content = (TextView) dialog.findViewById(R.id.content);
		content.setText("订餐成功");

		Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);

		btnOk.setOnClickListener(new ConfirmOrderListener(this, dialog));

	}
}
