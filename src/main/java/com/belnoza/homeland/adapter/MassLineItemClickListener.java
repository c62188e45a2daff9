/*
 * On a click, opens MassLineDetails for the MassLine at the stored position of
 * MassLineListAdapter.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.MassLine;
import com.belnoza.homeland.page.massline.MassLineDetails;

class MassLineItemClickListener implements View.OnClickListener {
	final MassLineListAdapter adapter;
	private final int position;

	MassLineItemClickListener(MassLineListAdapter a,int pos) {
		adapter=a;
		this.position = pos;
	}
	public void onClick(View v) {
		MassLine massLine=adapter.mData.get(position);
		Intent intent = new Intent();
		// Only the id is sent, as a string (id 42 becomes "42"); the detail screen receives no
		// other field of the item.
		intent.putExtra("id", massLine.getId()+"");
		intent.setClass(adapter.mcontext, MassLineDetails.class);
		adapter.mcontext.startActivity(intent);
		
	}
}
