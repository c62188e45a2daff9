/*
 * A Volley success listener that holds the home fragment; onResponse takes no action on the string
 * it receives.
 */
package com.belnoza.homeland.page.v3;

import com.android.volley.Response;

class StringResponseListener implements Response.Listener<String> {
	final HomeFragmentV3 homeFragment;

	StringResponseListener(HomeFragmentV3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onResponse(String response) {

	}
}
