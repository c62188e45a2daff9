/*
 * Parses the text reply of the list request started by ActiveJdLoadThread and turns each JSON
 * entry into a ServiceProduct on the owning screen's adapter. It writes straight into state that
 * screen owns: pageCount, the adapter's data and its isCheckedMap. Every loaded id first goes into
 * isCheckedMap as unchecked, and then the ids saved in AppConfig.typeNoticeStreet are set to
 * checked. Both success and failure end by dismissing the loading indicator.
 */
package com.belnoza.homeland.page.infor.active;

import android.text.TextUtils;

import java.util.Iterator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

class ActiveJdLoadCallback
		extends com.async.http.client.TextResponseCallback {
	
	final ActiveJdLoadThread loadThread;

	
	ActiveJdLoadCallback(ActiveJdLoadThread paramActiveJdLoadThread) {
		this.loadThread = paramActiveJdLoadThread;
	}

	
	@Override
	public void onSuccess(String paramString) {
		// An empty body skips parsing and the adapter refresh, but the code still reaches
		// dismissLoading below.
		if (!TextUtils.isEmpty(paramString)) {
			JSONObject localJSONObject1 = JSON.parseObject(paramString);
			this.loadThread.screen.pageCount = localJSONObject1
					.getIntValue("totalPages");

			JSONArray localJSONArray = localJSONObject1
					.getJSONArray("pageList");

			int i = localJSONObject1.getIntValue("totalCount");
			// When totalCount is zero, pageList is not read and the adapter's list is cleared, so
			// rows from an earlier load do not stay on screen.
			if (i != 0) {
				Iterator localIterator = localJSONArray.iterator();
				while (localIterator.hasNext()) {
					JSONObject localJSONObject2 = null;
					// Any entry that throws while being cast or read is skipped, so one bad
					// element does not stop the rest of the page from loading.
					try {
						localJSONObject2 = (JSONObject) localIterator.next();
						ServiceProduct localServiceProduct = new ServiceProduct();
						localServiceProduct
								.setId(localJSONObject2.getIntValue("id"));
						localServiceProduct.setTitle(localJSONObject2
								.getString("item_name"));
						// Ids are stored under their string form so they match the string keys
						// from the saved selection applied below.
						this.loadThread.screen.adapter.isCheckedMap.put(
								String.valueOf(localServiceProduct.getId()),
								Boolean.valueOf(false));
						this.loadThread.screen.adapter
								.addItem(localServiceProduct);
					} catch (Exception localException2) {
						continue;
					}
				}

				// Mark the previously chosen streets as checked
				localIterator = DateUtils.stringToList(AppConfig.typeNoticeStreet)
						.iterator();
				// This runs after the defaults, so a saved id replaces the false set above; saved
				// ids missing from this page are still added as true.
				while (localIterator.hasNext()) {
					String str = (String) localIterator.next();
					this.loadThread.screen.adapter.isCheckedMap.put(str,
							Boolean.valueOf(true));
				}
			} else {
				this.loadThread.screen.adapter.mData.clear();
			}

			this.loadThread.screen.adapter.notifyDataSetChanged();
		}
		this.loadThread.screen.dismissLoading();
	}

	
	@Override
	public void onFailure(Throwable paramThrowable) {
		super.onFailure(paramThrowable);
		// Sends message code 1 to the screen's errorHandler before hiding the loading indicator.
		this.loadThread.screen.errorHandler.obtainMessage(1).sendToTarget();
		this.loadThread.screen.dismissLoading();
	}
}
