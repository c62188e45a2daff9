/*
 * Turns the feedback server reply into a result message. A body of exactly "true" posts what 2 to
 * the fragment's result handler, and any other body posts 3. The loading dialog is closed after
 * either case. A failed request closes the dialog and shows a failure toast.
 */
package com.belnoza.homeland.page.v2.message;

import android.widget.Toast;

class FeedbackRequestCallback extends com.async.http.client.TextResponseCallback {
    final FeedbackSubmitThread thread;

    FeedbackRequestCallback(FeedbackSubmitThread submitThread) {
        thread = submitThread;
    }

    @Override
    public void onSuccess(String s) {
        // A null body throws inside equals. The empty catch swallows that exception, so no result
        // message is sent, but the dialog is still dismissed below.
        try {
            if (s.equals("true")) {
                thread.feedback.resultHandler.obtainMessage(2).sendToTarget();
            } else {
                thread.feedback.resultHandler.obtainMessage(3).sendToTarget();
            }
        } catch (Exception e) {
        }
        thread.feedback.dismissLoading();
    }

    @Override
    public void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        thread.feedback.dismissLoading();
        Toast.makeText(thread.feedback.appContext, "提交失败", Toast.LENGTH_SHORT).show();
    }
}
