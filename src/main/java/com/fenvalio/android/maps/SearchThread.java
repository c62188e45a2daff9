/*
 * Base for worker threads; its cancelled flag stops the callback, and it carries the request and
 * owning search.
 */
package com.fenvalio.android.maps;

import com.fenvalio.android.model.SearchParams;

class SearchThread extends Thread {

	final PoiSearch owner;
	public boolean cancelled;
	public SearchParams request;

	SearchThread(PoiSearch poisearch) {
		super();
		cancelled = false;
		request = null;
		owner = poisearch;
	}
}
