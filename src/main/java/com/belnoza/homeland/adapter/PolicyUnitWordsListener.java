/*
 * Opens WordsActivity for the PolicyUnit at a stored row index of a GEInteractionAdapter, passing
 * its unit name under "unitName" through the adapter's activity.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belnoza.homeland.bean.PolicyUnit;
import com.belnoza.homeland.page.ge.policyadvisory.WordsActivity;

class PolicyUnitWordsListener implements View.OnClickListener {
	private final int position;
	final GEInteractionAdapter adapter;

	PolicyUnitWordsListener(GEInteractionAdapter geInteractionAdapter,
			int position) {
		this.adapter = geInteractionAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		PolicyUnit cp = adapter.mData.get(this.position);
		Intent intent = new Intent(adapter.activity, WordsActivity.class);

		// The same name is logged and sent, so the log shows exactly what goes into the intent.
		Log.v("------------- cp.getUnitName()", cp.getUnitName());
		intent.putExtra("unitName", cp.getUnitName());
		adapter.activity.startActivity(intent);

	}

}
