/*
 * Starts a keyword search. An empty trimmed keyword only shows a prompt. Otherwise the adapter is
 * cleared, and an empty message to refreshHandler triggers a fresh list load that uses appValue as
 * the title filter.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;
import android.widget.Toast;

/**
 * 查找列表回调
 * 
 *
 */
class ZxSearchListener implements View.OnClickListener {
	
	private final ZXActivity activity;

	ZxSearchListener(ZXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View val) {
		activity.appValue = activity.searchEdit.getText().toString().trim();
		if ("".equals(activity.appValue.trim())) {
			Toast.makeText(activity, "请输入关键词查询", Toast.LENGTH_SHORT).show();
		} else {
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.refreshHandler.obtainMessage().sendToTarget();
		}
	}
}
