/*
 * Caches the title and time text views of one message list row, with a link to the adapter that
 * created it.
 */
package com.belnoza.homeland.page.community;

import android.widget.TextView;

public final class GridMembersWordsListViewHolder {
	final GridMembersWordsListActivity.GridAdapter adapter;
	public TextView titleText;
	public TextView timeText;

	public GridMembersWordsListViewHolder(GridMembersWordsListActivity.GridAdapter adapter) {
		this.adapter = adapter;
	}
}
