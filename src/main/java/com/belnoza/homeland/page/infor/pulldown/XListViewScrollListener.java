/*
 * Scroll listener that adds an onScrollView callback taking a View to the standard AbsListView
 * scroll callbacks.
 */
package com.belnoza.homeland.page.infor.pulldown;

import android.view.View;
import android.widget.AbsListView;

public abstract interface XListViewScrollListener extends
		AbsListView.OnScrollListener {
	public abstract void onScrollView(View paramView);
}
