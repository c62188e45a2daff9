/*
 * Opens the message list for the current grid member, passing memberUid under the "uid" extra; no
 * other data is sent to that screen.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.view.View;

/**
 * @category 网格员 留言板  点击查询
 *
 */
class GridMembersWordsListOpenClickListener implements View.OnClickListener {
	final GridMembersWordsActivity activity;

	GridMembersWordsListOpenClickListener(GridMembersWordsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity, GridMembersWordsListActivity.class);
		intent.putExtra("uid", this.activity.memberUid);
		this.activity.startActivity(intent);
	}
}
