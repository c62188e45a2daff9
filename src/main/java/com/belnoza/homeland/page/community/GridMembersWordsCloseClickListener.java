/*
 * Closes the message board screen when its back control is tapped, by finishing the activity.
 */
package com.belnoza.homeland.page.community;

import android.view.View;

/**
 * @category 网格员 留言板  返回点击
 *
 */
class GridMembersWordsCloseClickListener implements View.OnClickListener {
	final GridMembersWordsActivity activity;

	GridMembersWordsCloseClickListener(GridMembersWordsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
