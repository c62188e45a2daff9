/*
 * Applies one page of the guide search response to the activity. totalPages becomes pageCount,
 * which bounds paging. The pageList entries are appended to the adapter, or the empty view is
 * shown when totalCount is 0. The footer, the dialog and the loading state are then settled.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class GuideListResponseHandler extends com.async.http.client.TextResponseCallback {
    final GuideListThread task;

    GuideListResponseHandler(GuideListThread task) {
        this.task = task;
    }

    @Override
	public void onSuccess(String t) {
        JSONObject jsonObject = JSON.parseObject(t);
        // pageCount is read on every page, so the load-more check always uses the latest total.
        task.activity.pageCount = jsonObject.getIntValue("totalPages");
        final JSONArray infojsonarray = jsonObject.getJSONArray("pageList");
        // totalCount 0 clears the adapter and shows the empty view; pageList is not read in that
        // case.
        if (jsonObject.getIntValue("totalCount") == 0) {
            task.activity.adapter.mData.clear();
            task.activity.emptyView.setVisibility(View.VISIBLE);

        } else {
            // Items are appended, not replaced, so a new search must clear mData before the
            // request, as the search listener does.
            List<JMQYGuide> list = (List<JMQYGuide>) (List) JsonUtils.parseList(infojsonarray,
                    JMQYGuide.class);
            for (JMQYGuide info : list) {
                task.activity.adapter.addItem(info);
            }
        }
        task.activity.adapter.notifyDataSetChanged();
        task.activity.listView.setPullLoadEnable(true);
        // With nine or fewer items in the adapter, the load-more footer is removed from the list.
        if (task.activity.adapter.getCount() <= 9) {
            task.activity.listView.removeFooterView(task.activity.listView.mFooterView);
        }
        if (task.activity.progressDialog != null) {
            task.activity.progressDialog.cancel();
            // The field is nulled after cancel, so a later response or handler does not cancel the
            // same dialog again.
            task.activity.progressDialog = null;
        }
        task.activity.onLoadComplete();
    }

    @Override
	public void onFailure(Throwable t) {
        super.onFailure(t);
        // Failure sends code 1 to loadMoreHandler and still ends the loading state, so
        // pull-to-load can be used again.
        task.activity.loadMoreHandler.obtainMessage(1).sendToTarget();
        task.activity.onLoadComplete();
    }
}
