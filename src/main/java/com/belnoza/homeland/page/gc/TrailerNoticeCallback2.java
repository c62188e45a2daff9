/*
 * Fills ActiveTrailer2's notice list from one server page in the same way as TrailerNoticeCallback
 * does for ActiveTrailer. It saves totalPages, appends each Notice parsed from pageList to the
 * adapter, and shows the status view when totalCount is zero or less. Success dismisses the dialog
 * and finishes the refresh, while failure dismisses the dialog and shows a toast.
 */
package com.belnoza.homeland.page.gc;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class TrailerNoticeCallback2 extends TextResponseCallback {
    final ActiveTrailer2 trailer;

    TrailerNoticeCallback2(ActiveTrailer2 trailer) {
        this.trailer = trailer;
    }

    @Override
    public void onSuccess(String t) {

        if (!TextUtils.isEmpty(t)) {
            JSONObject json = JSON.parseObject(t);
            trailer.totalPages = json.getIntValue("totalPages");
            JSONArray ja = json.getJSONArray("pageList");
            int total = json.getIntValue("totalCount");
            // Zero or fewer results clears every item already held, including those from earlier
            // pages.
            if (total <= 0) {
                trailer.adapter.clearList();
                trailer.statusView.setVisibility(View.VISIBLE);
                trailer.listView.setVisibility(View.GONE);
            }
            List<Notice> notices = JsonUtils.parseList(ja, Notice.class);
            for (Notice notice : notices) {
                // Items are appended, so each loaded page adds to the ones already in the adapter.
                trailer.adapter.addItem(notice);
            }
            trailer.adapter.notifyDataSetChanged();
            trailer.listView.setPullLoadEnable(true);
            trailer.listView.setVisibility(View.VISIBLE);
            // With nine or fewer items in total the footer view is removed; 3 notices remove it
            // and 20 keep it.
            if (trailer.adapter.getCount() <= 9) {
                trailer.listView.removeFooterView(trailer.listView.mFooterView);
            }
        }
        trailer.dismissDialog();
        // Also runs for an empty body, so the refresh stops even when no data arrived.
        trailer.finishRefresh();
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        trailer.dismissDialog();
        trailer.sendToastMessage("请求失败");
    }
}
