/*
 * Resets the notice list when search is clicked with a non-blank keyword. It sets the page back to
 * 1, clears and redraws the adapter data, and sends a loading dialog message. A blank or
 * whitespace-only keyword does nothing.
 */
package com.belnoza.homeland.page.community.notice;

import android.text.TextUtils;
import android.view.View;

class NoticeSearchClickListener implements View.OnClickListener {

	final CommunityNoticeListActivity activity;

	NoticeSearchClickListener(CommunityNoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String keyword = activity.keywordEdit.getText().toString().trim();
		if (!TextUtils.isEmpty(keyword)) {
			activity.currentPage = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.sendDialogMessage("加载中");
		}

	}
}
