/*
 * Caches the three views of one good-deed row, so the adapter can reuse them through the row's tag
 * instead of looking them up on each bind.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.widget.ImageView;
import android.widget.TextView;

public  final class  GoodDeedViewHolder {
	public GoodDeedViewHolder(
			GoodDeedListActivity$GoodDeedAdapter goodDeedListActivity$GoodDeedAdapter) {
		adapter=goodDeedListActivity$GoodDeedAdapter;
	}
	final GoodDeedListActivity$GoodDeedAdapter adapter;
	// 概图显示控件
	public ImageView imageView;
	// 标题显示控件
	public TextView titleView;
	// 内容显示控件
	public TextView contentView;
	}
