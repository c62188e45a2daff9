/*
 * Caches the icon, title, content and vote-flag views of one survey list row, kept as the row's
 * tag so recycled rows skip findViewById.
 */
package com.belnoza.homeland.page.community.survey;

import android.widget.ImageView;
import android.widget.TextView;

public final class SurveyViewHolder {
	final SurveyListActivity$SurveyAdapter adapter;
	public ImageView icon;
	public TextView title;
	public TextView content;
	public TextView voteFlag;
	
	public SurveyViewHolder(SurveyListActivity$SurveyAdapter adapter){
		this.adapter = adapter;
	}
}
