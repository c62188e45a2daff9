/*
 * Opens the volunteer notice detail screen for the clicked row and passes the row's
 * VolunteerNotice under the info extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VolunteerNotice;
import com.belnoza.homeland.page.volunteer.VNovelDetailActivity;

class VNovelClickListener implements View.OnClickListener {
	final VNovelAdapter adapter;
	private final int position;

	VNovelClickListener(VNovelAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position is fixed when the listener is built, and the adapter's mcontext is used
		// both to build and to start the intent.
		VolunteerNotice notice = adapter.mData.get(this.position);
		// 转入详情页
		Intent intent = new Intent(adapter.mcontext, VNovelDetailActivity.class);
		intent.putExtra("info", notice);
		adapter.mcontext.startActivity(intent);
	}
}
