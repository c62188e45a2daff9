/*
 * Handles one page of the order list reply, a JSON object with pageList, totalPages and
 * totalCount. When the total is positive, the page's orders are appended to the adapter and the
 * list is shown; a zero total empties and hides the list. In both cases the refresh is ended and
 * the loading dialog dismissed.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.MarshOrder;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class OrderListCallback extends AjaxCallBack<Object>{
		
		final TicketsOrderRecordActivity activity;
		OrderListCallback(TicketsOrderRecordActivity activity){
			this.activity = activity;
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			activity.dismissDialog();
			activity.sendToastMessage("网络超时");
		}

		@Override
		public void onSuccess(Object t) {
			JSONObject result = JSON.parseObject((String) t);
			JSONArray pageList = result.getJSONArray("pageList");
		
			// Stored before the count check, so a reply with no results also updates the page
			// total.
			activity.setPage(result.getIntValue("totalPages"));
			if (result.getIntValue("totalCount") > 0) {
				List<MarshOrder> list = (List<MarshOrder>) (List) JsonUtils.parseList(pageList, MarshOrder.class);
				for (MarshOrder bean : list) {
					// Items are appended, so successive pages accumulate; the list is emptied only
					// in the else branch below or by the activity before a fresh load.
					activity.adapter.addItem(bean);
				}
				activity.adapter.notifyDataSetChanged();
				activity.listView.setPullLoadEnable(true);
				activity.listView.setVisibility(View.VISIBLE);
				// Too few items to scroll: no "load more" footer
				if (activity.adapter.getCount() <= 9) {
					// For example, 9 orders in the adapter removes the footer, while 10 keeps it.
					activity.listView.removeFooterView(activity.listView.mFooterView);
				}
			} else {
				activity.adapter.clearList();
				activity.listView.setVisibility(View.INVISIBLE);
			}
			activity.finishRefresh();
			activity.dismissDialog();
			
		}
	}
