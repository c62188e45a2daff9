/*
 * Applies one page of thematic knowledge results to ThematicKnowledgeActivity. onSuccess records
 * totalPages. When totalCount is positive, it appends the "pageList" items, parsed as Thematic, to
 * the adapter and shows the list with pull-to-load enabled. Otherwise it clears the adapter, shows
 * the status view and hides the list. Both paths then finish the refresh and close the dialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Thematic;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class ThematicListCallback extends AjaxCallBack {
    ThematicListCallback(ThematicKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        // A failure finishes the refresh, closes the dialog and toasts.
        activity.finishRefresh();
        activity.dismissDialog();
        activity.sendToastMessage("网络超时");
    }

    @Override
    public void onSuccess(Object t) {
        JSONObject localJSONObject1 = JSON.parseObject((String) t);
        JSONArray localJSONArray = localJSONObject1.getJSONArray("pageList");
        // getIntValue yields 0 for a missing key, so a reply without "totalCount" takes the empty
        // branch.
        activity.setPage(localJSONObject1.getIntValue("totalPages"));
        if (localJSONObject1.getIntValue("totalCount") > 0) {
            Iterator<Thematic> i = ((List<Thematic>) (List) JsonUtils.parseList(localJSONArray,
                    Thematic.class)).iterator();
            while (i.hasNext()) {
                Thematic localThematic = (Thematic) i.next();
                // Items are appended, not replaced, so successive pages build up.
                // SearchClickListener2 clears the adapter before a new search.
                activity.adapter.addItem(localThematic);
            }
            activity.adapter.notifyDataSetChanged();
            activity.listView.setPullLoadEnable(true);
            activity.listView.setVisibility(View.VISIBLE);
            // The count covers every page loaded so far. Seven items remove the load-more footer,
            // while ten keep it.
            if (activity.adapter.getCount() <= 9)
                activity.listView.removeFooterView(activity.listView.mFooterView);
        } else {
            // An empty result also removes any items loaded earlier.
            activity.adapter.clearList();
            activity.statusView.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.INVISIBLE);
        }
        activity.finishRefresh();
        activity.dismissDialog();
    }

    final ThematicKnowledgeActivity activity;
}
