/*
 * Handles the server's reply to a message delete: on a confirmed success it hides the revealed
 * delete button and removes the deleted item from the adapter, and on failure it shows a toast.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.http.AjaxCallBack;

class MessageDeleteCallBack extends AjaxCallBack
{
    final MessageDeleteClickListener clickListener;
    private final Object item;

    MessageDeleteCallBack(MessageDeleteClickListener messagedeleteclicklistener, int i)
    {
        super();
        clickListener = messagedeleteclicklistener;
        // The item itself is captured now, not its index, so the removal in onSuccess still hits
        // the right entry if the list shifts while the request is pending.
        item = messagedeleteclicklistener.adapter.mData.get(i);
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s)
    {
        super.onFailure(throwable, i, s);
        Toast.makeText(clickListener.adapter.activity, "\u5220\u9664\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object obj)
    {
        // A reply whose isSuccess is false or absent changes nothing and shows no toast.
        if(JSON.parseObject((String)obj).getBooleanValue("isSuccess"))
        {
            clickListener.adapter.curDel_btn.setVisibility(View.GONE);
            clickListener.adapter.mData.remove(item);
            clickListener.adapter.notifyDataSetChanged();
        }
    }
}
