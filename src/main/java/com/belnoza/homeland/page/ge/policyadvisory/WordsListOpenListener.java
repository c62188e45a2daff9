/*
 * Opens the message list from the message screen and hands over the activity's unitName as the
 * "unitName" extra.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.ge.GeWordsListActivity;

/**
 * 留言页面打开留言列表
 */
class WordsListOpenListener implements View.OnClickListener {
    final WordsActivity activity;

    WordsListOpenListener(WordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // viewMode is a static field on GeWordsListActivity, so it is set before startActivity and
        // keeps the value 1 for any later opening until other code changes it.
        GeWordsListActivity.viewMode = 1;

        Intent intent = new Intent();
        intent.putExtra("unitName",activity.unitName);
        intent.setClass(activity, GeWordsListActivity.class);
        activity.startActivity(intent);
    }
}
