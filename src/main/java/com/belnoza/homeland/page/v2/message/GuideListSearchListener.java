/*
 * Starts a fresh guide search from the search box. The page is reset and the list emptied before
 * refreshHandler is asked to reload.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;

class GuideListSearchListener implements View.OnClickListener {
    final JMQYGuideListActivity activity;

    GuideListSearchListener(JMQYGuideListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View v) {
        // The list is marked as loading before the old rows are dropped.
        activity.isLoading = true;
        activity.pageNum = 1;// 加载页码清零，开始重新
        activity.adapter.mData.clear();
        activity.adapter.notifyDataSetChanged();

        /*
         * 保存查询值
         */
        String s = activity.searchEdit.getText().toString().trim();
        // The trimmed text is stored as both keyword and initialKeyword; GuideListThread sends
        // them as "name" and "respectiveIssue".
        activity.keyword = s;
        activity.initialKeyword = s;
        // An empty message to refreshHandler triggers the reload.
        activity.refreshHandler.obtainMessage().sendToTarget();
    }
}
