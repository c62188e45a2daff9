/*
 * Row click handler that looks up the GoodDeed at its position in the adapter's data and starts
 * GoodDeedListDetailActivity with it under the "bean" extra.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.GoodDeed;

/**
 * 打开详情
 */
class OpenDeedDetailClickListener implements View.OnClickListener{

	final MyNewspapersListActivity$MyNewspapersListAdapter adapter;
	/**
	 * Fixed when the listener is built, so it indexes whatever mData holds at that position when
	 * the click happens.
	 */
	private final int position;
	
	OpenDeedDetailClickListener(final MyNewspapersListActivity$MyNewspapersListAdapter adapter,int position){
		this.adapter=adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View paramView) {
		GoodDeed item = (GoodDeed) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, GoodDeedListDetailActivity.class);
		intent.putExtra("bean", item);
		adapter.mContext.startActivity(intent);
	}

}
