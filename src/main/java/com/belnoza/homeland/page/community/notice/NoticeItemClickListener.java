/*
 * Opens the detail screen for one row of the enroll adapter. The click reads the Notice at the
 * position captured at construction and passes it as extra "info", with the host activity's user
 * relation as "info2".
 */
package com.belnoza.homeland.page.community.notice;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Notice;

class NoticeItemClickListener implements View.OnClickListener {

	final ActivitiesEnrollAdapter adapter;
	private final int position;

	NoticeItemClickListener(ActivitiesEnrollAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The cast requires the adapter's data to hold a Notice at this index when the click
		// arrives.
		Notice data = (Notice) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, CommunityNoticeDetailActivity.class);
		
		intent.putExtra("info", data);
		intent.putExtra("info2", adapter.activity.userRelation);
		adapter.mContext.startActivity(intent);
	}
}
