/*
 * Opens a full-screen dialog showing the tapped dish's picture, which it finds by drawable name
 * through OrderingActivity.getDrawableId. It passes the dialog's layout to DialogDismissListener,
 * so a tap on the layout closes the dialog.
 */
package com.belnoza.homeland.page.ordering;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Food;

class FoodItemClickListener implements View.OnClickListener {
	final GridViewAdapter adapter;
	private final Food food;

	FoodItemClickListener(GridViewAdapter adapter, Food food) {
		this.adapter = adapter;
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		AlertDialog mAlertDialog = new AlertDialog.Builder(
				adapter.activity.activityContext).create();
		mAlertDialog.setCanceledOnTouchOutside(true);
		mAlertDialog.show();

		// The window is sized and given its custom layout only after show(), so these calls act on
		// a dialog whose window is already set up.
		Window window = mAlertDialog.getWindow();
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		window.setContentView(R.layout.c_pesonalfile_seelct_dialog);
		ImageView image = (ImageView) window.findViewById(R.id.image);
		image.setBackgroundResource(OrderingActivity.getDrawableId(adapter.mContext,
				food.getFoodImg()));

		View dialogLayout = window.findViewById(R.id.dialogLayout);
		dialogLayout
				.setOnClickListener(new DialogDismissListener(this, mAlertDialog));
	}
}
