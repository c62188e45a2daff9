/*
 * Handles the server's reply to a submitted message. If the JSON reply has isSuccess true, a
 * dialog quotes the trimmed dealCode as the acceptance number for tracking by number and name, and
 * a success toast is shown; if it is false, a failure toast is shown. The dialog's confirm button
 * goes to WordsSubmitDialogListener, which opens the message list.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 留言页面提交回调
 */
class WordsSubmitCallback extends com.async.http.client.TextResponseCallback {

    final WordsSubmitThread thread;

    WordsSubmitCallback(WordsSubmitThread thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            JSONObject jasonObject = JSON.parseObject(response);
            boolean isSuccess = jasonObject.getBoolean("isSuccess");
            String dealCode = jasonObject.getString("dealCode");
            if (isSuccess) {
                new AlertDialog.Builder(thread.activity).setTitle("提示")
                        .setMessage("您提交的事项（受理编号\n" + (dealCode.trim() + "）已转有关单位办理，您可以凭受理编号与姓名查询办理情况。"))
                        .setPositiveButton("确定", new WordsSubmitDialogListener(this))
                        .show();
                Toast.makeText(thread.activity, "提交成功，等待处理", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(thread.activity, "提交失败", Toast.LENGTH_LONG).show();
            }
        }
        // Also runs for empty replies, so the loading indicator is dismissed whenever a response
        // arrives.
        thread.activity.dismissLoading();
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // Failure does not dismiss loading here. It posts code 1, the code WordsErrorHandler
        // treats as a timeout, to resultHandler.
        thread.activity.resultHandler.obtainMessage(1).sendToTarget();
    }
}
