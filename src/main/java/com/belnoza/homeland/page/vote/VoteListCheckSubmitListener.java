/*
 * Validates a multi-choice vote before submitting. Users with an empty name get an alert dialog
 * that leads to registration. Otherwise the adapter's isCheckedMap is joined into selectedText,
 * and only a non-empty result sends code 1 to refreshHandler.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class VoteListCheckSubmitListener implements View.OnClickListener {
	final VoteListCheckActivity activity;

	VoteListCheckSubmitListener(VoteListCheckActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (TextUtils.isEmpty(AppConfig.userName)) {
			Intent intent = new Intent(activity, RegisterActivity.class);
			DialogUtils.showAlertDialog(activity, intent, null, "该功能注册用户才能使用。现在注册");
		} else {
			// Before the list has loaded there is no adapter, and the click does nothing.
			if (activity.checkAdapter != null) {
				activity.selectedText = activity.joinCheckedKeys(activity.checkAdapter.isCheckedMap);
				if (TextUtils.isEmpty(activity.selectedText)) {
					Toast.makeText(activity, "没有选中任何记录", Toast.LENGTH_SHORT).show();
				} else {
					activity.refreshHandler.obtainMessage(1).sendToTarget();
				}
			}
		}
	}
}
