/*
 * Shows one policy rule's detail on ZX_XXActivity. An empty response fills the title and
 * description views with a fixed notice; otherwise the parsed title and content are shown. Either
 * way the loading dialog is cancelled and the refresh ended, while a failure asks messageHandler
 * for the timeout toast.
 */
package com.belnoza.homeland.page.query.street;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyRule;

/**
 * 获取详情回调
 *
 */
class ZxXxDetailCallback extends com.async.http.client.TextResponseCallback {

    final ZxXxDetailThread detailThread;

    ZxXxDetailCallback(ZxXxDetailThread detailThread) {
        this.detailThread = detailThread;
    }

    @Override
    public void onSuccess(String t) {
        // For an empty body the parsed object goes unused; the length check alone selects the
        // notice branch.
        JSONObject ob = (JSONObject) JSON.parseObject(t);

        if (t.length() <= 0) {
            detailThread.activity.titleView.setText("获取不到内容，相关信息可能已经失效。");
            detailThread.activity.descriptionView.setText("获取不到内容，相关信息可能已经失效。");
        } else {
            // Only the title and content of this PolicyRule reach the views; its other fields are
            // set but not shown here.
            PolicyRule PolicyRule = new PolicyRule();
            PolicyRule.setTitle(ob.getString("title"));
            PolicyRule.setContent(ob.getString("content"));
            PolicyRule.setFromDept(ob.getString("fromDept"));
            PolicyRule.setFromUrl(ob.getString("fromUrl"));
            PolicyRule.setId(ob.getIntValue("id"));
            PolicyRule.setInsertTime(ob.getString("insertTime"));
            PolicyRule.setIsDelete(ob.getString("isDelete"));
            PolicyRule.setIsFromInterface(ob.getString("isFromInterface"));
            PolicyRule.setPublishTime(ob.getString("publishTime"));

            detailThread.activity.titleView.setText(PolicyRule.getTitle());
            detailThread.activity.descriptionView.setText(PolicyRule.getContent());
        }

        if (detailThread.activity.loadingDialog != null) {
            detailThread.activity.loadingDialog.cancel();
            detailThread.activity.loadingDialog = null;
        }

        detailThread.activity.finishRefresh();

    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // On failure, the dialog is not cancelled here; the what 1 case in ZxXxMessageHandler
        // dismisses loading instead.
        detailThread.activity.messageHandler.obtainMessage(1).sendToTarget();
        detailThread.activity.finishRefresh();

    }

}
