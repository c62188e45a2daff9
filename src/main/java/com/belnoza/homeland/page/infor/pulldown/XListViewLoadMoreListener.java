/*
 * Click handler that starts the XListView's load-more action by calling startLoadMore when the
 * attached view is tapped.
 */
package com.belnoza.homeland.page.infor.pulldown;

import android.view.View;

class XListViewLoadMoreListener
		implements View.OnClickListener {
	
	final XListView listView;

	
	XListViewLoadMoreListener(XListView paramXListView) {
		this.listView = paramXListView;
	}

	
	@Override
	public void onClick(View paramView) {
		this.listView.startLoadMore();
	}
}
