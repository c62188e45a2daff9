/*
 * Handles a click on one expert row. It takes the Experts entry at the index fixed at construction
 * from the adapter's data, puts it in the "bean" extra, and starts ExpertsDetailActivity through
 * the adapter's context.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Experts;
import com.belnoza.homeland.page.chinesehospital.ExpertsDetailActivity;

class ExpertsItemClickListener implements View.OnClickListener {

	private final int position;
	final ExpertsAdapter adapter;

	ExpertsItemClickListener(ExpertsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Experts item = (Experts) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, ExpertsDetailActivity.class);
		intent.putExtra("bean", item);
		adapter.mContext.startActivity(intent);
	}

}
