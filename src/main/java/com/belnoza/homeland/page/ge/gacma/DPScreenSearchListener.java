/*
 * Click listener that opens GACMAActivity with the search text as the showName extra. If the text
 * is blank it shows a toast instead.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class DPScreenSearchListener implements View.OnClickListener {
	DPScreenSearchListener(DPScreenActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View v) {
		// The text is trimmed before the check, so input made only of spaces counts as empty. The
		// result is also kept in the activity's keyword field.
		activity.keyword = activity.searchEdit.getText().toString().trim();
		if (!"".equals(activity.keyword)) {
			Intent intent = new Intent(activity, GACMAActivity.class);
			intent.putExtra("showName", activity.keyword);

			activity.startActivity(intent);
		} else {
			Toast.makeText(activity, "请输入居委会名称查询", Toast.LENGTH_SHORT).show();
		}
	}

	final DPScreenActivity activity;
}
