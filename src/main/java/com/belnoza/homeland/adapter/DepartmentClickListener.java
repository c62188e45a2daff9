/*
 * Tap handler for a department row. On click it reads the Department at its stored position in the
 * adapter's list and starts DepartmentDetailActivity with it as the extra "bean".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Department;
import com.belnoza.homeland.page.chinesehospital.DepartmentDetailActivity;

/**
 * Opens DepartmentDetailActivity with the Department at the bound position.
 */
class DepartmentClickListener implements View.OnClickListener {

	private final int position;
	final DepartmentAdapter adapter;

	DepartmentClickListener(DepartmentAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Fetched per click, so after a list change the item now at this position is the one
		// passed.
		Department item = (Department) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, DepartmentDetailActivity.class);
		intent.putExtra("bean", item);
		adapter.mContext.startActivity(intent);
	}

}
