/*
 * Opens ZXPolicyActivity for the PolicyUnit at a stored row index of a GEInteractionAdapter,
 * passing only its unit name under "unitName".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PolicyUnit;
import com.belnoza.homeland.page.ge.policyadvisory.ZXPolicyActivity;

class PolicyUnitDetailListener implements View.OnClickListener {
	private final int position;
	final GEInteractionAdapter adapter;

	PolicyUnitDetailListener(GEInteractionAdapter geInteractionAdapter,
			int position) {
		this.adapter = geInteractionAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		// The unit is looked up in mData when clicked, so the name reflects the list's current
		// contents.
		PolicyUnit cp = adapter.mData.get(this.position);
		Intent intent = new Intent(adapter.activity, ZXPolicyActivity.class);
		intent.putExtra("unitName", cp.getUnitName());
		adapter.activity.startActivity(intent);
	}

}
