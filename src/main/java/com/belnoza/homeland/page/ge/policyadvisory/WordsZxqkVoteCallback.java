/*
 * Handles the server's reply to a rating. The body is read as a plain boolean, not JSON:
 * Boolean.parseBoolean accepts "true" in any letter case and treats everything else as false.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.text.TextUtils;
import android.widget.Toast;

class WordsZxqkVoteCallback extends com.async.http.client.TextResponseCallback {
    final WordsZxqkVoteThread thread;

    WordsZxqkVoteCallback(WordsZxqkVoteThread thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            boolean success = Boolean.parseBoolean(response);
            // Disabling the group and its three radios stops the user from rating again after a
            // success.
            if (success) {
                thread.activity.replyGroup.setEnabled(false);
                thread.activity.mineRadio.setEnabled(false);
                thread.activity.handlingRadio.setEnabled(false);
                thread.activity.departmentRadio.setEnabled(false);
                Toast.makeText(thread.activity, "评价已成功，感谢你的评价..",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(thread.activity, "评价失败，请再次评价..",
                        Toast.LENGTH_SHORT).show();
                // Resetting to 0 reopens WordsZxqkVoteListener, which only accepts a choice while
                // replyState is 0.
                thread.activity.replyState = 0;
            }
        }
        thread.activity.dismissLoading();
    }

    @Override
    public void onFailure(Throwable error) {
        // The network-failure path asks the user to rate again and posts code 1 to replyHandler,
        // but it does not reset replyState.
        Toast.makeText(thread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT)
                .show();
        super.onFailure(error);
        thread.activity.replyHandler.obtainMessage(1).sendToTarget();
        thread.activity.dismissLoading();
    }
}
