/*
 * Row click handler that reads the LiteratureGroup at its position from the adapter and opens the
 * detail screen, passing it as the "bean" extra.
 */
package com.belnoza.homeland.page.community.literatureGroup;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.LiteratureGroup;

/**
 * 文艺小分队点击事件
 */
class GroupItemClickListener implements View.OnClickListener{

	final LiteratureGroupListActivity$LiteratureGroupAdapter adapter;
	
	/**
	 * Set each time the adapter binds the row, so a recycled row view gets the position it
	 * currently shows.
	 */
	private final int position;
	
	GroupItemClickListener(final LiteratureGroupListActivity$LiteratureGroupAdapter adapter,int position){
		this.adapter=adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View paramView) {
		LiteratureGroup item = (LiteratureGroup) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext,LiteratureGroupListDetailActivity.class);
		intent.putExtra("bean", item);
		adapter.mContext.startActivity(intent);
	}

}
