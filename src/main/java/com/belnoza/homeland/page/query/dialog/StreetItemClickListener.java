/*
 * Handles a tap on one street row: it marks the row's radio button as pressed, posts the street's
 * index to the dialog's handler and dismisses the dialog.
 */
package com.belnoza.homeland.page.query.dialog;

import android.os.Message;
import android.view.View;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.CommonViewHolder;

class StreetItemClickListener implements View.OnClickListener {

    final StreetAdapter adapter;

    private final CommonViewHolder holder;

    private final String value;

    StreetItemClickListener(StreetAdapter adapter, CommonViewHolder holder, String value) {
        this.adapter = adapter;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        holder.getChildView(R.id.radiobutton).setPressed(true);
        Message message = Message.obtain();
        // indexOf returns the first match, so with duplicate names at positions 0 and 3, a tap on
        // either row reports 0.
        message.what = adapter.dialog.items.indexOf(value);
        // The index is queued on the handler rather than delivered inline, so the selection is
        // reported on a later message-loop turn, after dismiss below.
        adapter.dialog.handler.sendMessage(message);
        adapter.dialog.dismiss();
    }
}
