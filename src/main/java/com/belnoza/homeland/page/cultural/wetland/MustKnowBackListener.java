/*
 * Finishes the TicketsMustKnow page when its back button is tapped, returning to the screen
 * beneath it on the activity stack.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.view.View;

class MustKnowBackListener implements View.OnClickListener {
	final TicketsMustKnow mustKnow;

	MustKnowBackListener(TicketsMustKnow paramTicketsMustKnow) {
		this.mustKnow = paramTicketsMustKnow;
	}

	@Override
	public void onClick(View paramView) {
		mustKnow.finish();
	}
}
