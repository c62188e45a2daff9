/*
 * Finishes the delete of one message row. When the server reports isSuccess, the row is removed
 * from the adapter and the open delete button is hidden; on failure a toast is shown.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.http.AjaxCallBack;

class MessageDeleteCallBack extends AjaxCallBack {
    final MessageDeleteListener task;

    private final int position;

    private final Object item;

    MessageDeleteCallBack(MessageDeleteListener task, int position) {
        this.task = task;
        this.position = position;
        // The row object is captured when the request is sent, so a removal by object still hits
        // the right row if positions shift before the reply.
        this.item = task.adapter.mData.get(position);
    }

    @Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
        super.onFailure(t, strMsg, errorMsg);
        // Only a toast is shown; the row and its delete button stay as they were.
        Toast.makeText(task.adapter.mContext, "删除失败",
                Toast.LENGTH_SHORT).show();
    }

    @Override
	public void onSuccess(Object t) {
        // A false or missing isSuccess leaves the row and its button unchanged, with no message.
        boolean result = JSON.parseObject((String) t)
                .getBooleanValue("isSuccess");
        if (result) {
            // curDel_btn is the button shown by the last long press.
            task.adapter.curDel_btn.setVisibility(View.GONE);
            // Removes the item captured when the delete was sent.
            task.adapter.mData.remove(item);
            task.adapter.notifyDataSetChanged();
        }
    }
}
