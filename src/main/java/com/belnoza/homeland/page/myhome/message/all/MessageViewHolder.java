/*
 * Holds a message row's text and delete button; MessageLongClickListener reads it back from the
 * row view's tag.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.widget.Button;
import android.widget.TextView;

public final class MessageViewHolder
{

    public TextView contentText;
    public Button deleteButton;
    final AllMessageList2Activity.MyAdapter adapter;

    public MessageViewHolder(AllMessageList2Activity.MyAdapter myadapter)
    {
        adapter = myadapter;
    }
}
