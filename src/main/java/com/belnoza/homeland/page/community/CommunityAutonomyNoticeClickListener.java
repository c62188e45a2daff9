/*
 * Opens the notice detail screen for one row of ActivitiesEnrollAdapter. The row position is fixed
 * when the listener is built, and on click the Notice at that position is passed under the "info"
 * extra.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.community.notice.CommunityNoticeDetailActivity;

class CommunityAutonomyNoticeClickListener implements View.OnClickListener {

    final ActivitiesEnrollAdapter adapter;

    private final int position;

    CommunityAutonomyNoticeClickListener(
        final ActivitiesEnrollAdapter adapter,
        final int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the adapter's data at this position is a Notice, and the position must
        // still be in range when the tap happens.
        Notice notice = (Notice)this.adapter.mData.get(position);
        Intent intent = new Intent();
        intent.setClass(this.adapter.mContext, CommunityNoticeDetailActivity.class);
        intent.putExtra("info", notice);
        this.adapter.mContext.startActivity(intent);
    }
}
