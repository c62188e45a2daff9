/*
 * Opens ActiveDetailActivity for the Notice at a fixed row index of an ActiveAdapter2 when the row
 * is clicked.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;

class ActiveClickListener implements View.OnClickListener {
	private final int position;
	final ActiveAdapter2 adapter;
	
	ActiveClickListener( ActiveAdapter2 activeAdapter2,int position) {
		this.adapter=activeAdapter2;
		this.position = position;
	}

	public void onClick(View v) {
		// The index is resolved against mData at click time, so whatever Notice now sits there is
		// sent under "info".
		Notice cp = (Notice) adapter.mData.get(this.position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, ActiveDetailActivity.class);
		intent.putExtra("info", cp);
		adapter.mContext.startActivity(intent);
	}

}
