/*
 * Shows the clicked food row's picture in a full-screen dialog. It creates and shows an
 * AlertDialog, then sizes the dialog's window to fill its parent and replaces the window content
 * with a custom layout. It sets the image and makes a tap on the layout close the dialog.
 */
package com.belnoza.homeland.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Food;

class FoodImageClickListener implements View.OnClickListener {

	private final int position;
	final FoodAdapter adapter;

	FoodImageClickListener(FoodAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;

	}

	@Override
	public void onClick(View v) {
		final AlertDialog dlg = new AlertDialog.Builder(adapter.context).create();
		dlg.setCanceledOnTouchOutside(true);
		dlg.show();
		Window window = dlg.getWindow();
		window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

		window.setContentView(R.layout.c_pesonalfile_seelct_dialog);
		ImageView imageView = (ImageView) window.findViewById(R.id.image);
		// The food entry's image name is turned into a resource id by FoodAdapter.getResourceId
		// against the adapter's context, and that id becomes the image's background.
		imageView.setBackgroundResource(FoodAdapter.getResourceId(adapter.context,((Food) adapter.foodList
								.get(position)).getFoodImg()));
		// The dismiss listener receives the dialog itself, so the tap closes only this dialog.
		window.findViewById(R.id.dialogLayout).setOnClickListener(
				new DismissDialogListener(this,dlg));

	}
}
