/*
 * Opens GridMembersEvaluateActivity for one CommunityWaiter captured at construction, passing only
 * its id and name rather than the whole object.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.page.community.GridMembersEvaluateActivity;

class MemberEvaluateClickListener implements View.OnClickListener {
	private final CommunityWaiter waiter;
	final GridMembersAdapter adapter;

	MemberEvaluateClickListener(GridMembersAdapter adapter,
			CommunityWaiter communityServiceEntry) {
		this.adapter = adapter;
		this.waiter = communityServiceEntry;
	}

	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext,
				GridMembersEvaluateActivity.class);
		// The id is put as its String form via concatenation, not as a number.
		intent.putExtra("uid", waiter.getId() + "");
		intent.putExtra("name", waiter.getName());
		adapter.mContext.startActivity(intent);
	}
}
