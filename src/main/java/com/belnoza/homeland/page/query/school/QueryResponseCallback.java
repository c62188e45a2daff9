/*
 * Turns a JSON page reply into AreaResources rows appended to the activity's adapter, records the
 * server's page count, then updates the list footer and loading state. On failure it asks the
 * activity's error handler to show the timeout notice. It reaches the activity through the request
 * object that created it.
 */
package com.belnoza.homeland.page.query.school;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.AreaResources;

class QueryResponseCallback extends com.async.http.client.TextResponseCallback {
    final QueryRequestThread queryThread;

    QueryResponseCallback(QueryRequestThread queryThread) {
        super();
        this.queryThread = queryThread;
    }

    @Override
    public void onSuccess(String string) {
        JSONObject obj = JSON.parseObject(string);
        queryThread.activity.totalPages = obj.getIntValue("totalPages");
        JSONArray pageList = obj.getJSONArray("pageList");

        // A totalCount of 0 empties the list instead of appending, so rows from earlier pages
        // disappear too.
        if(obj.getIntValue("totalCount") == 0) {
            queryThread.activity.adapter.mData.clear();
        }else{
            for (Object anArray : pageList) {
                try {
                    // An entry that is not a JSON object, or whose fields throw while being
                    // copied, is skipped, and the remaining entries still load.
                    JSONObject temp = (JSONObject) anArray;
                    AreaResources arr = new AreaResources();
                    arr.setTitle(temp.getString("title"));
                    arr.setContent(temp.getString("content"));
                    arr.setAddress(temp.getString("address"));
                    arr.setPhone(temp.getString("phone"));
                    arr.setPoint(temp.getString("point"));
                    queryThread.activity.adapter.addItemAreaResources(arr);
                } catch (Exception e) {
                    continue;
                }
            }
        }

        queryThread.activity.adapter.notifyDataSetChanged();
        queryThread.activity.listView.setPullLoadEnable(true);
        // 数据不足一页时去掉底部加载栏
        if (queryThread.activity.adapter.getCount() <= 9)
            queryThread.activity.listView.removeFooterView(queryThread.activity.listView.mFooterView);

        queryThread.activity.dismissLoading();
        queryThread.activity.resetListView();
    }

    @Override
    public void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        queryThread.activity.errorHandler.obtainMessage(1).sendToTarget();
        queryThread.activity.resetListView();
    }
}
