/*
 * Holds one row's title view and delete button for the message list. MessageLongClickListener
 * reads it back from the row view's tag.
 */
package com.belnoza.homeland.page.v2.message;

import android.widget.Button;
import android.widget.TextView;

public final class ItemViewHolder {
    public TextView titleView;
    public Button deleteButton;
    final AllMessageListActivity$MyAdapter adapter;

    public ItemViewHolder(AllMessageListActivity$MyAdapter ownerAdapter) {
        super();
        adapter = ownerAdapter;
    }
}
