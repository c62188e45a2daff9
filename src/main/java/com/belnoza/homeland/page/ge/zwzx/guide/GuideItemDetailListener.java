/*
 * Click handler for one guide row. On click it looks up the EnterpriseGuideDetail at its stored
 * position in the adapter's data. It then starts the enterprise guide detail activity with that
 * object as the "info" extra.
 */
package com.belnoza.homeland.page.ge.zwzx.guide;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.base.EnterpriseGuideDetail;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideInfoDetailActivity_New;

class GuideItemDetailListener implements View.OnClickListener {

	final ZWZXGuideAdapter adapter;

	private final int position;

	GuideItemDetailListener(ZWZXGuideAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The item is read when the click happens, not when the row was bound, so it relies on
		// mData still holding that position.
		EnterpriseGuideDetail lbsListSearchBean = (EnterpriseGuideDetail) adapter.mData
				.get(position);
		Intent intent = new Intent(adapter.mContext,
				GeWorkGuideInfoDetailActivity_New.class);
		intent.putExtra("info", lbsListSearchBean);
		adapter.mContext.startActivity(intent);
	}
}
