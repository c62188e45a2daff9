/*
 * Opens StreetWorkItemDetailActivity for a fixed list row, passing that row's ServiceItem as the
 * "info" extra.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceItem;

class StreetWorkItemClickListener implements android.view.View.OnClickListener {
    private final int position;
    final StreetWorkGuideAdapter adapter;

    StreetWorkItemClickListener(StreetWorkGuideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // The position is fixed at construction and must still be a valid index into mData when
        // the row is clicked.
        ServiceItem guide = adapter.mData.get(position);
        Intent i = new Intent(adapter.mContext, StreetWorkItemDetailActivity.class);
        // putExtra accepts the item only if ServiceItem is Serializable or Parcelable.
        i.putExtra("info", guide);
        adapter.mContext.startActivity(i);
    }
}
