/*
 * Handles a click on one activity-list row. It reads the entry at the row index fixed at
 * construction from the adapter's data and starts ActiveDetailActivity with that entry as the
 * "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;

class ActiveItemClickListener implements View.OnClickListener {

    private final int position;
    final ActiveAdapter adapter;

    ActiveItemClickListener(ActiveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The index is read when the click happens, and the cast expects the entry there to be a
        // Notice.
        Notice item = (Notice) adapter.mData.get(position);
        Intent intent = new Intent();
        intent.setClass(adapter.mContext, ActiveDetailActivity.class);
        intent.putExtra("info", item);
        adapter.mContext.startActivity(intent);
    }

}
