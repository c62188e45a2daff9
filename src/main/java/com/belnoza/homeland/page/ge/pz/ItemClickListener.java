/*
 * Opens the exhibition detail screen for one list row. On click it reads the Exhibition at the
 * captured position from the adapter's data and starts PZDetailsActivity with it.
 */
package com.belnoza.homeland.page.ge.pz;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Exhibition;

class ItemClickListener implements View.OnClickListener {
	private final int position;

	
	final PZAdapter adapter;

	ItemClickListener(PZAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;

	}

	@Override
	public void onClick(View v) {
		Exhibition bean = (Exhibition) adapter.mData.get(position);// 实体bean

		Intent intent = new Intent();
		intent.setClass(adapter.mContext, PZDetailsActivity.class);
		// PZDetailsActivity reads this same "bean" key from its extras, so the key must match on
		// both sides.
		intent.putExtra("bean", bean);
		adapter.mContext.startActivity(intent);

	}
}
