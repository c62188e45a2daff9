/*
 * Opens RDWorkDetailActivity for a clicked RDWorkQueryAdapter row. Only the BizarchivesShow id is
 * sent, under the key "fwdaId", not the whole object.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.BizarchivesShow;
import com.belnoza.homeland.page.workQuery.rd.RDWorkDetailActivity;

class RDWorkQueryClickListener implements android.view.View.OnClickListener {
	final RDWorkQueryAdapter adapter;
	private final int position;

	RDWorkQueryClickListener(RDWorkQueryAdapter rdworkqueryadapter, int position) {
		adapter = rdworkqueryadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position is resolved when the click happens, so it must still index an entry of
		// mData.
		BizarchivesShow show = adapter.mData.get(position);
		Intent intent = new Intent(adapter.mcontext, RDWorkDetailActivity.class);
		intent.putExtra("fwdaId", show.getId());
		adapter.mcontext.startActivity(intent);
	}
}
