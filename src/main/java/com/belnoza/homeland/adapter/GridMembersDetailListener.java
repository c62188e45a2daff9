/*
 * Opens GridMembersDetailActivity for one CommunityWaiter captured when the listener is built,
 * using a GridMembersAdapter2's mContext.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.page.community.GridMembersDetailActivity;

class GridMembersDetailListener implements View.OnClickListener {
	private final CommunityWaiter waiter;
	final GridMembersAdapter2 adapter;

	GridMembersDetailListener(GridMembersAdapter2 adapter,
			CommunityWaiter communityServiceEntry) {
		this.adapter = adapter;
		this.waiter = communityServiceEntry;
	}

	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, GridMembersDetailActivity.class);
		// Unlike the index-based listeners, the item is fixed at construction and sent under
		// "bean" regardless of later list changes.
		intent.putExtra("bean", waiter);
		adapter.mContext.startActivity(intent);
	}
}
