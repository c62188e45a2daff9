package com.belnoza.homeland.page.v2.message;

import android.widget.Button;
import android.widget.TextView;


/**
 * Holds the views of one message list item.
 * 
 * @see MessageListFragment$MyAdapter
 */
public final class MessageViewHolder {
    /**
     * Null for rows without a delete button; the long-press handler checks for this.
     */
    public Button deleteButton;
    public TextView label;
    final MessageListFragment$MyAdapter adapter;

    public MessageViewHolder(MessageListFragment$MyAdapter myAdapter) {
        adapter = myAdapter;
    }
}
