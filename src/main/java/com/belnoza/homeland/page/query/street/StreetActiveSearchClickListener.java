/*
 * Starts a notice search from the edit box. Non-empty trimmed text becomes the activity's title,
 * the shared static page resets to 1 and the adapter is emptied before the loading handler is
 * messaged. Empty input only shows a toast asking for a keyword.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;
import android.widget.Toast;

/**
 * 功能描述：搜索按钮监听器
 **/
class StreetActiveSearchClickListener implements View.OnClickListener {
	final StreetActiveActivity activity;

	StreetActiveSearchClickListener(StreetActiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String value = activity.searchEdit.getText().toString().trim();

		if (!"".equals(value)) {
			activity.title = value;
			StreetActiveActivity.page = 1;
			activity.adapter.clearList();
			activity.adapter.notifyDataSetChanged();
			activity.loadingHandler.obtainMessage().sendToTarget();
		} else {
			Toast.makeText(activity, "请输入通知公告关键字查询", Toast.LENGTH_SHORT).show();
		}
	}
}
