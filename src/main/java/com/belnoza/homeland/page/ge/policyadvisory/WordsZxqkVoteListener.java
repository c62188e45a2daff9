/*
 * Turns a rating radio choice into replyState and triggers sending it. A choice is taken only
 * while replyState is 0: my gives 1, jbmy gives 2, bmy gives 3, and then code 0 goes to
 * errorHandler. Later changes are ignored until WordsZxqkVoteCallback resets the state after a
 * rejected vote.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class WordsZxqkVoteListener implements RadioGroup.OnCheckedChangeListener {
    final Words_ZXQK_Activity activity;

    WordsZxqkVoteListener(Words_ZXQK_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.replyState == 0) {
            if ((checkedId == R.id.my)) {
                activity.replyState = 1;
            }
            if ((checkedId == R.id.jbmy)) {
                activity.replyState = 2;
            }
            if ((checkedId == R.id.bmy)) {
                activity.replyState = 3;
            }
            // Sent even when checkedId matches none of the three ids, in which case replyState
            // stays 0.
            activity.errorHandler.obtainMessage(0).sendToTarget();
        }
    }
}
