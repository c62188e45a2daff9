/*
 * Submit button of the message screen. It copies the content text and the consultEdit text into
 * the activity. If either is blank, the form is rejected; otherwise an empty message is sent to
 * submitHandler.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

/**
 * 留言页面提交事件
 */
class WordsSubmitListener implements View.OnClickListener {
    final WordsActivity activity;

    WordsSubmitListener(WordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.content = activity.contentEdit.getText().toString();
        activity.nickName = activity.consultEdit.getText().toString();

        // Because of trim, whitespace-only input counts as blank and gets the "please fill in the
        // information carefully" toast.
        if (("".equals(activity.nickName.trim())) || ("".equals(activity.content.trim()))) {
            Toast.makeText(activity, "请认真填写信息！", Toast.LENGTH_SHORT).show();
        } else {
            Message msg = activity.submitHandler.obtainMessage();
            msg.sendToTarget();
        }
    }
}
