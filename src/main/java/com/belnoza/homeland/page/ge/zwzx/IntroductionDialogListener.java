/*
 * Click handler for the Introduction screen that opens a full-screen dialog showing one fixed
 * picture. It inflates a shared dialog layout, puts the drawable into its image view, and attaches
 * a DialogDismissListener to the outer layout so a tap closes it. Taps outside the dialog also
 * cancel it.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belnoza.homeland.R;

class IntroductionDialogListener implements View.OnClickListener {

	final Introduction activity;

	IntroductionDialogListener(Introduction activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setCanceledOnTouchOutside(true);
		// The window size and content are set after show(), because an AlertDialog builds its own
		// content on first show and would otherwise replace them.
		dialog.show();
		Window window = dialog.getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		// 设置窗口的内容页面
		window.setContentView(R.layout.c_pesonalfile_seelct_dialog);
		ImageView image = (ImageView) window.findViewById(R.id.image);
		image.setImageResource(R.drawable.hzzwwx);

		window.findViewById(R.id.dialogLayout).setOnClickListener(new DialogDismissListener(this, dialog));
		
	}
	
}
