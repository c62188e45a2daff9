package com.belnoza.homeland.page.v2.message;

import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.page.v2.message.MessageListFragment.MyAdapter;

/**
 * Holds the views of one message list item.
 * 
 * @see MyAdapter
 */
public final class MessageViewHolder {
    /**
     * Null for rows without a delete button; the long-press handler checks for this.
     */
    public Button deleteButton;
    public TextView label;
    final MyAdapter adapter;

    public MessageViewHolder(MyAdapter myAdapter) {
        adapter = myAdapter;
    }
}
