/*
 * Callback pair that a list's owner implements to receive refresh and load-more requests.
 */
package com.belnoza.homeland.page.infor.pulldown;

public abstract interface XListViewListener {
	public abstract void onRefresh();

	public abstract void onLoadMore();
}
