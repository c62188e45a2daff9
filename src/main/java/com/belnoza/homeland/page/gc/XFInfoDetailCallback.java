/*
 * Parses the detail reply into a RreciveXFinfoAndTraninfo, stores it on the activity as
 * combinedInfo, then sends code 2 to infoHandler. A failed request sends code 1 instead.
 */
package com.belnoza.homeland.page.gc;

import com.belnoza.homeland.bean.RreciveXFinfoAndTraninfo;
import com.belnoza.homeland.util.JsonUtils;
import com.async.http.client.TextResponseCallback;

class XFInfoDetailCallback extends TextResponseCallback {
    final XFInfoDetailThread detailThread;

    XFInfoDetailCallback(XFInfoDetailThread thread) {
        this.detailThread = thread;
    }

    @Override
    public void onSuccess(String responseBody) {
        // A null or empty body sends no message at all, so infoHandler is not notified.
        if ((responseBody != null) && (!"".equals(responseBody))) {
            detailThread.activity.combinedInfo = (RreciveXFinfoAndTraninfo) JsonUtils.parseObject(responseBody, RreciveXFinfoAndTraninfo.class);
            detailThread.activity.infoHandler.obtainMessage(2).sendToTarget();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        detailThread.activity.infoHandler.obtainMessage(1).sendToTarget();
   }
}
