/*
 * Back button for Words_ZXQK_Activity: a tap finishes that activity and returns to the screen
 * below it.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.view.View;

class WordsZxqkCloseListener implements View.OnClickListener {

    final Words_ZXQK_Activity activity;

    WordsZxqkCloseListener(Words_ZXQK_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
