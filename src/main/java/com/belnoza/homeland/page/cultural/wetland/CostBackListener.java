/*
 * Closes the fee page by finishing TicketsCost when its back button is tapped.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.view.View;

class CostBackListener implements View.OnClickListener {
	final TicketsCost cost;

	CostBackListener(TicketsCost paramTicketsCost) {
		this.cost = paramTicketsCost;
	}

	@Override
	public void onClick(View paramView) {
		cost.finish();
	}
}
