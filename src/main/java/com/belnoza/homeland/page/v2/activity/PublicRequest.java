/*
 * A Volley string request for PublicActivity that sends the page number and page size as form
 * parameters.
 */
package com.belnoza.homeland.page.v2.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PublicRequest extends StringRequest {

	final PublicActivity activity;
	private final String currentPage;
	private final String pageSize;

	PublicRequest(PublicActivity activity, int method, String url, Response.Listener listener,
			Response.ErrorListener errorListener, String currentPage, String pageSize) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.currentPage = currentPage;
		this.pageSize = pageSize;
	}

	/**
	 * Volley calls this to build the form body. Both keys are sent exactly as spelled here,
	 * capitalisation included.
	 */
	protected Map<String, String> getParams() {
		Map<String, String> hashmap = new HashMap<>();
		hashmap.put("currentpage", currentPage);
		hashmap.put("Pagesize", pageSize);
		return hashmap;
	}
}
