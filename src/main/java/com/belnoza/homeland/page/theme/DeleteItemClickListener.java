/*
 * Removes one picked contact when its row's delete icon is tapped. It passes the row position
 * through the adapter to the screen's removeItem.
 */
package com.belnoza.homeland.page.theme;

import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
	
	final AddRecommendMobile$MyAdapter adapter;
	/**
	 * Fixed when bound; getView binds a new listener on every draw, so it matches the row shown.
	 */
	private final int position;

	DeleteItemClickListener(AddRecommendMobile$MyAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position ;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.removeItem(position);
	}
}
