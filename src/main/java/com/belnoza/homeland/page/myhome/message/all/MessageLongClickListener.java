/*
 * Reveals a row's delete button on long press for the four deletable message types and records it
 * in the adapter, which arms MessageDeleteClickListener.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.view.View;

class MessageLongClickListener
    implements android.view.View.OnLongClickListener
{

    final AllMessageList2Activity.MyAdapter adapter;
    private final String type;

    MessageLongClickListener(AllMessageList2Activity.MyAdapter myadapter, String s)
    {
        adapter = myadapter;
        type = s;
    }

    @Override
    public boolean onLongClick(View view)
    {
        // The row view's tag must be a MessageViewHolder, or the cast throws.
        MessageViewHolder messageviewholder = (MessageViewHolder)view.getTag();
        if(messageviewholder.deleteButton != null && ("tzgg".equals(type) || "yjfk".equals(type) || "qzlx".equals(type) || "zybjzs".equals(type)))
        {
            messageviewholder.deleteButton.setVisibility(View.VISIBLE);
            adapter.curDel_btn = messageviewholder.deleteButton;
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
