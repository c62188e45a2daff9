/*
 * Confirm button of the submit-success dialog. It opens GeWordsListActivity in view mode 1 for the
 * same unitName, reaching the activity through the callback's thread, just as
 * WordsListOpenListener does from the list button.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnoza.homeland.page.ge.GeWordsListActivity;

/**
 * 留言提交成功弹出框的确定按钮
 */
class WordsSubmitDialogListener implements DialogInterface.OnClickListener {
    final WordsSubmitCallback callback;

    WordsSubmitDialogListener(WordsSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GeWordsListActivity.viewMode = 1;

        Intent intent = new Intent();
        intent.putExtra("unitName",callback.thread.activity.unitName);
        intent.setClass(callback.thread.activity, GeWordsListActivity.class);
        callback.thread.activity.startActivity(intent);
    }

}
