/*
 * Parses a successful feedback-detail response into a Feelback bean and opens the feedback detail
 * screen through the requesting click listener's adapter.
 */
package com.belnoza.homeland.page.v2.message;

import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.page.myhome.FeedbackDetails;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class FeedbackDetailCallBack extends AjaxCallBack {
    final MessageItemClickListener task;

    FeedbackDetailCallBack(MessageItemClickListener task) {
        this.task = task;
    }

    @Override
	public void onSuccess(Object t) {
        Feelback info = (Feelback) JsonUtils
                .parseObject((String) t, Feelback.class);
        // The bean travels under the key "bean", unlike the complaint callback, which uses "info".
        task.adapter.startActivity(info, "bean",
                FeedbackDetails.class);
    }
}
