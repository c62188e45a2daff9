/*
 * Opens GeWorkDetailActivity for the EnterpriseServiceQuery at a stored row index of a
 * GeWorkQueryAdapter, passing two of its fields rather than the whole object.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.EnterpriseServiceQuery;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkDetailActivity;

class WorkQueryClickListener implements View.OnClickListener {
	private final int position;
	final GeWorkQueryAdapter adapter;

	WorkQueryClickListener(GeWorkQueryAdapter geWorkQueryAdapter, int position) {
		this.adapter = geWorkQueryAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		EnterpriseServiceQuery cp = adapter.mData.get(this.position);
		Intent intent = new Intent(adapter.mcontext, GeWorkDetailActivity.class);
		// The user id goes under "value" and the current link under "crrent_link"; a receiver must
		// read these exact keys.
		intent.putExtra("value", cp.getUser_id());
		intent.putExtra("crrent_link", cp.getCurrent_link());
		adapter.mcontext.startActivity(intent);
	}

}
