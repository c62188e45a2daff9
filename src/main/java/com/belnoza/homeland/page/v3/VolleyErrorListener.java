/*
 * A Volley error listener that holds the home fragment; onErrorResponse takes no action on the
 * VolleyError it receives.
 */
package com.belnoza.homeland.page.v3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VolleyErrorListener implements Response.ErrorListener {
	final HomeFragmentV3 homeFragment;

	VolleyErrorListener(HomeFragmentV3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}
}
