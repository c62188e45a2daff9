/*
 * Reads the adapter's footerViewClickListener on every click, so it may be set or replaced later;
 * while it is null, clicks are ignored.
 */
package com.belnoza.homeland.adapter;

import android.view.View;

/**
 * 将点击转发给适配器的监听器
 */
class GridMembersClickForwarder implements View.OnClickListener {
	final GridMembersAdapter2 adapter;

	GridMembersClickForwarder(GridMembersAdapter2 adapter2) {
		this.adapter = adapter2;
	}

	public void onClick(View v) {
		if (adapter.footerViewClickListener == null)
			return;

		adapter.footerViewClickListener.onClick(v);
	}
}
