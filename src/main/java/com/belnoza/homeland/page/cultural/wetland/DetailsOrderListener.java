/*
 * Starts TicketsOrder from the ticket details page when its order button is tapped, using a plain
 * intent with no extras attached.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.content.Intent;
import android.view.View;

class DetailsOrderListener implements View.OnClickListener {
	final TicketsDetails mDetails;

	DetailsOrderListener(TicketsDetails paramTicketsDetails) {
		this.mDetails = paramTicketsDetails;
	}

	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.mDetails, TicketsOrder.class);
		this.mDetails.startActivity(localIntent);
	}
}
