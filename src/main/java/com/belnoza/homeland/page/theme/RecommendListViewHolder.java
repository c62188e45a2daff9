/*
 * Caches the state and number views of one recommendation row, so recycled rows skip findViewById.
 */
package com.belnoza.homeland.page.theme;

import android.widget.TextView;

public final class RecommendListViewHolder  {
	public TextView stateView = null;
	public TextView textView = null;
	final MyActivityRecommendList$MyAdapter parentAdapter;
	public RecommendListViewHolder(MyActivityRecommendList$MyAdapter parentAdapter){
		this.parentAdapter = parentAdapter ;
	}
}
