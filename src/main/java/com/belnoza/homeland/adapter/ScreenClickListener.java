/*
 * Opens ZXPolicyActivity for the PolicyUnit in the clicked ScreenAdapter row. Only the unit's name
 * is sent, as the "unitName" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PolicyUnit;
import com.belnoza.homeland.page.ge.policyadvisory.ZXPolicyActivity;

class ScreenClickListener implements android.view.View.OnClickListener {
	final ScreenAdapter adapter;
	private final int position;

	ScreenClickListener(ScreenAdapter screenadapter, int position) {
		adapter = screenadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position is resolved against mData at click time, so it must still be a valid index.
		PolicyUnit unit = adapter.mData.get(position);
		// 跳到单位下的政策主页
		Intent intent = new Intent(adapter.mCntext, ZXPolicyActivity.class);
		intent.putExtra("unitName", unit.getUnitName());
		adapter.mCntext.startActivity(intent);
	}
}
