/*
 * Handles a long press on a message row. It reveals the row's delete button and records it as the
 * adapter's curDel_btn, which enables DeleteClickListener. A row click or a successful delete
 * hides the button again. Only rows typed "tzgg", "yjfk", "qzlx" or "zybjzs" get the button.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {
    final AllMessageListActivity$MyAdapter adapter;
    private final String action;

    MessageLongClickListener(AllMessageListActivity$MyAdapter ownerAdapter, String s) {
        adapter = ownerAdapter;
        action = s;
    }

    public boolean onLongClick(View view) {
        ItemViewHolder holder =
                (ItemViewHolder) view.getTag();
        // Rows built without a delete button are skipped.
        if (holder.deleteButton == null) {
            return false;
        }
        if ("tzgg".equals(action)) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            adapter.curDel_btn = holder.deleteButton;
        } else if ("yjfk".equals(action)) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            adapter.curDel_btn = holder.deleteButton;
        } else if ("qzlx".equals(action)) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            adapter.curDel_btn = holder.deleteButton;
        } else if ("zybjzs".equals(action)) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            adapter.curDel_btn = holder.deleteButton;
        }
        // Returning false leaves the long press unconsumed, so Android can still deliver a click
        // when the finger lifts.
        return false;
    }
}
