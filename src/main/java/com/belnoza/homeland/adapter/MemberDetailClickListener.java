/*
 * Sends one CommunityWaiter, fixed when the listener is built, to GridMembersDetailActivity under
 * "bean" via a GridMembersAdapter's mContext.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.page.community.GridMembersDetailActivity;

/**
 * 查看网格委的详情信息
 */
class MemberDetailClickListener implements View.OnClickListener {
	private final CommunityWaiter waiter;
	final GridMembersAdapter adapter;

	MemberDetailClickListener(GridMembersAdapter adapter, CommunityWaiter communityServiceEntry) {
		this.adapter = adapter;
		this.waiter = communityServiceEntry;
	}

	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, GridMembersDetailActivity.class);
		// Captured at construction, so later changes to the adapter's data don't change which
		// waiter is sent.
		intent.putExtra("bean", waiter);
		adapter.mContext.startActivity(intent);
	}
}
