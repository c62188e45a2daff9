/*
 * Back button for the message screen: a tap finishes WordsActivity and returns to the activity
 * below it.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.view.View;

/**
 * 留言页面返回
 */
class WordsCloseListener implements View.OnClickListener {
    final WordsActivity activity;

    WordsCloseListener(WordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
