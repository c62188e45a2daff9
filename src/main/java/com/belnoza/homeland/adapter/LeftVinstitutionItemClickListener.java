/*
 * Stores a quoted id filter in the application-wide MyApp object, then opens VInstitutionActivity
 * with an empty "parameter" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.volunteer.VInstitutionActivity;

class LeftVinstitutionItemClickListener implements View.OnClickListener {
	final LeftVinstitutionAdapter adapter;
	private final int position;
	LeftVinstitutionItemClickListener(LeftVinstitutionAdapter a, int pos) {
		this.adapter = a;
		this.position = pos;
	}

	public void onClick(View v) {
		ServiceProduct product = adapter.mData.get(position);
		String val;
		// Id 12 expands to a list of several ids. Once quoted at setVal, id 5 gives '5' and id 12
		// gives '19','21','22','23'.
		if (product.getId() == 12)
			val = "19','21','22','23";
		else
			val = String.valueOf(product.getId());
		((MyApp) adapter.mCntext.getApplicationContext()).setVal("'" + val + "'");
		Intent intent = new Intent();
		intent.putExtra("parameter", "");
		intent.setClass(adapter.mCntext, VInstitutionActivity.class);
		adapter.mCntext.startActivity(intent);
	}
}
