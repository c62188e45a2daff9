/*
 * Opens Words_ZXQK_Activity for the PolicyAdvisory at a stored row index of a GeWordsListAdapter,
 * passing only the advisory's id.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.page.ge.policyadvisory.Words_ZXQK_Activity;

class PolicyAdvisoryClickListener implements View.OnClickListener {
	private final int position;
	final GeWordsListAdapter adapter;

	PolicyAdvisoryClickListener(GeWordsListAdapter geWordsListAdapter,
			int position) {
		this.adapter = geWordsListAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		PolicyAdvisory cp = adapter.mData.get(this.position);
		Intent intent = new Intent();
		// The id goes in as a String under "id"; extras set before setClass are kept, since
		// setClass changes only the target component.
		intent.putExtra("id", cp.getId()+"");
		intent.setClass(adapter.mcontext, Words_ZXQK_Activity.class);
		adapter.mcontext.startActivity(intent);
	}

}
