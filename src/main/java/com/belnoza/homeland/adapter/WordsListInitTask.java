/*
 * Runs a GcWordsListAdapter's init with the Context given at construction, packaged as a Runnable.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;

class WordsListInitTask implements Runnable {
	final GcWordsListAdapter adapter;
	private final Context context;

	WordsListInitTask(GcWordsListAdapter gcWordsListAdapter, Context context) {
		this.adapter = gcWordsListAdapter;
		this.context = context;
	}

	public void run() {
		// Any Exception from init is printed and not rethrown, so run returns normally either way.
		try {
			this.adapter.init(this.context);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
