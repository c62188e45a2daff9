/*
 * Restarts a keyword search on ThematicKnowledgeActivity. With a non-empty keyword it resets to
 * page 1, clears the adapter and sends a loading message. The keyword is not trimmed, so input
 * made only of spaces still starts a search.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener2 implements View.OnClickListener {
    SearchClickListener2(ThematicKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (!TextUtils.isEmpty(activity.keywordEdit.getText().toString())) {
            activity.currentPage = 1;
            activity.adapter.clearList();
            activity.sendDialogMessage("加载中");
        }
    }

    final ThematicKnowledgeActivity activity;
}
