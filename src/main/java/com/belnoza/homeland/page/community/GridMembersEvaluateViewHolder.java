/*
 * Caches the name, rating, content and time text views of one preview row on the evaluation
 * screen, with a link to its adapter.
 */
package com.belnoza.homeland.page.community;

import android.widget.TextView;

public final class GridMembersEvaluateViewHolder {
	final GridMembersEvaluateActivity.EvaluateAdapter adapter;
	public TextView nameText;
	public TextView evaluateText;
	public TextView contentText;
	public TextView timeText;

	public GridMembersEvaluateViewHolder(GridMembersEvaluateActivity.EvaluateAdapter adapter) {
		this.adapter = adapter;
	}
}
