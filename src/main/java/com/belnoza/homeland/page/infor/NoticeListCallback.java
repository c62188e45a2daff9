/*
 * Parses one page of notices returned for NoticeListThread's request and feeds it into the owning
 * activity's list, which it reaches through that thread. With a non-empty body it records
 * totalPages as the page count, appends each parsed Notice to the adapter and shows the list.
 * Then, whether or not the body was empty, it dismisses the dialog and stops the refresh
 * indicator. A failed request instead sends message 1 to the activity's showEmptyHandler.
 */
package com.belnoza.homeland.page.infor;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class NoticeListCallback extends com.async.http.client.TextResponseCallback {
    final NoticeListThread parent;

    NoticeListCallback(NoticeListThread parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String text) {
        if (!TextUtils.isEmpty(text)) {
            JSONObject object = JSON.parseObject(text);
            this.parent.activity.pageCount = object.getIntValue("totalPages");
            JSONArray pageList = object.getJSONArray("pageList");
            // A total of zero or less clears rows from earlier pages and shows the empty view.
            if (object.getIntValue("totalCount") <= 0) {
                this.parent.activity.adapter.clearList();
                this.parent.activity.adapter.notifyDataSetChanged();
                this.parent.activity.emptyView.setVisibility(View.VISIBLE);
                this.parent.activity.listView.setVisibility(View.GONE);
            }
            List<Notice> notices = (List<Notice>) (List) JsonUtils.parseList(pageList, Notice.class);
            for (Notice notice : notices) {
                this.parent.activity.adapter.addItem(notice);
            }
            this.parent.activity.adapter.notifyDataSetChanged();
            this.parent.activity.listView.setPullLoadEnable(true);
            this.parent.activity.listView.setVisibility(View.VISIBLE);
            // When the adapter holds nine or fewer rows, counting every page loaded so far, the
            // list's footer view is removed.
            if (parent.activity.adapter.getCount() <= 9) {
            	parent.activity.listView.removeFooterView(parent.activity.listView.mFooterView);
            }
        }
        this.parent.activity.dismissDialog();
        this.parent.activity.stopListRefreshing();
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        this.parent.activity.showEmptyHandler.obtainMessage(1).sendToTarget();
    }
}
