/*
 * Starts a new search on GeWordsListActivity. It resets to page 1, empties the current rows, reads
 * the R.id.edit field as typed (untrimmed) into searchText, and then sends an empty message to
 * dataHandler.
 */
package com.belnoza.homeland.page.ge;

import android.view.View;
import android.widget.EditText;

import com.belnoza.homeland.R;

/**
 * 
 * 查询按钮
 */
final class WordsListSearchClickListener implements View.OnClickListener {

	final GeWordsListActivity activity;

	WordsListSearchClickListener(GeWordsListActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.pageIndex = 1;
		// If mData is null, only the clear is skipped; the reset and the message still happen.
		if (activity.adapter.mData != null)
			activity.adapter.mData.clear();
		activity.searchText = ((EditText) activity.findViewById(R.id.edit))
				.getText().toString();
		activity.dataHandler.obtainMessage().sendToTarget();
	}

}
