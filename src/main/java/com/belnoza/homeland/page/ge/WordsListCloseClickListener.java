/*
 * Closes GeWordsListActivity by calling finish when the view it is set on is tapped.
 */
package com.belnoza.homeland.page.ge;

import android.view.View;

/**
 * 
 * 后退按钮
 */
final class WordsListCloseClickListener implements View.OnClickListener {

	final GeWordsListActivity activity;

	WordsListCloseClickListener(GeWordsListActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
