/*
 * When a SfsQuery_ZX_Adapter row is clicked, opens ZX_XXActivity and passes only the PolicyRule's
 * id as the "id" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PolicyRule;
import com.belnoza.homeland.page.query.street.ZX_XXActivity;

class SfsQueryZxClickListener implements android.view.View.OnClickListener {
	final SfsQuery_ZX_Adapter adapter;
	private final int position;

	SfsQueryZxClickListener(SfsQuery_ZX_Adapter sfsquery_zx_adapter, int position) {
		adapter = sfsquery_zx_adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position stored at construction is looked up in mData on the click, so it must still
		// fall within the list.
		PolicyRule item = adapter.mData.get(position);
		Intent intent = new Intent(adapter.mcontext, ZX_XXActivity.class);
		intent.putExtra("id", item.getId());
		adapter.mcontext.startActivity(intent);
	}

}
