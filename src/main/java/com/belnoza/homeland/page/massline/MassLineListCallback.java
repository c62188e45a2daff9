/*
 * Parses the paged mass-line list returned by the server and feeds it into the owning activity's
 * adapter, which it reaches through the load thread's activity field. On success it records the
 * total page count, then either shows the empty view or appends one bean per item, and refreshes
 * the list and its footer. Whether or not the body was empty, onSuccess then ends the refresh
 * state and hides the loading dialog. A failure posts code 1 to the activity's error handler.
 */
package com.belnoza.homeland.page.massline;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.MassLine;

class MassLineListCallback extends com.async.http.client.TextResponseCallback {
    final MassLineListLoadThread activity;

    MassLineListCallback(MassLineListLoadThread loadThread) {
        activity = loadThread;
    }

    @Override
    public void onSuccess(String content) {
        // An empty or null body skips all parsing and list updates, but still falls through to
        // finishing the refresh and hiding the dialog.
        if (!TextUtils.isEmpty(content)) {
            JSONObject data = JSON.parseObject(content);
            activity.activity.totalPageCount = data.getIntValue("totalPages");
            JSONArray json_items = data.getJSONArray("pageList");
            
            // Emptiness is decided by totalCount, not by the size of pageList.
            int length = data.getIntValue("totalCount");
            if(length == 0){
				// A zero total discards any rows already loaded and shows the empty view.
				activity.activity.adapter.mData.clear();
				activity.activity.emptyView.setVisibility(View.VISIBLE);
				activity.activity.listView.setVisibility(View.GONE);
				
			}
			else{
				// Rows are appended to the existing data, so successive pages accumulate. An item
				// that throws while being read, such as a non-object entry failing the cast, is
				// skipped and the loop goes on.
				for(Object item: json_items) {
					try{
						JSONObject node = (JSONObject) item;
							MassLine p = new MassLine();
							p.setId(node.getInteger("id"));
							p.setUserName(node.getString("userName"));
							p.setContent(node.getString("content"));
							p.setInsertDate(node.getString("insertDate"));
							p.setIsDelete(node.getString("isDelete"));
							p.setName(node.getString("name"));
							p.setPhone(node.getString("phone"));
							p.setDealCode(node.getString("dealCode"));
							p.setImeiCode(node.getString("imeiCode"));
							p.setReplyStatus(node.getString("replyStatus"));
							p.setReplyTime(node.getString("replyTime"));
							p.setReplyContent(node.getString("replyContent"));
							p.setReplyer(node.getString("replyer"));
							p.setIsRead(node.getString("isRead"));
							// Adding only after every field is set means a row that fails partway
							// is never added half-filled.
							activity.activity.adapter.mData.add(p);
						
					} catch (Exception e) {
							
							
					}
				}
				
			}
			
            activity.activity.adapter.notifyDataSetChanged();
            activity.activity.listView.setPullLoadEnable(true);
            activity.activity.listView.setVisibility(View.VISIBLE);
            // With nine or fewer rows loaded in total, the load-more footer is removed; a first
            // page of 7 rows drops it, while 10 rows keep it.
            if(activity.activity.adapter.getCount() <= 9){
                activity.activity.listView.removeFooterView(activity.activity.listView.mFooterView);
            }
        }

        activity.activity.finishRefreshing();
        activity.activity.dismissLoadingDialog();
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // Every failure is reported as code 1, which the error handler shows as a network timeout.
        activity.activity.errorHandler.obtainMessage(1).sendToTarget();
        activity.activity.dismissLoadingDialog();
    }
}
