/*
 * Back button for Words_XXActivity: a tap finishes that activity and returns to the screen below
 * it.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.view.View;

class WordsXxCloseListener implements View.OnClickListener {
    final Words_XXActivity activity;

    WordsXxCloseListener(Words_XXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
