/*
 * Closes GeWordsListActivity when its back button is tapped, by calling finish on it.
 */
package com.belnoza.homeland.page.ge;

import android.view.View;

/**
 * 
 * 后退按钮
 */
final class WordsListBackClickListener implements View.OnClickListener {

	final GeWordsListActivity activity;

	WordsListBackClickListener(GeWordsListActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
