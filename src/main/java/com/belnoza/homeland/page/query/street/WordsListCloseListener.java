/*
 * Click listener that finishes StreetWordsListActivity when the close control is pressed.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class WordsListCloseListener implements View.OnClickListener{
	final StreetWordsListActivity activity;

	WordsListCloseListener(StreetWordsListActivity streetWordsListActivity) {
		this.activity=streetWordsListActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
