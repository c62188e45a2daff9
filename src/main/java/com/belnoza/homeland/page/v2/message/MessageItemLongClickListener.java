/*
 * Shows the delete button of a long-pressed message row, for types that can be deleted, and
 * records it as the adapter's current delete button.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;


class MessageItemLongClickListener implements View.OnLongClickListener {
    final MessageListFragment$MyAdapter adapter;
    private final String type;

    MessageItemLongClickListener(MessageListFragment$MyAdapter adapter, String type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
	public boolean onLongClick(View v) {
        // The row view's tag must hold its MessageViewHolder.
        MessageViewHolder holder = (MessageViewHolder) v
                .getTag();
        if (holder.deleteButton != null) {// 可更新的显示删除
            // Only these four types get a delete button; other types ignore the long press.
            if ("tzgg".equals(type) || "yjfk".equals(type)
                    || "qzlx".equals(type) || "zybjzs".equals(type)) {
                holder.deleteButton.setVisibility(View.VISIBLE);
                // Remembering the button lets the click and delete listeners hide it later.
                adapter.curDel_btn = holder.deleteButton;
            }
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
