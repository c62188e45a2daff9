/*
 * Opens the institution detail screen for the clicked row and passes that row's AreaResources
 * entry under the info extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.volunteer.VInstitutionDetailActivity;

class VInstitutionClickListener implements View.OnClickListener {
	final VInstitutionAdapter adapter;
	private final int position;

	VInstitutionClickListener(VInstitutionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position is fixed when the listener is made, so the adapter's data must still hold
		// that entry when the click happens.
		AreaResources resource = adapter.mData.get(this.position);
		// 转入详情页
		Intent intent = new Intent(adapter.mcontext,
				VInstitutionDetailActivity.class);
		intent.putExtra("info", resource);
		adapter.mcontext.startActivity(intent);
	}
}
