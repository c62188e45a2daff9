/*
 * Opens GridMembersWordsActivity for one CommunityWaiter captured at construction, passing just
 * its id under "uid" through a GridMembersAdapter's mContext.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.page.community.GridMembersWordsActivity;

class MemberWordsClickListener implements View.OnClickListener {
	private final CommunityWaiter waiter;
	final GridMembersAdapter adapter;

	MemberWordsClickListener(GridMembersAdapter adapter, CommunityWaiter communityServiceEntry) {
		this.adapter = adapter;
		this.waiter = communityServiceEntry;
	}

	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, GridMembersWordsActivity.class);
		// The id is converted to a String by concatenation, matching the "uid" extra sent by
		// MemberEvaluateClickListener.
		intent.putExtra("uid", waiter.getId() + "");
		adapter.mContext.startActivity(intent);
	}
}
