/*
 * Shows the first phone-download picture full screen in a dialog from the help about screen.
 * Tapping outside the dialog or on its layout closes it.
 */
package com.belnoza.homeland.page.myhome;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;

import com.belnoza.homeland.R;

class PhoneDownload1ClickListener implements OnClickListener {

	final Help_AboutActivity activity;

	PhoneDownload1ClickListener(Help_AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setCanceledOnTouchOutside(true);
		// The dialog is shown first so that its own layout is installed. The window is then
		// stretched to fill the screen and its content replaced with the picture layout.
		dialog.show();
		Window window = dialog.getWindow();
		window.setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		window.setContentView(R.layout.help_seelct_dialog);
		ImageView imageView = (ImageView) window.findViewById(R.id.image);
		imageView.setBackgroundResource(R.drawable.phone_download1);
		View layout = window
				.findViewById(R.id.dialogLayout);
		layout.setOnClickListener(new PhoneDownload1DismissListener(this,
				dialog));
	}

}
