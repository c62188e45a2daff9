/*
 * Opens ActiveDetailActivity when a row of an ActiveAdapter3 list is clicked, and passes that
 * row's Notice as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;

class ActiveClickListener2 implements android.view.View.OnClickListener {
	final ActiveAdapter3 adapter;
	private final int position;

	ActiveClickListener2(ActiveAdapter3 activeadapter3, int position) {
		adapter = activeadapter3;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position is fixed when the listener is built, but mData is read at click time, so
		// the index must still be inside the list then; the cast requires the entry to be a
		// Notice.
		Notice notice = (Notice) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, ActiveDetailActivity.class);
		intent.putExtra("info", notice);
		adapter.mContext.startActivity(intent);
	}
}
