/*
 * Parses one page of complaint records from the server's JSON text and appends it to the record
 * list adapter. totalPages is stored on the activity as requestCount, which RecordPageHandler
 * compares with pageIndex to stop paging. A positive totalCount adds the pageList entries and
 * shows the list. Zero or less clears the adapter's data and shows the empty text instead.
 */
package com.belnoza.homeland.page.people;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class RecordListCallback extends TextResponseCallback {

    final DirtyAndMessyRecordActivity activity;

    RecordListCallback(final DirtyAndMessyRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        activity.dismissProgress();
        // A null or empty body skips all parsing and leaves the list as it was; the progress
        // dialog has already been closed above.
        if (!TextUtils.isEmpty(t)) {
            JSONObject json = JSON.parseObject(t);
            activity.requestCount = json.getIntValue("totalPages");
            JSONArray s = json.getJSONArray("pageList");
            int count = json.getIntValue("totalCount");

            if (count > 0) {
                List<Complain> records = JsonUtils.parseList(s, Complain.class);
                for (Complain dt : records) {
                    activity.adapter.addItem(dt);
                }
                activity.adapter.notifyDataSetChanged();
                activity.listView.setPullLoadEnable(true);
                activity.listView.setVisibility(View.VISIBLE);
                // With nine rows or fewer loaded in total, the list's footer view is removed.
                if (activity.adapter.getCount() <= 9) {
                    activity.listView.removeFooterView(activity.listView.mFooterView);
                }

                // 关闭刷新头.
                activity.onLoadFinished();
                activity.dismissProgress();
            } else {
                activity.emptyText.setVisibility(View.VISIBLE);
                // 查询结果为空.
                activity.adapter.mData.clear();
                activity.emptyText.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.INVISIBLE);

            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        activity.dismissProgress();
    }
}
