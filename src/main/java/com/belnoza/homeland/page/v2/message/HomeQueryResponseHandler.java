/*
 * Applies one page of the community query response to HomeQueryListActivity. pageCount and
 * currentPage are read from the JSON totals. Each AreaResources in pageList is copied into a
 * NearResources and appended to the adapter; the empty view is shown instead when totalCount is 0.
 * The list is then made visible, the footer is trimmed, and the dialog and loading state are
 * closed.
 */
package com.belnoza.homeland.page.v2.message;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.bean.NearResources;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class HomeQueryResponseHandler extends com.async.http.client.TextResponseCallback {
    final HomeQueryThread task;

    HomeQueryResponseHandler(HomeQueryThread task) {
        this.task = task;
    }

    @Override
	public void onSuccess(String t) {
        JSONObject jsonObject = JSON.parseObject(t);
        task.activity.pageCount = jsonObject.getIntValue("totalPages");
        final JSONArray pjsonarray = jsonObject.getJSONArray("pageList");
        // A new NearResources is created for each entry, so adapter rows never share an object.
        NearResources item = null;
        task.activity.currentPage = jsonObject.getIntValue("totalCount");
        if (jsonObject.getIntValue("totalCount") == 0) {
            task.activity.adapter.mData.clear();
            task.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Entries are appended, so earlier pages stay in the list while later pages load.
            List<AreaResources> list = (List<AreaResources>) (List) JsonUtils.parseList(pjsonarray,
                    AreaResources.class);
            for (AreaResources pojo : list) {
                item = new NearResources();
                item.setmBusLine(pojo.getBusLines());// 设置路线
                // Coordinates are set only when point is non-empty and holds "|" after its first
                // character; a point such as "|5" or one without "|" leaves them unset.
                if (!TextUtils.isEmpty(pojo.getPoint())) {
                    if (pojo.getPoint().indexOf("|") > 0) {
                        // The pipe is escaped because split takes a regex. "3.5|7.25" gives 3.5
                        // and 7.25, which scale by 1E6 and truncate to 3500000 and 7250000. Parts
                        // after the second are ignored. A non-numeric part makes Double.valueOf
                        // throw NumberFormatException.
                        String pointArray[] = pojo.getPoint().split("\\|");
                        Double lat = Double.valueOf(pointArray[0]);
                        Double lon = Double.valueOf(pointArray[1]);
                        item.setLatitudeE6((int) (lon * 1E6));
                        item.setLongitudeE6((int) (lat * 1E6));
                    }
                }
                // The remaining fields are copied one to one from the source entry.
                item.setmStrAdd(pojo.getAddress());// 地址
                item.setmStrName(pojo.getTitle());// 单位名称
                item.setmStrTel(pojo.getPhone());// 电话
                item.setContent(pojo.getContent());// 内容
                item.setmBusLine(pojo.getBusLines());// 线路
                item.setWebsite(pojo.getWebsite());
                item.setCharge(pojo.getCharge());
                item.setOpenTime(pojo.getOpenTime());
                task.activity.adapter.addItemAreaResources(item);
            }
        }

        task.activity.adapter.notifyDataSetChanged();

        task.activity.listView.setPullLoadEnable(true);
        // The list is made visible here, after the data has been bound.
        task.activity.listView.setVisibility(View.VISIBLE);
        // With nine or fewer rows, the load-more footer is removed.
        if (task.activity.adapter.getCount() <= 9) {
            task.activity.listView.removeFooterView(task.activity.listView.mFooterView);
        }
        task.activity.dismissDialog();
        task.activity.onLoadComplete();
    }

    @Override
	public void onFailure(Throwable t) {
        super.onFailure(t);
        // Failure posts code 1 to loadMoreHandler and still ends the loading state.
        task.activity.loadMoreHandler.obtainMessage(1).sendToTarget();
        task.activity.onLoadComplete();
    }
}
