/*
 * Click handler that the list adapter attaches to each row. It opens GoodDeedListDetailActivity
 * for the GoodDeed at the row's stored position.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.GoodDeed;

/**
 * 好人好事adapter监听事件，用于跳转好人好事详情展示页面
 */
class GoodDeedItemClickListener implements View.OnClickListener {
final GoodDeedListActivity$GoodDeedAdapter adapter;
private final int position;

GoodDeedItemClickListener(GoodDeedListActivity$GoodDeedAdapter goodDeedAdapter,
		int position2) {
	adapter=goodDeedAdapter;
	position=position2;
}

@Override
public void onClick(View v) {
	// The item is fetched by the captured index at click time. The "bean" key must match the key
	// GoodDeedListDetailActivity reads.
	GoodDeed bean = (GoodDeed) adapter.mData.get(position);
	Intent intent = new Intent();
	intent.setClass(adapter.mContext, GoodDeedListDetailActivity.class);
	intent.putExtra("bean", bean);
	adapter.mContext.startActivity(intent);
}
}
