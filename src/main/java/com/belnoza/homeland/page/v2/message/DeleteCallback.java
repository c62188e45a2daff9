/*
 * Completes a delete request started by DeleteClickListener. A failed request shows a toast. A
 * reply whose isSuccess flag is true hides the current delete button, removes the row's item from
 * the adapter data and refreshes the list.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.http.AjaxCallBack;

class DeleteCallback extends AjaxCallBack {
    final DeleteClickListener parent;
    private final Object item;

    DeleteCallback(DeleteClickListener clickListener, int i) {
        parent = clickListener;
        // The item object is captured at construction time. mData.remove(item) then removes that
        // object, not whatever row sits at the position when the reply arrives.
        item = clickListener.adapter.mData.get(i);
    }

    public void onFailure(Throwable throwable, int i, String s) {
        super.onFailure(throwable, i, s);
        Toast.makeText(parent.adapter.activity, "删除失败", Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(Object obj) {
        // The body is parsed as JSON. If isSuccess is false or missing, the list is left unchanged
        // and no message is shown.
        if (JSON.parseObject((String) obj).getBooleanValue("isSuccess")) {
            parent.adapter.curDel_btn.setVisibility(View.GONE);
            parent.adapter.mData.remove(item);
            parent.adapter.notifyDataSetChanged();
        }
    }
}
