/*
 * Tap handler for a row of XLJTAdapter. On click it reads the Healthcare at the stored position
 * and opens ScienceKnowledgeDetailActivity with it as the extra "bean".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Healthcare;
import com.belnoza.homeland.page.chinesehospital.ScienceKnowledgeDetailActivity;

/**
 * Opens ScienceKnowledgeDetailActivity with the Healthcare at the bound position.
 */
class HealthcareClickListener implements View.OnClickListener {

	private final int position;
	final XLJTAdapter adapter;

	HealthcareClickListener(XLJTAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position is fixed when the listener is made; the item is fetched fresh on each tap.
		Healthcare bean = (Healthcare) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, ScienceKnowledgeDetailActivity.class);
		intent.putExtra("bean", bean);
		adapter.mContext.startActivity(intent);
	}

}
