/*
 * Opens ActivitiesEnrollWordsActivity for the record at a fixed list position, passing the
 * ActivitiesEnrollPeople as the info extra that the detail screen reads.
 */
package com.belnoza.homeland.page.community.notice;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ActivitiesEnrollPeople;

class EnrollWordsItemClickListener implements View.OnClickListener {
    private final int position;
    final ActivityEnrollWordsAdapter adapter;

    EnrollWordsItemClickListener(ActivityEnrollWordsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up when the row is tapped, so it reflects mData at that moment, and
        // the adapter's context starts the activity.
        ActivitiesEnrollPeople item = (ActivitiesEnrollPeople) adapter.mData.get(position);
        Intent intent = new Intent();
        intent.setClass(adapter.mContext, ActivitiesEnrollWordsActivity.class);
        intent.putExtra("info", item);
        adapter.mContext.startActivity(intent);
    }
}
