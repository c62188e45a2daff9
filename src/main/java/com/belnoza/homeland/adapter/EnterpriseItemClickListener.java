/*
 * Tap handler for a DPScreenAdapter row. On click it reads the EnterpriseItem at its index and
 * starts GACMAActivity with just that item's unit code as the extra "unitCode".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.EnterpriseItem;
import com.belnoza.homeland.page.ge.gacma.GACMAActivity;

/**
 * Opens the department's business list (GACMAActivity) with its "unitCode".
 */
class EnterpriseItemClickListener implements View.OnClickListener {
	final DPScreenAdapter adapter;
	private final int index;

	EnterpriseItemClickListener(DPScreenAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		EnterpriseItem item = adapter.mData.get(index);
		Intent intent = new Intent(adapter.mCntext, GACMAActivity.class);
		// Only the code String is passed, not the whole item.
		intent.putExtra("unitCode", item.getUnitCode());
		adapter.mCntext.startActivity(intent);
	}
}
