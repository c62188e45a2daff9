/*
 * Opens GeWorkGuideInfoDetailActivity_New for one adapter row, passing that row's
 * EnterpriseGuideDetail as the "info" extra.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.base.EnterpriseGuideDetail;

class GuideItemClickListener implements View.OnClickListener {
	final GeWorkGuideAdapter_New adapter;
	private final int position;

	GuideItemClickListener(GeWorkGuideAdapter_New adapter, int pos) {
		this.adapter = adapter;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		// The row is looked up in mData at click time, using the position fixed when the listener
		// was created.
		EnterpriseGuideDetail info = adapter.mData.get(this.position);
		Intent intent = new Intent(adapter.mContext,
				GeWorkGuideInfoDetailActivity_New.class);
		// This putExtra call compiles only because EnterpriseGuideDetail is Serializable or
		// Parcelable.
		intent.putExtra("info", info);
		adapter.mContext.startActivity(intent);
	}
}
