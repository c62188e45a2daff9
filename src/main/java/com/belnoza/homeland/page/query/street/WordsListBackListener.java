/*
 * Click listener that finishes StreetWordsListActivity when the back control is pressed.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class WordsListBackListener implements View.OnClickListener{
	final StreetWordsListActivity activity;

	WordsListBackListener(StreetWordsListActivity streetWordsListActivity) {
		this.activity=streetWordsListActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
