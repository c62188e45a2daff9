/*
 * One-shot global layout listener that stores the height of XListView's mHeaderViewContent in
 * mHeaderViewHeight. It waits for a layout pass because a view's getHeight returns zero until it
 * has been laid out.
 */
package com.belnoza.homeland.page.infor.pulldown;

import android.view.ViewTreeObserver;

class XListViewLayoutListener
		implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final XListView listView;

	
	XListViewLayoutListener(XListView paramXListView) {
		this.listView = paramXListView;
	}

	
	@Override
	public void onGlobalLayout() {
		// Measure the header once, then stop listening
		this.listView.mHeaderViewHeight = this.listView.mHeaderViewContent
				.getHeight();
		this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
