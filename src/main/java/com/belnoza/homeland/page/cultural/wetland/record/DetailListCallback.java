/*
 * Fills the detail screen's ticket-type list from the detail request's JSON array, turning each
 * entry into a row of name, date and headcount through buildDetailMaps and a SimpleAdapter.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.widget.SimpleAdapter;

import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.MarshOrderDetail;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class DetailListCallback extends AjaxCallBack<Object>{
		final TicketsRecordInfo info;
		DetailListCallback(TicketsRecordInfo info){
			this.info = info;
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			info.dismissDialog();
			info.sendToastMessage("网络超时");
		}

		@Override
		public void onSuccess(Object t) {
			JSONArray result = JSONArray.parseArray((String) t);
			// An empty array leaves details and the list as they were; the loading dialog is still
			// dismissed below.
			if(result.size() > 0){
				// Replaces the empty list created in initViews; the raw List cast lets the parsed
				// list be stored under the element type.
				info.details = (List<MarshOrderDetail>) (List) JsonUtils.parseList(result, MarshOrderDetail.class);
				info.detailAdapter = new SimpleAdapter(info, info.buildDetailMaps(info.details), 
						R.layout.ticket_type_list, 
						new String[] {"name", "date", "number"}, 
						new int[] {R.id.name, R.id.date, R.id.number});
				info.listView4.setAdapter(info.detailAdapter);
				// Called after setAdapter so it works on the new rows.
				info.fitListViewHeight(info.listView4);
			}
			info.dismissDialog();
		}
	}
