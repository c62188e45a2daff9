/*
 * Triggers loading of the next page of GridMembersActivity2 when the user stops scrolling at the
 * end of the list.
 */
package com.belnoza.homeland.page.community;

import android.widget.AbsListView;

class GridMembers2ScrollListener implements AbsListView.OnScrollListener {

    final GridMembersActivity2 activity;

    GridMembers2ScrollListener(final GridMembersActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // load the next page once scrolling stops on the last item
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            && view.getLastVisiblePosition() == view.getCount() - 1
            && !this.activity.isLoading
            && this.activity.adapter.getFooterView().getStatus() != 2) {
            // The isLoading check keeps a second request from starting while one is running, and a
            // footer status of 2 also blocks the load.
            this.activity.loadNextPage();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }
}
