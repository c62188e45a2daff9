/*
 * On a click on a JWScreenAdapter row, opens ResourceQueryActivity for that row's ServiceProduct.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;

class JWScreenItemClickListener implements View.OnClickListener {
	final JWScreenAdapter adapter;
	private final int position;

	JWScreenItemClickListener(JWScreenAdapter a, int pos) {
		adapter = a;
		this.position = pos;
	}

	public void onClick(View v) {
		ServiceProduct product = adapter.mData.get(position);
		// The product id is sent as a string extra; for example, id 7 becomes "7" under
		// from_street_id.
		String jwId = String.valueOf(product.getId());
		Intent intent = new Intent(adapter.mCntext, ResourceQueryActivity.class);
		// Category and name are fixed values, the same for every row.
		intent.putExtra("categoryid", "13");
		intent.putExtra("name", "居委会");
		intent.putExtra("from_street_id", jwId);
		adapter.mCntext.startActivity(intent);
	}
}
