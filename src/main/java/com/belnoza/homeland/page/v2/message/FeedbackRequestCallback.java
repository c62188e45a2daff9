package com.belnoza.homeland.page.v2.message;

import android.widget.Toast;

class FeedbackRequestCallback extends com.a.a.a.f {
    final FeedbackSubmitThread thread;

    FeedbackRequestCallback(FeedbackSubmitThread submitThread) {
        thread = submitThread;
    }

    @Override
    public void a(String s) {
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
    public void a(Throwable throwable) {
        super.a(throwable);
        thread.feedback.dismissLoading();
        Toast.makeText(thread.feedback.appContext, "提交失败", Toast.LENGTH_SHORT).show();
    }
}
