/*
 * Validates a single-choice vote before submitting. Users with an empty name get an alert dialog
 * that leads to registration. Otherwise the selected rows' item ids are collected into
 * selectedOptions and then into selectedText, and code 1 is sent to refreshHandler.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class VoteRadioSubmitListener implements View.OnClickListener {
	final VoteListRadioActivity activity;

	VoteRadioSubmitListener(VoteListRadioActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (TextUtils.isEmpty(AppConfig.userName)) {
			Intent intent = new Intent(activity, RegisterActivity.class);
			DialogUtils.showAlertDialog(activity, intent, null, "该功能注册用户才能使用。现在注册");
		} else {
			if (activity.radioAdapter != null) {
				// Clearing first keeps ids from an earlier click from being sent again.
				activity.selectedOptions.clear();
				for (int i = 0; i < activity.radioAdapter.states.size(); i++) {
					// The states keys are row positions as strings, walked from "0" to size minus
					// one.
					if (activity.radioAdapter.states.get("" + i)) {
						activity.selectedOptions.add("" + ((com.belnoza.homeland.bean.VoteItem) activity.radioAdapter.getItem(i)).getId());
					}
				}
				// With nothing selected, the method returns before selectedText is rebuilt or a
				// submit is scheduled.
				if (activity.selectedOptions.size() == 0) {
					Toast.makeText(activity, "没有选中任何记录", Toast.LENGTH_SHORT).show();
					return;
				}
				activity.selectedText = new StringBuilder();
				for (int i = 0; i < activity.selectedOptions.size(); i++) {
					// Each id gets a trailing comma: rows 0 and 2 holding ids 7 and 9 give "7,9,".
					activity.selectedText.append(activity.selectedOptions.get(i) + ",");
				}
				activity.refreshHandler.obtainMessage(1).sendToTarget();
			}
		}
	}
}
