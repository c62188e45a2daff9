/*
 * Caches the name, rating, content and time text views of one row in the full evaluation list,
 * with a link back to the adapter that created it.
 */
package com.belnoza.homeland.page.community;

import android.widget.TextView;

public final class GridMembersEvaluateMoreViewHolder {
	final GridMembersEvaluateMoreListActivity.GridMembersEvaluateMoreAdapter adapter;
	public TextView nameText;
	public TextView evaluateText;
	public TextView contentText;
	public TextView timeText;

	public GridMembersEvaluateMoreViewHolder(GridMembersEvaluateMoreListActivity.GridMembersEvaluateMoreAdapter adapter) {
		this.adapter = adapter;
	}
}
