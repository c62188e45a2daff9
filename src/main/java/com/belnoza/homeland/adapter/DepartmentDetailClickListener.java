package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.Experts;
import com.belnoza.homeland.page.chinesehospital.ExpertsDetailActivity;

/**
 * Opens ExpertsDetailActivity with the Experts item of the clicked row, found through the list
 * that holds the row.
 */
class DepartmentDetailClickListener implements View.OnClickListener {
	final DepartmentDetailAdapter adapter;

	DepartmentDetailClickListener(DepartmentDetailAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		int position = ((AdapterView<?>) v.getParent()).getPositionForView(v);
		Experts item = (Experts) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, ExpertsDetailActivity.class);
		intent.putExtra("bean", item);
		adapter.mContext.startActivity(intent);
	}

}
