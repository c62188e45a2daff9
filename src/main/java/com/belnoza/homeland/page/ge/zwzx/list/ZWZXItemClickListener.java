/*
 * Opens ZWZXDetailsActivity for one row. onClick reads the item at the captured position from
 * adapter.mData at click time, passes it as the "bean" extra, and starts the activity from
 * adapter.mContext.
 */
package com.belnoza.homeland.page.ge.zwzx.list;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.GovernmentAffairs;

class ZWZXItemClickListener implements View.OnClickListener {
	private final int position;
	
	final ZWZXAdapter adapter;
	
	ZWZXItemClickListener(ZWZXAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		GovernmentAffairs bean = (GovernmentAffairs) (adapter.mData.get(position));
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, ZWZXDetailsActivity.class);
        intent.putExtra("bean", bean);
        adapter.mContext.startActivity(intent);
	}
	
}
