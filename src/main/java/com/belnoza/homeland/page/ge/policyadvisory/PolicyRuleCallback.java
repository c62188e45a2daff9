/*
 * Fills the policy detail screen from the server's JSON reply. On success the reply is parsed with
 * fastjson into a PolicyRule. Its title and content go to the title and description views, and its
 * fileUrl becomes the activity's policyUrl, which AttachmentClickListener reads later. Both the
 * success and failure paths dismiss the activity's dialog, so the loading indicator is cleared
 * whatever the outcome.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyRule;

/**
 * 政策详情页面数据返回回调
 */
class PolicyRuleCallback extends com.async.http.client.TextResponseCallback {

    final ZXPolicy_XXActivity activity;

    PolicyRuleCallback(ZXPolicy_XXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // An empty or null reply skips parsing and leaves the views unchanged, but still reaches
        // dismissDialog below.
        if (!TextUtils.isEmpty(response)) {
            JSONObject jasonObject = JSON.parseObject(response);
            int length = response.length();
            if (length > 0) {
                PolicyRule policyRule = new PolicyRule();
                policyRule.setTitle(jasonObject.getString("title"));
                policyRule.setContent(jasonObject.getString("content"));
                policyRule.setFromDept(jasonObject.getString("fromDept"));
                policyRule.setFromUrl(jasonObject.getString("fromUrl"));
                policyRule.setFileUrl(jasonObject.getString("fileUrl"));
                policyRule.setFileName(jasonObject.getString("fileName"));
                // getIntValue gives 0 when id is absent, while the getString calls give null for
                // missing keys.
                policyRule.setId(jasonObject.getIntValue("id"));
                policyRule.setInsertTime(jasonObject.getString("insertTime"));
                policyRule.setIsDelete(jasonObject.getString("isDelete"));
                policyRule.setIsFromInterface(jasonObject.getString("isFromInterface"));
                policyRule.setPublishTime(jasonObject.getString("publishTime"));
                activity.titleView.setText(policyRule.getTitle());
                activity.descriptionView.setText(policyRule.getContent());

                // Stored on the activity so that a later attachment tap downloads this exact file.
                activity.policyUrl = policyRule.getFileUrl();
                // A null or empty fileUrl blanks the attachment line, so there is no download
                // prompt to tap; any other value shows the "tap to download and open" label.
                if (null == activity.policyUrl || "".equals(activity.policyUrl)) {
                    activity.urlView.setText("");
                } else {
                    activity.urlView.setText("附件" + "：" + "（点击下载文件并打开）");
                }
            } else {
                activity.titleView.setText("获取不到内容，相关信息可能已经失效。");
                activity.descriptionView.setText("获取不到内容，相关信息可能已经失效。");
            }
        }
        activity.dismissDialog();
    }

    @Override
    public void onFailure(Throwable error) {
        // After dismissing the dialog, a failure shows the "request failed" toast.
        super.onFailure(error);
        activity.dismissDialog();
        activity.sendToastMessage("请求失败");
    }
}
