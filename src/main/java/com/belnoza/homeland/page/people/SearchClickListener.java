/*
 * Starts a search by handling code. The edit text is trimmed into activity.dealCode. A non-empty
 * code clears the keyword text, resets the shared pageIndex to 1, empties the adapter and posts to
 * refreshHandler to reload. An empty code only shows a prompt toast.
 */
package com.belnoza.homeland.page.people;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener {

    final DirtyAndMessyRecordActivity activity;

    SearchClickListener(final DirtyAndMessyRecordActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.dealCode = activity.dealCodeEdit.getText().toString().trim();
        if (!"".equals(activity.dealCode.trim())) {
            activity.searchText = "";
            DirtyAndMessyRecordActivity.pageIndex = 1;
            activity.adapter.mData.clear();
            activity.adapter.notifyDataSetChanged();
            Message m = activity.refreshHandler.obtainMessage();
            m.sendToTarget();
        } else {
            Toast.makeText(activity, "请输入受理编号查询", Toast.LENGTH_SHORT).show();
        }
    }

}
