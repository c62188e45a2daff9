/*
 * Handles taps on the policy detail screen's attachment line by downloading the file at the
 * activity's policyUrl through ApkDownloader, with 1 as the third argument.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.util.ApkDownloader;

/**
 * 政策详情页面附件下载
 */
class AttachmentClickListener implements View.OnClickListener {
    final ZXPolicy_XXActivity activity;

    AttachmentClickListener(ZXPolicy_XXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // policyUrl stays null or empty until PolicyRuleCallback fills it, so a tap before then
        // shows the toast saying the file may be deleted, renamed or unavailable.
        if (!TextUtils.isEmpty(activity.policyUrl)) {
            ApkDownloader.getInstance().download(activity.policyUrl, activity, 1);
        } else {
            activity.sendToastMessage("您正在查看的文件可能已经删除、更名或暂时不可用");
        }

    }
}
