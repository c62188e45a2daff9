/*
 * Tap handler for a policy rule row. On click it reads the PolicyRule at its position in the
 * ZXPolicyAdapter list and starts ZXPolicy_XXActivity with only that rule's id as the extra "id".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PolicyRule;
import com.belnoza.homeland.page.ge.policyadvisory.ZXPolicy_XXActivity;

/**
 * Opens the policy rule detail with the row's PolicyRule id under "id".
 */
class PolicyRuleClickListener implements View.OnClickListener {
	final ZXPolicyAdapter adapter;
	private final int position;

	PolicyRuleClickListener(ZXPolicyAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		PolicyRule item = adapter.mData.get(position);
		Intent intent = new Intent(adapter.mcontext, ZXPolicy_XXActivity.class);
		// The detail screen gets the id alone, not the rule object.
		intent.putExtra("id", item.getId());
		adapter.mcontext.startActivity(intent);
	}

}
